/*
 * Loads a real temporary PNG and a path that does not exist through GlideRequestManager into two
 * ImageViews, then polls the main looper until both hold a drawable. The working file must end as
 * a BitmapDrawable, and the failed path must show the custom_shimmer resource.
 */
package app.data;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.widget.ImageView;
import com.bumptech.glide.Glide;
import com.prirato.indiatourism.R;
import java.io.File;
import java.io.FileOutputStream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GlideRequestManagerTest {
    /** Job 8: the typed wrappers load a file URL into a bitmap and show the error drawable for a missing file. */
    @Test
    public void loadsFileAndShowsErrorDrawable() throws Exception {
        Context c = RuntimeEnvironment.getApplication();
        File f = File.createTempFile("img", ".png");
        try (FileOutputStream o = new FileOutputStream(f)) {
            // A 4x4 ARGB bitmap is enough to give the decoder a valid PNG file.
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, o);
        }
        GlideRequestManager m = new GlideRequestManager(new Glide(c), null, null, c);
        ImageView ok = new ImageView(c), bad = new ImageView(c);
        m.loadUrl(f.toURI().toString()).a(ok);
        // The missing path is the temp file name plus .none, and the chained b call takes the
        // drawable that the last assertion expects on the failed view.
        m.loadUrl(new File(f + ".none").toURI().toString()).b(R.drawable.custom_shimmer).a(bad);
        // Polls at most 40 times with 25 ms sleeps, about one second in all, and stops early once
        // both views have a drawable; if time runs out the assertions report the failure.
        for (int k = 0; k < 40 && (ok.getDrawable() == null || bad.getDrawable() == null); k++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The temp file is removed before the assertions, so a failing assertion does not leave it
        // behind.
        f.delete();
        assertTrue(ok.getDrawable() instanceof BitmapDrawable);
        // getCreatedFromResId ties the failed view's drawable to the exact resource id, not just
        // to some placeholder.
        assertEquals(R.drawable.custom_shimmer, shadowOf(bad.getDrawable()).getCreatedFromResId());
    }
}

/*
 * Opens the staggered places list from an intent holding LIST, PATH and TITLE. It checks the rows
 * and the activity's image URL list, then taps a row and checks the detail intent that tap starts.
 */
package com.prirato.indiatourism.StatesList;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import app.data.PrefsHelper;
import app.model.places.PlacesItem;
import com.prirato.indiatourism.R;
import java.time.Duration;
import java.util.ArrayList;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowSystemClock;

@RunWith(RobolectricTestRunner.class)
public class StaggeredViewActivityTest {
    /**
     * Clears the static prefs before each test so stored values do not leak between tests.
     */
    @Before
    public void reset() { PrefsHelper.prefs = null; }

    /** Job 2: shows the LIST places with the PATH's image URLs in order; a tap opens the detail with PLACE, IMAGE and the (Honeymoon-extended) title as STATE. */
    @Test
    public void showsPlacesAndOpensDetail() {
        ArrayList<PlacesItem> list = new ArrayList<>();
        for (int k = 0; k < 3; k++) {
            PlacesItem p = new PlacesItem();
            p.place = "P" + k;
            list.add(p);
        }
        // Three places, P0 to P2, under PATH "goa". TITLE "Goa Honeymoon" comes back as "Goa
        // Honeymoon Places", both in the action bar and in STATE.
        Intent in = new Intent().putExtra("LIST", list).putExtra("PATH", "goa").putExtra("TITLE", "Goa Honeymoon");
        StaggeredViewActivity a = Robolectric.buildActivity(StaggeredViewActivity.class, in).setup().get();
        // Drains the main looper so the rows are bound and the image URLs are set before counting.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Goa Honeymoon Places", a.getActionBar().getTitle());
        RecyclerView rv = a.findViewById(R.id.recyclerView);
        assertEquals(3, rv.getChildCount());
        assertEquals("P2", ((TextView) rv.getChildAt(2).findViewById(R.id.player_name2)).getText().toString());
        String url = "https://example.com/images/goa/fort-aguada.jpg";
        // There is one URL per place, in list order for PATH "goa"; the third one belongs to P2.
        assertEquals(3, a.imageUrls.size());
        assertEquals(url, a.imageUrls.get(2));
        // Moves the clock two seconds ahead so the tap falls outside the one-second window.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
        rv.getChildAt(2).performClick();
        Intent i = shadowOf(a).getNextStartedActivity();
        assertEquals(PlaceDetailViewActivity.class.getName(), i.getComponent().getClassName());
        assertEquals("P2", ((PlacesItem) i.getSerializableExtra("PLACE")).place);
        // IMAGE is the URL at the tapped row's index, here 2.
        assertEquals(url, i.getStringExtra("IMAGE"));
        assertEquals("Goa Honeymoon Places", i.getStringExtra("STATE"));
    }
}

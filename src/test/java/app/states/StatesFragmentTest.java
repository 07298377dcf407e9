/*
 * Drives MainActivity's states grid under Robolectric. It lays out the grid, reads the adapter's
 * image URL list, taps a state and checks the PATH, TITLE and LIST extras of the started intent.
 * It then taps again at once to show that a second quick tap starts nothing.
 */
package app.states;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import app.data.PrefsHelper;
import app.model.places.PlacesItem;
import com.prirato.indiatourism.Activity.MainActivity;
import com.prirato.indiatourism.R;
import com.prirato.indiatourism.StatesList.StaggeredViewActivity;
import java.time.Duration;
import java.util.List;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowSystemClock;

@RunWith(RobolectricTestRunner.class)
public class StatesFragmentTest {
    @Before
    public void reset() { PrefsHelper.prefs = null; }

    /** Job 1: the grid shows the asset's states with grid_state images and a tap opens the state's places once per second. */
    @Test
    public void gridShowsStatesAndOpensPlaces() {
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Runs the work queued on the main looper so the grid's rows are laid out before the test
        // counts its children.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView rv = a.findViewById(R.id.recyclerview_id);
        assertEquals(6, rv.getChildCount());
        assertEquals("Kerala", ((TextView) rv.getChildAt(1).findViewById(R.id.menu_name)).getText().toString());
        List<String> images = ((PlaceGridAdapter) rv.getAdapter()).imageUrls;
        assertEquals(6, images.size());
        assertEquals("https://example.com/images/kerala.jpg", images.get(1));
        // Moves the clock two seconds ahead so the first tap lands outside the one-second window
        // named above.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
        rv.getChildAt(1).performClick();
        Intent i = shadowOf(a).getNextStartedActivity();
        assertEquals(StaggeredViewActivity.class.getName(), i.getComponent().getClassName());
        // PATH holds "kerala" while TITLE keeps the shown "Kerala".
        assertEquals("kerala", i.getStringExtra("PATH"));
        assertEquals("Kerala", i.getStringExtra("TITLE"));
        List<PlacesItem> list = (List<PlacesItem>) i.getSerializableExtra("LIST");
        assertEquals("Munnar", list.get(1).place);
        assertEquals(3, list.size());
        // This tap follows the last one with no clock advance, so it falls inside the window and
        // starts no activity.
        rv.getChildAt(2).performClick();
        assertNull(shadowOf(a).getNextStartedActivity());
    }
}

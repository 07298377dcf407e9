/*
 * Calls FirebaseRepository and idles the main looper before reading each LiveData value: a places
 * query for one state path must list three image URLs in order, and a grid-state read with the
 * database.file property pointed at a missing file must carry an error.
 */
package app.firebase;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import androidx.lifecycle.MutableLiveData;
import app.model.GridStateWrapper;
import app.model.PlaceQueryWrapper;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FirebaseRepositoryTest {
    /** Job 7: a state path delivers its image URLs in order; an unreadable database reaches the wrapper's error. */
    @Test
    public void deliversPlacesAndErrors() {
        FirebaseRepository r = new FirebaseRepository();
        MutableLiveData<PlaceQueryWrapper> q = r.queryPlaces("rajasthan");
        shadowOf(Looper.getMainLooper()).idle();
        List<String> urls = new ArrayList<>();
        // Each child of the snapshot gives its value through c(), cast to String here, and the
        // collected order must match the expected list exactly.
        for (b.d.c.g.a_2 s : q.getValue().snapshot.a()) urls.add((String) s.c());
        assertEquals(List.of("https://example.com/images/rajasthan/amer-fort.jpg",
                "https://example.com/images/rajasthan/hawa-mahal.jpg",
                "https://example.com/images/rajasthan/mehrangarh-fort.jpg"), urls);
        String old = System.getProperty("database.file");
        // The property is swapped before getGridStates, so that read goes to a file that does not
        // exist.
        System.setProperty("database.file", "target/missing.json");
        try {
            MutableLiveData<GridStateWrapper> g = r.getGridStates();
            shadowOf(Looper.getMainLooper()).idle();
            assertNotNull(g.getValue().getError());
        } finally {
            // The finally block restores the old value, or clears the property if none was set, so
            // later tests see the original database setting.
            if (old == null) System.clearProperty("database.file"); else System.setProperty("database.file", old);
        }
    }
}

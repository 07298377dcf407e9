/*
 * Tests the favourites screen against what PrefsHelper has stored. save writes matching lists of
 * places and image URLs, and the activity reads them when it is built or resumed. shown checks
 * which of the list and the empty view is visible and how many rows there are.
 */
package com.prirato.indiatourism.FavoritePlaces;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import app.data.PrefsHelper;
import app.model.places.PlacesItem;
import com.prirato.indiatourism.R;
import com.prirato.indiatourism.StatesList.PlaceDetailViewActivity;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowSystemClock;

@RunWith(RobolectricTestRunner.class)
public class FavPlacesActivityTest {
    @Before
    public void reset() { PrefsHelper.prefs = null; }

    /**
     * Writes two parallel lists: one PlacesItem per name and an image URL made of "u" plus the
     * name, so "B" pairs with "uB". With no names, both lists are written empty.
     */
    private static void save(String... names) {
        ArrayList<PlacesItem> l = new ArrayList<>();
        ArrayList<String> u = new ArrayList<>();
        for (String n : names) {
            PlacesItem p = new PlacesItem();
            p.place = n;
            l.add(p);
            u.add("u" + n);
        }
        PrefsHelper h = PrefsHelper.getInstance(RuntimeEnvironment.getApplication());
        h.setFavoritePlaces(l);
        h.setPlaceImageUrls(u);
    }

    /**
     * A count above zero expects the list visible and the empty view gone. Zero expects the
     * reverse and skips the row count.
     */
    private static void shown(FavPlacesActivity a, int count) {
        assertEquals(count > 0 ? View.VISIBLE : View.GONE, a.findViewById(R.id.favPlacesRecyclerView).getVisibility());
        assertEquals(count > 0 ? View.GONE : View.VISIBLE, a.findViewById(R.id.noItemsView).getVisibility());
        if (count > 0) assertEquals(count, a.placesRecyclerView.getChildCount());
    }

    /** Job 6: saved favourites are listed and a tap opens the detail with PLACE and IMAGE. */
    @Test
    public void listsFavouritesAndOpensDetail() {
        save("A", "B");
        FavPlacesActivity a = Robolectric.buildActivity(FavPlacesActivity.class).setup().get();
        shown(a, 2);
        assertEquals("B", ((TextView) a.placesRecyclerView.getChildAt(1).findViewById(R.id.player_name2)).getText().toString());
        // Moves the clock two seconds ahead before tapping, matching the once-per-second tap rule
        // checked in the states grid test.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
        a.placesRecyclerView.getChildAt(1).performClick();
        Intent i = shadowOf(a).getNextStartedActivity();
        assertEquals(PlaceDetailViewActivity.class.getName(), i.getComponent().getClassName());
        // The second row carries "B" and its paired URL "uB".
        assertEquals("B", ((PlacesItem) i.getSerializableExtra("PLACE")).place);
        assertEquals("uB", i.getStringExtra("IMAGE"));
    }

    /** Job 6: with no favourites the empty view shows and the list hides; favourites saved meanwhile show on resume, and an emptied list hides again. */
    @Test
    public void emptyViewAndReloadOnResume() {
        ActivityController<FavPlacesActivity> c = Robolectric.buildActivity(FavPlacesActivity.class).setup();
        shown(c.get(), 0);
        save("A");
        // Pause then resume makes the activity read the saved favourite again without rebuilding
        // it.
        shown(c.pause().resume().get(), 1);
        save();
        // Saving empty lists and resuming hides the list again.
        shown(c.pause().resume().get(), 0);
    }
}

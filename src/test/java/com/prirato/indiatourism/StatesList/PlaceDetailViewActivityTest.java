/*
 * Checks the place detail screen under Robolectric: the search, wiki and map buttons, the two
 * navigation controls, the favourite heart, and opening from a top place. start puts the item
 * under PLACE or TOP_PLACE with IMAGE "u1" and an optional STATE. tap moves the clock two seconds
 * before a click and returns the intent that click started, or null. fav fires the toolbar's
 * fav_places action and returns its menu item. Favourites are read back through PrefsHelper, and
 * AdRequest.testNoFill is cleared after every test.
 */
package com.prirato.indiatourism.StatesList;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.MenuItem;
import android.widget.TextView;
import android.widget.Toolbar;
import app.data.PrefsHelper;
import app.model.places.PlacesItem;
import app.model.top.TopPlaces;
import com.prirato.indiatourism.Activity.WebViewActivity;
import com.google.android.gms.ads.AdRequest;
import com.prirato.indiatourism.R;
import java.time.Duration;
import java.util.List;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class PlaceDetailViewActivityTest {
    /**
     * Expected targets for "Amer Fort": a Google search URL and a Maps query, both with the space
     * written as %20, and the wiki link set on the place.
     */
    static final String G = "http://www.google.com/#q=Amer%20Fort", W = "https://w/Amer", M = "http://maps.google.co.in/maps?q=Amer%20Fort";

    @Before
    public void reset() { PrefsHelper.prefs = null; }

    /**
     * testNoFill is static, so resetting it here keeps one test's setting from reaching the next.
     */
    @After
    public void fill() { AdRequest.testNoFill = false; }

    /**
     * extra is the key the item goes under: PLACE for a PlacesItem or TOP_PLACE for a TopPlaces. A
     * null state puts a null STATE extra.
     */
    private static PlaceDetailViewActivity start(String extra, java.io.Serializable p, String state) {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), PlaceDetailViewActivity.class)
                .putExtra(extra, p).putExtra("IMAGE", "u1").putExtra("STATE", state);
        PlaceDetailViewActivity a = Robolectric.buildActivity(PlaceDetailViewActivity.class, i).setup().get();
        idle();
        return a;
    }

    private static PlaceDetailViewActivity start(String state) {
        PlacesItem p = new PlacesItem();
        p.place = "Amer Fort";
        p.wikilink = W;
        return start("PLACE", p, state);
    }

    private static void idle() { shadowOf(Looper.getMainLooper()).idle(); }

    private static Intent tap(Activity a, int id) {
        // Two seconds keeps consecutive taps from falling in the same one-second window.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
        a.findViewById(id).performClick();
        // Returns null when the click started nothing.
        return shadowOf(a).getNextStartedActivity();
    }

    private static void nav(Intent n, String uri) {
        assertEquals(uri, n.getDataString());
        // Navigation intents are pinned to the Google Maps app package.
        assertEquals("com.google.android.apps.maps", n.getPackage());
    }

    private static MenuItem fav(Activity a) {
        Toolbar t = a.findViewById(R.id.toolbar);
        // performIdentifierAction runs the item's action as a tap would; the item is then looked
        // up to read its checked state and icon.
        t.getMenu().performIdentifierAction(R.id.fav_places, 0);
        return t.getMenu().findItem(R.id.fav_places);
    }

    private static void answer(int b) {
        // b is a DialogInterface button id: -1 is BUTTON_POSITIVE (yes) and -2 is BUTTON_NEGATIVE
        // (cancel).
        ShadowAlertDialog.getLatestAlertDialog().getButton(b).performClick();
        idle();
    }

    private static void icon(MenuItem m, boolean on) {
        assertEquals(on, m.isChecked());
        // The filled heart goes with the checked state, the outline with the unchecked one.
        assertEquals(on ? R.drawable.ic_like_filled : R.drawable.ic_like, shadowOf(m.getIcon()).getCreatedFromResId());
    }

    /** Job 3: without a ready interstitial, searches open at once; offline navigation (card and FAB) goes straight to Maps. */
    @Test
    public void actionsWithoutAdsRunAtOnce() {
        AdRequest.testNoFill = true;
        PlaceDetailViewActivity a = start("Rajasthan");
        Intent g = tap(a, R.id.googleSearch);
        assertEquals(WebViewActivity.class.getName(), g.getComponent().getClassName());
        assertEquals("Amer Fort", g.getStringExtra("TITLE"));
        assertEquals(G, g.getStringExtra("URL"));
        assertEquals(W, tap(a, R.id.wikiSearch).getStringExtra("URL"));
        Intent m = tap(a, R.id.mapSearch);
        assertEquals(Intent.ACTION_VIEW, m.getAction());
        assertEquals(M, m.getDataString());
        // With STATE "Rajasthan", the navigation query is the place name, a comma, a space and the
        // state.
        nav(tap(a, R.id.cardNavigate), "google.navigation:q=Amer Fort, Rajasthan");
        nav(tap(a, R.id.navigation), "google.navigation:q=Amer Fort, Rajasthan");
    }

    /** Job 3: a shown interstitial runs its pending action (search, wiki, map) only after closing and reloads; connected navigation goes through the rewarded ad and starts once. */
    @Test
    public void adsRunPendingActions() {
        Context c = RuntimeEnvironment.getApplication();
        // Connected Wi-Fi is installed before start, so the activity already sees a network when
        // it is set up.
        shadowOf((ConnectivityManager) c.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(
                ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        // With no STATE, navigation later uses the place name alone.
        PlaceDetailViewActivity a = start(null);
        // The network type 1 is TYPE_WIFI.
        c.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION).putExtra(ConnectivityManager.EXTRA_NETWORK_TYPE, 1));
        idle();
        int[] ids = {R.id.googleSearch, R.id.wikiSearch, R.id.mapSearch};
        String[] urls = {G, W, M};
        for (int k = 0; k < 3; k++) {
            // The tap itself starts nothing; the pending action starts only after idling.
            assertNull(tap(a, ids[k]));
            idle();
            Intent i = shadowOf(a).getNextStartedActivity();
            assertEquals(urls[k], k < 2 ? i.getStringExtra("URL") : i.getDataString());
            // Search and wiki go to WebViewActivity with an explicit component; the map intent is
            // implicit and has none.
            assertEquals(k < 2, i.getComponent() != null);
            assertTrue(a.interstitialAd.a());
        }
        assertTrue(a.adEnabled);
        Object ad = a.rewardedAd;
        // With no state, the query is just "Amer Fort".
        nav(tap(a, R.id.cardNavigate), "google.navigation:q=Amer Fort");
        // Checked right after the tap: a single tap produces exactly one navigation start.
        assertNull("one tap, one navigation", shadowOf(a).getNextStartedActivity());
        assertNotSame(ad, a.rewardedAd);
        assertTrue(a.rewardedAd.a());
    }

    /** Job 4: the heart adds the place, asks before removing, keeps it on cancel and removes it on yes. */
    @Test
    public void favouriteToggle() {
        PlaceDetailViewActivity a = start("Rajasthan");
        PrefsHelper h = PrefsHelper.getInstance(a);
        MenuItem m = fav(a);
        // The first fav call adds the place with no dialog and stores its IMAGE "u1".
        assertEquals("Amer Fort", h.getFavoritePlaces().get(0).place);
        assertEquals(List.of("u1"), h.getPlaceImageUrls());
        icon(m, true);
        fav(a);
        // Cancel keeps the favourite and the filled icon.
        answer(-2);
        assertEquals(1, h.getFavoritePlaces().size());
        icon(m, true);
        fav(a);
        // Yes removes both the place and its image URL and turns the icon off.
        answer(-1);
        assertTrue(h.getFavoritePlaces().isEmpty());
        assertTrue(h.getPlaceImageUrls().isEmpty());
        icon(m, false);
    }

    /** Job 4: removing a favourite drops its own image only, so an image that another favourite shares stays with it. */
    @Test
    public void removeKeepsSharedImage() {
        PlacesItem p = new PlacesItem();
        p.place = "City Palace";
        // City Palace is favourited from its own screen with the same IMAGE "u1", so two
        // favourites share one URL.
        fav(start("PLACE", p, null));
        PlaceDetailViewActivity a = start(null);
        // Adds Amer Fort, then taps again and confirms to remove it.
        fav(a);
        fav(a);
        answer(-1);
        PrefsHelper h = PrefsHelper.getInstance(a);
        assertEquals("City Palace", h.getFavoritePlaces().get(0).place);
        // One "u1" is left, belonging to City Palace.
        assertEquals(List.of("u1"), h.getPlaceImageUrls());
    }

    /** Job 5: a top place sets title and details, navigates with its state, and is saved as a PlacesItem with its image. */
    @Test
    public void topPlace() {
        TopPlaces t = new TopPlaces();
        t.place = "Taj Mahal";
        t.details = "marble";
        t.state = "UP";
        t.capital = "Lucknow";
        t.wikilink = W;
        t.imageUrl = "ti";
        // TOP_PLACE carries a TopPlaces, not a PlacesItem.
        PlaceDetailViewActivity a = start("TOP_PLACE", t, null);
        assertEquals("Taj Mahal", a.getActionBar().getTitle());
        assertEquals("marble", ((TextView) a.findViewById(R.id.txtPlaceDetails)).getText().toString());
        // Navigation uses the top place's own state "UP", since no STATE extra is passed.
        nav(tap(a, R.id.cardNavigate), "google.navigation:q=Taj Mahal, UP");
        fav(a);
        PrefsHelper h = PrefsHelper.getInstance(a);
        PlacesItem p = h.getFavoritePlaces().get(0);
        // Place, details, capital and wiki link are copied from the TopPlaces into the saved
        // PlacesItem; the fields are joined so one assert compares them all.
        assertEquals("Taj Mahal|marble|Lucknow|" + W + "|", p.place + "|" + p.details + "|" + p.capital + "|" + p.wikilink + "|" + p.photo);
        // The stored image is the TopPlaces imageUrl "ti", not the IMAGE extra "u1".
        assertEquals(List.of("ti"), h.getPlaceImageUrls());
    }
}

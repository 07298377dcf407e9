/*
 * Runs the splash, main, web view and feedback screens under Robolectric and checks how each
 * reacts to taps and to connectivity changes. The helpers share one Application. start builds and
 * sets up an activity, then drains the main looper. net swaps the shadow ConnectivityManager's
 * active network and broadcasts CONNECTIVITY_ACTION. next reads the class of the last started
 * activity, and shown reads the fragment in the main container. Each test calls start before it
 * calls net.
 */
package com.prirato.indiatourism.Activity;

import static android.net.ConnectivityManager.*;
import static android.view.View.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.widget.EditText;
import app.data.PrefsHelper;
import app.result.QuizFragment;
import app.settings.SettingsFragment;
import app.states.StatesFragment;
import app.viewmodel.ConfigViewModel;
import com.prirato.indiatourism.FavoritePlaces.FavPlacesActivity;
import com.prirato.indiatourism.R;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
    private Application ctx;

    @Before
    public void setUp() {
        // Resets the static prefs and takes the Robolectric Application used for the system
        // service and for broadcasts.
        PrefsHelper.prefs = null;
        ctx = RuntimeEnvironment.getApplication();
    }

    /**
     * Builds the activity through create, start and resume with the given intent (null for none),
     * then idles so that queued loads and posts finish before the assertions.
     */
    private <T extends Activity> T start(Class<T> type, Intent intent) {
        T a = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return a;
    }

    private void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void net(boolean up) {
        // Up installs a connected Wi-Fi NetworkInfo; down sets the active network to null, which
        // the shadow reports as no connection.
        shadowOf(ctx.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(up
                ? ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED)
                : null);
        // The broadcast carries EXTRA_NO_CONNECTIVITY set to the opposite of up, so going down
        // sends true. Idling afterwards lets the receivers handle it before the caller asserts.
        ctx.sendBroadcast(new Intent(CONNECTIVITY_ACTION).putExtra(EXTRA_NO_CONNECTIVITY, !up));
        idle();
    }

    private String next(Activity a) {
        // Pops the next started intent, so each call consumes one; it throws NullPointerException
        // when nothing was started.
        return shadowOf(a).getNextStartedActivity().getComponent().getClassName();
    }

    private Object shown(MainActivity a) {
        return a.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    /** Job 1: the splash stays while disconnected; once connected it starts the loads, opens MainActivity once and finishes. */
    @Test
    public void splashWaitsForConnectionThenOpensMain() {
        SplashActivity a = start(SplashActivity.class, null);
        net(false);
        ConfigViewModel c = SplashActivity.getConfigViewModel(a);
        assertNull(shadowOf(a).getNextStartedActivity());
        assertFalse(a.isFinishing());
        // While offline nothing is loaded yet: categories stays null until a connected broadcast
        // arrives.
        assertNull(c.categories);
        net(true);
        assertNotNull(c.categories);
        assertNotNull(c.topPlaces);
        assertNotNull(a.dataViewModel.getGridStates());
        // A connected broadcast triggers the loads and opens MainActivity in the same pass.
        assertEquals(MainActivity.class.getName(), next(a));
        assertTrue(a.isFinishing());
        Object first = c.categories;
        // A second connected broadcast reloads categories into a new object but must not open
        // MainActivity again.
        net(true);
        assertNotSame(first, c.categories);
        assertNull(shadowOf(a).getNextStartedActivity());
    }

    /** Job 2: States first; the Quiz, Settings and States tabs swap the container's fragment; Favourites opens its screen. */
    @Test
    public void mainTabsSwapScreens() {
        MainActivity a = start(MainActivity.class, null);
        assertTrue(shown(a) instanceof StatesFragment);
        a.findViewById(R.id.tabQuiz).performClick();
        assertTrue(shown(a) instanceof QuizFragment);
        a.findViewById(R.id.tabSettings).performClick();
        assertTrue(shown(a) instanceof SettingsFragment);
        a.findViewById(R.id.tabStates).performClick();
        assertTrue(shown(a) instanceof StatesFragment);
        // After three swaps only one fragment is held, so the tabs replace the fragment rather
        // than stack them.
        assertEquals(1, a.getSupportFragmentManager().getFragments().size());
        a.findViewById(R.id.tabFavourites).performClick();
        // Favourites starts an activity instead of swapping a fragment.
        assertEquals(FavPlacesActivity.class.getName(), next(a));
    }

    /** Job 2: disconnected shows the no-connection view and hides the container; connected swaps back. */
    @Test
    public void mainSwapsNoConnectionView() {
        MainActivity a = start(MainActivity.class, null);
        net(false);
        assertEquals(GONE, a.container.getVisibility());
        assertEquals(VISIBLE, a.noConnectionView.getVisibility());
        net(true);
        assertEquals(VISIBLE, a.container.getVisibility());
        assertEquals(GONE, a.noConnectionView.getVisibility());
    }

    /** Job 4: title from TITLE; disconnected hides the web view; connected loads URL and hides the text; Up finishes. */
    @Test
    public void webViewLoadsWhenConnected() {
        String url = "http://developer.example/";
        WebViewActivity a = start(WebViewActivity.class,
                new Intent(ctx, WebViewActivity.class).putExtra("URL", url).putExtra("TITLE", "About Us"));
        // The title is read from the framework action bar.
        assertEquals("About Us", a.getActionBar().getTitle().toString());
        net(false);
        assertEquals(VISIBLE, a.noConnectionText.getVisibility());
        assertEquals(GONE, a.webView.getVisibility());
        // No URL is loaded while offline.
        assertNull(shadowOf(a.webView).getLastLoadedUrl());
        net(true);
        // Reconnecting loads the URL given in the intent.
        assertEquals(url, shadowOf(a.webView).getLastLoadedUrl());
        assertEquals(GONE, a.noConnectionText.getVisibility());
        assertEquals(VISIBLE, a.webView.getVisibility());
        // android.R.id.home is the Up button.
        shadowOf(a).clickMenuItem(android.R.id.home);
        assertTrue(a.isFinishing());
    }

    /** Job 5: Send hands the typed message to an email app chooser: mailto:, subject the app name. */
    @Test
    public void feedbackSendsMail() {
        FeedBackActivity a = start(FeedBackActivity.class, null);
        ((EditText) a.findViewById(R.id.feedbackMessage)).setText("Great app");
        a.findViewById(R.id.sendFeedback).performClick();
        // The started intent is the chooser; the email intent sits inside it under EXTRA_INTENT.
        Intent c = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, c.getAction());
        Intent i = c.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, i.getAction());
        // The data is a bare mailto: with no recipient.
        assertEquals("mailto:", i.getDataString());
        // The subject is the app name string, "India Tourism".
        assertEquals("India Tourism", i.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("Great app", i.getStringExtra(Intent.EXTRA_TEXT));
    }
}

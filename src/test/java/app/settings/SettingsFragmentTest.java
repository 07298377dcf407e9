/*
 * Drives the settings tab of MainActivity. open clicks the tab and idles the looper, and tap
 * advances the shadow clock, clicks a button and returns the next activity the activity started,
 * or null. The tests check those intents, the throttle on quick taps and the native ad
 * placeholder.
 */
package app.settings;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;
import app.data.PrefsHelper;
import b.d.b.a.h.a.d3;
import com.google.android.gms.ads.AdRequest;
import com.prirato.indiatourism.Activity.FeedBackActivity;
import com.prirato.indiatourism.Activity.MainActivity;
import com.prirato.indiatourism.Activity.WebViewActivity;
import com.prirato.indiatourism.R;
import java.time.Duration;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSystemClock;

@RunWith(RobolectricTestRunner.class)
public class SettingsFragmentTest {
    /**
     * Store path shared by the market URI and both web links that the assertions build.
     */
    private static final String STORE = "details?id=com.prirato.indiatourism";
    private MainActivity a;

    @Before
    public void setUp() {
        PrefsHelper.prefs = null;
        a = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        AdRequest.testNoFill = false;
    }

    /**
     * Each call clicks the tab again, so a second open puts a fresh settings fragment in place.
     */
    private void open() {
        a.findViewById(R.id.tabSettings).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private Intent tap(int id, long ms) {
        // Advancing the clock first sets each tap's distance from the previous accepted tap; 2000
        // ms is past the 1000 ms window.
        ShadowSystemClock.advanceBy(Duration.ofMillis(ms));
        a.findViewById(id).performClick();
        return shadowOf(a).getNextStartedActivity();
    }

    /** Job 3: about opens the web view on the about page; feedback opens its screen; taps within 1000 ms of the last accepted one are ignored. */
    @Test
    public void aboutAndFeedbackOpenScreensWithThrottle() {
        open();
        Intent about = tap(R.id.btnAboutUs, 2000);
        assertEquals(WebViewActivity.class.getName(), about.getComponent().getClassName());
        assertEquals("http://developer.example/", about.getStringExtra("URL"));
        assertEquals("About Us", about.getStringExtra("TITLE"));
        // 600 ms after the accepted about tap is inside the window, so nothing starts; another 600
        // ms makes 1200 ms since that tap, so the next feedback tap is accepted.
        assertNull(tap(R.id.btnFeedback, 600));
        Intent feedback = tap(R.id.btnFeedback, 600);
        assertEquals(FeedBackActivity.class.getName(), feedback.getComponent().getClassName());
    }

    /** Job 3: rate opens the store (web page when no app takes market:); share sends a text/plain chooser. */
    @Test
    public void rateAndShare() {
        open();
        // Activity resolution is not checked yet, so the market: intent is recorded as started as
        // it stands.
        assertEquals("market://" + STORE, tap(R.id.btnRateUs, 2000).getDataString());
        Intent chooser = tap(R.id.btnShare, 2000);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertEquals("\nIndia Tourism App :\nAmazing app for travelling and exploring tourism\nPlay store link :\n"
                + "https://play.google.com/store/apps/" + STORE, send.getStringExtra(Intent.EXTRA_TEXT));
        String web = "http://play.google.com/store/apps/" + STORE;
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = browser.activityInfo.name = "browser";
        // A browser is registered only for the web URL, and checkActivities(true) makes starts
        // with no taker fail, so the market: attempt fails and the rate button must fall back to
        // the http store page.
        shadowOf(a.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(web)), browser);
        shadowOf(a.getApplication()).checkActivities(true);
        assertEquals(web, tap(R.id.btnRateUs, 2000).getDataString());
    }

    /** Job 3: the loaded native ad shows in fl_adplaceholder, a new one replaces and releases the old; no fill leaves it empty. */
    @Test
    public void nativeAdFillsPlaceholder() {
        // No fill during the first open must leave the placeholder with no child.
        AdRequest.testNoFill = true;
        open();
        assertEquals(0, ((ViewGroup) a.findViewById(R.id.fl_adplaceholder)).getChildCount());
        AdRequest.testNoFill = false;
        // Opening the tab again with fill restored replaces the fragment, whose ad request now
        // succeeds and fills the placeholder with one ad view.
        open();
        ViewGroup holder = a.findViewById(R.id.fl_adplaceholder);
        assertEquals(1, holder.getChildCount());
        assertEquals("Test Ad: India Tourism", ((TextView) holder.findViewById(R.id.ad_headline)).getText().toString());
        SettingsFragment f = (SettingsFragment) a.getSupportFragmentManager().findFragmentById(R.id.container);
        // The current ad is kept so that the test can check it is released once a newer one
        // arrives.
        d3 old = (d3) f.nativeAd;
        // Delivering a second test ad through the listener must destroy the previous d3 and still
        // leave exactly one child in the placeholder.
        new NativeAdLoadedListener(f).a(d3.testAd());
        assertTrue(old.isDestroyed());
        assertEquals(1, holder.getChildCount());
    }
}

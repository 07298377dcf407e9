/*
 * Runs NativeAdFragment and PlaceImagePagerAdapter inside a real MainActivity. Each ad case puts a
 * fragment into the container and reads the ad views back by id to compare texts, drawables and
 * visibility, while the pager case records which items the adapter builds pages from.
 */
package app.ads.ui;

import static android.view.View.*;
import static org.junit.Assert.*;

import android.graphics.drawable.ColorDrawable;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;
import app.data.PrefsHelper;
import b.d.b.a.h.a.d3;
import b.d.b.a.h.a.g1;
import com.prirato.indiatourism.Activity.MainActivity;
import com.prirato.indiatourism.R;
import java.util.ArrayList;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NativeAdFragmentTest {
    private MainActivity a;

    @Before
    public void setUp() {
        // The static prefs field is cleared before each activity is built, so nothing cached by an
        // earlier test is reused.
        PrefsHelper.prefs = null;
        a = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private String text(int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Job 7: headline, body and call to action are shown; absent icon, price, store, stars and advertiser are INVISIBLE. */
    @Test
    public void showsTextsAndHidesAbsentAssets() {
        // The views are read right after replace with no looper idle, so the fragment's views must
        // be in place by the time replace returns.
        a.getSupportFragmentManager().replace(R.id.container, new NativeAdFragment(d3.testAd()));
        assertEquals("Test Ad: India Tourism", text(R.id.ad_headline));
        assertEquals("A test ad shown in place of a real one.", text(R.id.ad_body));
        assertEquals("Install", text(R.id.ad_call_to_action));
        // INVISIBLE, not GONE, is expected, so the case fails if an absent asset's view is hidden
        // in the wrong way.
        for (int id : new int[] {R.id.ad_icon, R.id.ad_price, R.id.ad_store, R.id.ad_stars, R.id.ad_advertiser}) {
            assertEquals(INVISIBLE, a.findViewById(id).getVisibility());
        }
    }

    /** Job 7: present icon, price, store, stars and advertiser are shown with their values. */
    @Test
    public void showsPresentOptionalAssets() {
        // Only the optional assets are set here, and each one is checked on its own view below.
        d3.Assets s = new d3.Assets();
        s.price = "Free";
        s.store = "Play";
        s.advertiser = "Prirato";
        s.stars = 4.5;
        ColorDrawable icon = new ColorDrawable();
        // The drawable is wrapped in g1 and later checked with assertSame, so the icon view must
        // hold this very instance.
        a.getSupportFragmentManager().replace(R.id.container, new NativeAdFragment(new d3(s, new g1(icon))));
        assertEquals("Free", text(R.id.ad_price));
        assertEquals("Play", text(R.id.ad_store));
        assertEquals("Prirato", text(R.id.ad_advertiser));
        // The 4.5 star value is read back as a float rating, and the 0.01 delta absorbs the
        // conversion.
        assertEquals(4.5f, ((RatingBar) a.findViewById(R.id.ad_stars)).getRating(), 0.01);
        assertSame(icon, ((ImageView) a.findViewById(R.id.ad_icon)).getDrawable());
        for (int id : new int[] {R.id.ad_icon, R.id.ad_price, R.id.ad_store, R.id.ad_stars, R.id.ad_advertiser}) {
            assertEquals(VISIBLE, a.findViewById(id).getVisibility());
        }
    }

    /** Job 7: a fragment that the system re-creates through its empty constructor shows no ad instead of crashing. */
    @Test
    public void recreatedWithoutAd() throws Exception {
        // The fragment is made through its public no-argument constructor by reflection, as the
        // framework does when it restores one, so no ad is given to it.
        NativeAdFragment f = NativeAdFragment.class.getConstructor().newInstance();
        a.getSupportFragmentManager().replace(R.id.container, f);
        // A null view means the fragment produced no content at all, rather than an empty ad
        // layout.
        assertNull(f.getView());
    }

    /** Pager adapter: a data-set change rebuilds the shown page from the changed items. */
    @Test
    public void pagerRebuildsPagesOnChange() {
        List<Object> items = new ArrayList<>(List.of("one"));
        List<Object> shown = new ArrayList<>();
        // The anonymous subclass overrides a(int) to record which item each page is built from,
        // and returns a bare Fragment.
        PlaceImagePagerAdapter adapter = new PlaceImagePagerAdapter(a.getSupportFragmentManager(), items) {
            @Override
            public Fragment a(int position) {
                shown.add(items.get(position));
                return new Fragment();
            }
        };
        // Attaching the adapter builds page 0 and records "one"; after the list entry is replaced
        // and the change is notified, page 0 must be built again and record "two".
        new ViewPager(a).setAdapter(adapter);
        items.set(0, "two");
        adapter.notifyDataSetChanged();
        assertEquals(List.of("one", "two"), shown);
    }
}

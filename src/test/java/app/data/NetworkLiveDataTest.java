/*
 * Checks NetworkLiveData with an activity as its lifecycle owner. send sets the shadow active
 * network, broadcasts a connectivity change and idles the looper, while the observer attached in
 * setUp appends each emitted connected flag to seen, so the assertions can compare the whole
 * sequence in order.
 */
package app.data;

import static android.net.ConnectivityManager.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo.DetailedState;
import android.net.NetworkInfo.State;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowNetworkInfo;

@RunWith(RobolectricTestRunner.class)
public class NetworkLiveDataTest {
    /**
     * One template intent serves both the sends, as copies, and the receiver lookups, which match
     * on its action.
     */
    private final Intent action = new Intent(CONNECTIVITY_ACTION);
    private final List<Boolean> seen = new ArrayList<>();
    private Application ctx;
    private ActivityController<AppCompatActivity> owner;

    @Before
    public void setUp() {
        PrefsHelper.prefs = null;
        ctx = RuntimeEnvironment.getApplication();
        // setup() moves the activity to resumed, so the owner is already started when the observer
        // is attached and the receiver can be registered at once.
        owner = Robolectric.buildActivity(AppCompatActivity.class).setup();
        new NetworkLiveData(ctx).a(owner.get(), (Observer<Object>) o -> seen.add(((NetworkState) o).connected));
    }

    private void send(int type, State state) {
        // A negative type means no active network: the info is cleared, though the broadcast still
        // carries the negative type extra; otherwise the State is mapped to the DetailedState of
        // the same name, which exists for CONNECTED, CONNECTING and DISCONNECTED.
        shadowOf(ctx.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(type < 0 ? null
                : ShadowNetworkInfo.newInstance(DetailedState.valueOf(state.name()), type, 0, true, state));
        ctx.sendBroadcast(new Intent(action).putExtra(EXTRA_NETWORK_TYPE, type));
        // Idling the main looper delivers the broadcast before send returns, so seen is up to date
        // after each call.
        shadowOf(ctx.getMainLooper()).idle();
    }

    /** Job 6: the receiver is registered while the owner is started and unregistered when it stops. */
    @Test
    public void receiverFollowsOwner() {
        assertTrue(shadowOf(ctx).hasReceiverForIntent(action));
        // pause then stop takes the owner out of the started state, start alone brings it back,
        // and the receiver must follow both moves.
        owner.pause().stop();
        assertFalse(shadowOf(ctx).hasReceiverForIntent(action));
        owner.start();
        assertTrue(shadowOf(ctx).hasReceiverForIntent(action));
    }

    /** Job 6: Wi-Fi, mobile and connecting emit connected; none or disconnected emit not connected; other types and extra-less broadcasts emit nothing. */
    @Test
    public void emitsByNetworkType() {
        // Expected trace: Wi-Fi connected gives true, none false, mobile connected true, Wi-Fi
        // disconnected false, mobile connecting true, Ethernet nothing, none false, and the
        // extra-less broadcast below nothing, six values in all.
        send(TYPE_WIFI, State.CONNECTED);
        send(-1, null);
        send(TYPE_MOBILE, State.CONNECTED);
        send(TYPE_WIFI, State.DISCONNECTED);
        send(TYPE_MOBILE, State.CONNECTING);
        send(TYPE_ETHERNET, State.CONNECTED);
        send(-1, null);
        // The last broadcast has neither an active network nor a network-type extra, and must add
        // nothing to seen.
        shadowOf(ctx.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        ctx.sendBroadcast(new Intent(action));
        shadowOf(ctx.getMainLooper()).idle();
        assertEquals(Arrays.asList(true, false, true, false, true, false), seen);
    }
}

/*
 * LiveData of NetworkState that listens for connectivity broadcasts only between its a() and b()
 * overrides, and turns each broadcast into a new NetworkState. a() registers networkReceiver on
 * the stored context and b() unregisters it, so the two must alternate; unregistering a receiver
 * that is not registered throws IllegalArgumentException.
 */
package app.data;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import androidx.lifecycle.LiveData;

public class NetworkLiveData extends LiveData<NetworkState>
{
    public Context context;

    public NetworkLiveData(Context context) {
        this.context = context;
    }

    @Override
    public void a() {
        super.a();
        IntentFilter filter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        this.context.registerReceiver(networkReceiver, filter);
    }

    @Override
    public void b() {
        super.b();
        this.context.unregisterReceiver(networkReceiver);
    }

    public BroadcastReceiver networkReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // A broadcast without extras is ignored and produces no value.
            if (intent.getExtras() != null) {
                ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
                NetworkInfo networkInfo = cm.getActiveNetworkInfo();

                // A network that is still connecting counts as connected.
                boolean isConnected = networkInfo != null && networkInfo.isConnectedOrConnecting();

                if(isConnected)
                {
                    // Only mobile and Wi-Fi produce a value (states built with 2 and 1). Any other
                    // connected type produces nothing, so observers keep the last state.
                    int activeNetwork = networkInfo.getType();
                    switch (activeNetwork)
                    {
                        case ConnectivityManager.TYPE_MOBILE:
                            a(new NetworkState(2, true));
                            break;
                        case ConnectivityManager.TYPE_WIFI:
                            a(new NetworkState(1, true));
                            break;
                        default:
                            break;

                    }
                }
                else
                {
                    // No active network, or one that is not connected, gives a state built with 0
                    // and connected false.
                    a(new NetworkState(0, false));
                }
            }
        }
    };

}

/*
 * Observer that copies each connectivity update into SplashActivity.connected. On a connected
 * update, it starts the category, top-place and grid-state fetches.
 */
package app.settings.observers;

import androidx.lifecycle.Observer;

import app.data.NetworkState;

import com.prirato.indiatourism.Activity.SplashActivity;

public class SplashActivityObserver implements Observer {

    public final SplashActivity activity;
    public SplashActivityObserver(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Object o) {
        NetworkState status = (NetworkState) o;
        this.activity.connected = status.connected;

        // Nothing is fetched on a disconnected update. Every connected update starts all three
        // fetches again, even if the previous value was also connected.
        if (this.activity.connected) {
            SplashActivity.getConfigViewModel(this.activity).fetchCategories();
            SplashActivity.getConfigViewModel(this.activity).fetchTopPlaces();
            this.activity.dataViewModel.fetchGridStates();
        }
    }
}

package app.settings.observers;

import androidx.lifecycle.Observer;

import app.data.NetworkState;

import com.prirato.indiatourism.Activity.WebViewActivity;

/**
 * Passes each connectivity change to the web view activity after storing it in connected.
 */
public class WebViewActivityObserver implements Observer {

    public final WebViewActivity activity;

    public WebViewActivityObserver(WebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Object o) {
        NetworkState status = (NetworkState) o;
        // Stored before the callback so that onNetworkConnectionChanged sees the current state.
        this.activity.connected = status.connected;

        this.activity.onNetworkConnectionChanged(this.activity.connected);
    }
}

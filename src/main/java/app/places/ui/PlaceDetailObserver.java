package app.places.ui;

import a.n.q;

import app.data.NetworkState;

import com.prirato.indiatourism.StatesList.PlaceDetailViewActivity;

/**
 * Lets ads show only while NetworkLiveData reports a connection.
 */
public class PlaceDetailObserver implements q {
    public final PlaceDetailViewActivity activity;

    public PlaceDetailObserver(PlaceDetailViewActivity activity) { this.activity = activity; }

    @Override
    public void a(Object o) {
        // Expects every emitted value to be a NetworkState; anything else throws
        // ClassCastException.
        NetworkState state = (NetworkState)o;
        activity.adEnabled = state.connected;
    }
}

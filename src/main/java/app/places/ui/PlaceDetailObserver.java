/*
 * Copies each NetworkState's connected flag into the activity's adEnabled; a value that is not a
 * NetworkState throws ClassCastException in onChanged.
 */
package app.places.ui;

import androidx.lifecycle.Observer;

import app.data.NetworkState;

import com.prirato.indiatourism.StatesList.PlaceDetailViewActivity;

public class PlaceDetailObserver implements Observer {
    public final PlaceDetailViewActivity activity;

    public PlaceDetailObserver(PlaceDetailViewActivity activity) { this.activity = activity; }

    @Override
    public void onChanged(Object o) {
        NetworkState state = (NetworkState)o;
        activity.adEnabled = state.connected;
    }
}

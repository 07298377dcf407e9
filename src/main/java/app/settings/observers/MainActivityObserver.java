/*
 * Observer of connectivity updates that casts each value to NetworkState and switches MainActivity
 * between its content container and its no-connection view. It reaches both views through
 * MainActivity's static accessors.
 */
package app.settings.observers;

import android.view.View;

import androidx.lifecycle.Observer;

import app.data.NetworkState;

import com.prirato.indiatourism.Activity.MainActivity;

public class MainActivityObserver implements Observer {

    public final MainActivity activity;

    public MainActivityObserver(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Object o) {
        // A value of another type throws ClassCastException, and a null value throws
        // NullPointerException when connected is read.
        NetworkState status = (NetworkState) o;
        // Exactly one of the two views is visible after each update, chosen by connected.
        if (status.connected) {
            MainActivity.getContainer(this.activity).setVisibility(View.VISIBLE);
            MainActivity.getNoConnectionView(this.activity).setVisibility(View.GONE);
        } else {
            MainActivity.getContainer(this.activity).setVisibility(View.GONE);
            MainActivity.getNoConnectionView(this.activity).setVisibility(View.VISIBLE);
        }
    }
}

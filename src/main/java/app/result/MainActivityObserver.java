/*
 * Keeps MainActivity's adEnabled flag in step with connectivity by copying the connected value of
 * each NetworkState it observes, which arrives as Object and is cast.
 */
package app.result;

import androidx.lifecycle.Observer;

import app.data.NetworkState;

import com.prirato.indiatourism.Quiz.MainActivity;

public class MainActivityObserver implements Observer {

    public final MainActivity activity;

    public MainActivityObserver(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Object s) {
        NetworkState networkState = (NetworkState) s;
        activity.adEnabled = networkState.connected;
    }
}

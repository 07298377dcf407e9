package app.result;

import a.n.q;

import app.data.NetworkState;

import com.prirato.indiatourism.Quiz.MainActivity;

public class MainActivityObserver implements q {

    public final MainActivity activity;

    public MainActivityObserver(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(Object s) {
        // The cast throws ClassCastException if anything other than a NetworkState is posted.
        NetworkState networkState = (NetworkState) s;
        activity.adEnabled = networkState.connected;
    }
}

package app.result;

import a.n.q;

import app.data.NetworkState;

import com.prirato.indiatourism.Quiz.ResultActivity;

public class ResultActivityObserver implements q {

    public final ResultActivity activity;

    public ResultActivityObserver(ResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(Object s) {
        // The cast throws ClassCastException if the posted value is not a NetworkState.
        NetworkState networkState = (NetworkState) s;
        activity.adEnabled = networkState.connected;
    }
}

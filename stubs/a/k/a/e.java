// Stand-in for AndroidX's FragmentActivity under its short name, written for this app: an
// android.app.Activity that is a lifecycle owner (for LiveData) and whose fragment manager o()
// follows its create / start / resume / pause / stop / destroy.
package a.k.a;

import android.app.Activity;
import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

public class e extends Activity implements LifecycleOwner {
    private final Lifecycle mLifecycle = new Lifecycle();
    private final j mFragments = new j(this);

    /** The fragment manager of this activity. */
    public j o() {
        return mFragments;
    }

    @Override
    public Lifecycle getLifecycle() {
        return mLifecycle;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        moveUp(Lifecycle.CREATED);
    }

    @Override
    protected void onStart() {
        super.onStart();
        moveUp(Lifecycle.STARTED);
    }

    @Override
    protected void onResume() {
        super.onResume();
        moveUp(Lifecycle.RESUMED);
    }

    @Override
    protected void onPause() {
        moveDown(Lifecycle.STARTED);
        super.onPause();
    }

    @Override
    protected void onStop() {
        moveDown(Lifecycle.CREATED);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        moveDown(Lifecycle.DESTROYED);
        super.onDestroy();
    }

    private void moveUp(int state) {
        mLifecycle.setState(state);
        mFragments.dispatchState(state);
    }

    private void moveDown(int state) {
        mFragments.dispatchState(state);
        mLifecycle.setState(state);
    }
}

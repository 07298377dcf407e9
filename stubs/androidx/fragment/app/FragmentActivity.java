// Stand-in for AndroidX's FragmentActivity, written for this app: an android.app.Activity that
// is a lifecycle owner (for LiveData) and whose fragment manager follows its create / start /
// resume / pause / stop / destroy.
package androidx.fragment.app;

import android.app.Activity;
import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

public class FragmentActivity extends Activity implements LifecycleOwner {
    private final Lifecycle mLifecycle = new Lifecycle();
    private final FragmentManager mFragments = new FragmentManager(this);

    /** The fragment manager of this activity. */
    public FragmentManager getSupportFragmentManager() {
        return mFragments;
    }

    @Override
    public Lifecycle getLifecycle() {
        return mLifecycle;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fragments are not restored from savedInstanceState here, unlike AndroidX, which
        // re-creates them.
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

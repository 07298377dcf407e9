// Stand-in for AndroidX's Fragment, written for this app: onCreateView makes the view, onCreate
// and onResume run on create and resume (an override of onResume must call through to super),
// o() the hosting activity, s() its context, z() its resources, a(Intent) starts an activity, Q
// the cached inflater made by e(state), setArguments / getArguments the arguments that the system
// hands back to a fragment it re-creates. The FragmentManager drives it through moveToState. It
// is a lifecycle owner for LiveData.
package androidx.fragment.app;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

public class Fragment implements LifecycleOwner {
    /** Set by onResume() (and onCreate()); checked after onResume() to see that overrides called through. */
    public boolean mCalled;
    /** The inflater made by e(Bundle), cached when the manager creates the view. */
    public LayoutInflater Q;

    private final Lifecycle mLifecycle = new Lifecycle();
    private FragmentActivity mHost;
    private ViewGroup mContainer;
    private View mView;
    private Bundle mArguments;

    public Fragment() {
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    public void onCreate(Bundle savedInstanceState) {
        mCalled = true;
    }

    public void onResume() {
        mCalled = true;
    }

    public FragmentActivity o() {
        return mHost;
    }

    public Context s() {
        return mHost;
    }

    public Resources z() {
        return requireHost().getResources();
    }

    public void a(Intent intent) {
        requireHost().startActivity(intent);
    }

    public LayoutInflater e(Bundle savedInstanceState) {
        Q = requireHost().getLayoutInflater();
        return Q;
    }

    public void setArguments(Bundle args) {
        mArguments = args;
    }

    public Bundle getArguments() {
        return mArguments;
    }

    public View getView() {
        return mView;
    }

    public ViewGroup getContainer() {
        return mContainer;
    }

    @Override
    public Lifecycle getLifecycle() {
        return mLifecycle;
    }

    /** Called by the fragment manager: sets the host activity and the view's container (null when detached). */
    public void attachTo(FragmentActivity host, ViewGroup container) {
        mHost = host;
        mContainer = container;
    }

    /**
     * Called by the fragment manager: walks the fragment up or down to the given Lifecycle state,
     * creating, making the view while it has a container, resuming, and on the way down removing
     * the view when detached or destroyed.
     */
    public void moveToState(int target) {
        if (mLifecycle.getState() == Lifecycle.DESTROYED) {
            return;
        }
        if (target >= Lifecycle.CREATED) {
            if (mLifecycle.getState() < Lifecycle.CREATED) {
                // Saved state is always null, and an onCreate that skips super goes uncaught;
                // AndroidX throws for it.
                onCreate(null);
                mLifecycle.setState(Lifecycle.CREATED);
            }
            if (mView == null && mContainer != null) {
                View view = onCreateView(e(null), mContainer, null);
                mView = view;
                if (view != null) {
                    mContainer.addView(view);
                }
            }
        }
        // onStart, onPause, onStop, onDestroyView and onDestroy are never called here, unlike
        // AndroidX.
        if (target >= Lifecycle.STARTED && mLifecycle.getState() < Lifecycle.STARTED) {
            mLifecycle.setState(Lifecycle.STARTED);
        }
        if (target >= Lifecycle.RESUMED && mLifecycle.getState() < Lifecycle.RESUMED) {
            mCalled = false;
            onResume();
            if (!mCalled) {
                // AndroidX throws SuperNotCalledException here.
                throw new IllegalStateException("Fragment " + this + " did not call through to super.onResume()");
            }
            mLifecycle.setState(Lifecycle.RESUMED);
        }
        if (target < Lifecycle.RESUMED && mLifecycle.getState() == Lifecycle.RESUMED) {
            mLifecycle.setState(Lifecycle.STARTED);
        }
        if (target < Lifecycle.STARTED && mLifecycle.getState() == Lifecycle.STARTED) {
            mLifecycle.setState(Lifecycle.CREATED);
        }
        if (mView != null && (target == Lifecycle.DESTROYED || mContainer == null)) {
            if (mView.getParent() instanceof ViewGroup) {
                ((ViewGroup) mView.getParent()).removeView(mView);
            }
            mView = null;
        }
        if (target == Lifecycle.DESTROYED) {
            mLifecycle.setState(Lifecycle.DESTROYED);
            mHost = null;
            mContainer = null;
        }
    }

    private FragmentActivity requireHost() {
        if (mHost == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to an activity.");
        }
        return mHost;
    }
}

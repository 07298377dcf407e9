// Stand-in for AndroidX's FragmentManager, written for this app: puts fragments' views into
// containers and keeps the fragments at the hosting activity's state (onCreate, onCreateView,
// onResume). Changes apply at once (no transactions or back stack).
package androidx.fragment.app;

import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;

import java.util.ArrayList;
import java.util.List;

public class FragmentManager {
    private final FragmentActivity mHost;
    private final List<Fragment> mAdded = new ArrayList<>();
    private final List<Fragment> mDetached = new ArrayList<>();
    private int mState = Lifecycle.INITIALIZED;

    public FragmentManager(FragmentActivity host) {
        mHost = host;
    }

    /** Destroys the fragments shown in the container and shows the given one there. */
    public void replace(int containerViewId, Fragment fragment) {
        ViewGroup container = findContainer(containerViewId);
        for (Fragment old : new ArrayList<>(mAdded)) {
            if (old != fragment && old.getContainer() == container) {
                remove(old);
            }
        }
        addToContainer(container, fragment);
    }

    /** Adds (or re-attaches) the fragment with the given container and brings it to this manager's state. */
    public void addToContainer(ViewGroup container, Fragment fragment) {
        // A destroyed manager silently ignores the fragment here; AndroidX throws
        // IllegalStateException on commit.
        if (mState == Lifecycle.DESTROYED) {
            return;
        }
        mDetached.remove(fragment);
        if (!mAdded.contains(fragment)) {
            mAdded.add(fragment);
        }
        fragment.attachTo(mHost, container);
        fragment.moveToState(Math.max(mState, Lifecycle.CREATED));
    }

    /** Removes the fragment's view and keeps the fragment created, so addToContainer can show it again. */
    public void detach(Fragment fragment) {
        if (mAdded.remove(fragment)) {
            mDetached.add(fragment);
            fragment.attachTo(mHost, null);
            fragment.moveToState(Math.min(mState, Lifecycle.CREATED));
        }
    }

    /** Destroys the fragment: its view leaves the container and its LiveData observers are removed. */
    public void remove(Fragment fragment) {
        mAdded.remove(fragment);
        mDetached.remove(fragment);
        fragment.moveToState(Lifecycle.DESTROYED);
    }

    /** The last fragment added whose view is in the container with this id, or null. */
    public Fragment findFragmentById(int containerViewId) {
        // Only container ids match here; AndroidX also matches the id of a fragment declared in a
        // layout.
        for (int i = mAdded.size() - 1; i >= 0; i--) {
            ViewGroup container = mAdded.get(i).getContainer();
            if (container != null && container.getId() == containerViewId) {
                return mAdded.get(i);
            }
        }
        return null;
    }

    public List<Fragment> getFragments() {
        return new ArrayList<>(mAdded);
    }

    /** Called by the hosting activity as its lifecycle moves. */
    void dispatchState(int state) {
        mState = state;
        for (Fragment fragment : new ArrayList<>(mAdded)) {
            fragment.moveToState(state);
        }
        if (state == Lifecycle.DESTROYED) {
            for (Fragment fragment : new ArrayList<>(mDetached)) {
                fragment.moveToState(state);
            }
            mAdded.clear();
            mDetached.clear();
        }
    }

    private ViewGroup findContainer(int containerViewId) {
        View view = mHost.findViewById(containerViewId);
        if (!(view instanceof ViewGroup)) {
            throw new IllegalArgumentException("No view found for id 0x" + Integer.toHexString(containerViewId)
                    + " for fragment container");
        }
        return (ViewGroup) view;
    }
}

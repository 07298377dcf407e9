// Stand-in for AndroidX Lifecycle's Lifecycle, written for this app: holds an owner's state
// (destroyed, initialized, created, started, resumed) and tells listeners when it changes.
package androidx.lifecycle;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class Lifecycle {
    public static final int DESTROYED = 0;
    public static final int INITIALIZED = 1;
    public static final int CREATED = 2;
    public static final int STARTED = 3;
    public static final int RESUMED = 4;

    public interface Listener {
        void onStateChanged(int state);
    }

    private int mState = INITIALIZED;
    private final List<Listener> mListeners = new CopyOnWriteArrayList<>();

    public int getState() {
        return mState;
    }

    public boolean isAtLeast(int state) {
        return mState >= state;
    }

    public void addListener(Listener listener) {
        // A new listener hears nothing until the next change; AndroidX brings new observers up to
        // the current state.
        mListeners.add(listener);
    }

    public void removeListener(Listener listener) {
        mListeners.remove(listener);
    }

    /** Moves to the given state; a destroyed lifecycle never changes again. */
    public void setState(int state) {
        if (state == mState || mState == DESTROYED) {
            return;
        }
        mState = state;
        for (Listener listener : mListeners) {
            listener.onStateChanged(state);
        }
        if (state == DESTROYED) {
            mListeners.clear();
        }
    }
}

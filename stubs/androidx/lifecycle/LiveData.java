// Stand-in for AndroidX Lifecycle's LiveData, written for this app: a(owner, observer) observes
// while the owner is started, a(T) sets the value and tells active observers, a() / b() run when
// the first observer becomes active / the last one becomes inactive.
package androidx.lifecycle;

import java.util.ArrayList;
import java.util.List;

public class LiveData<T> {
    private static final Object NOT_SET = new Object();

    private Object mData = NOT_SET;
    private int mVersion = -1;
    private int mActiveCount = 0;
    private final List<ObserverWrapper> mObservers = new ArrayList<>();

    public LiveData() {
    }

    public LiveData(T value) {
        mData = value;
        mVersion = 0;
    }

    /** Observes while owner is at least started. */
    public void a(LifecycleOwner owner, Observer<? super T> observer) {
        observe(owner, observer);
    }

    /** Called when the number of active observers goes from 0 to 1. */
    public void a() {
    }

    /** Called when the number of active observers goes from 1 to 0. */
    public void b() {
    }

    /** Sets the value (main thread) and tells every active observer. */
    public void a(T value) {
        // No main-thread check here, unlike AndroidX, whose setValue throws IllegalStateException
        // off the main thread.
        mVersion++;
        mData = value;
        for (ObserverWrapper wrapper : new ArrayList<>(mObservers)) {
            wrapper.considerNotify();
        }
    }

    @SuppressWarnings("unchecked")
    public T getValue() {
        return mData == NOT_SET ? null : (T) mData;
    }

    public boolean hasObservers() {
        return !mObservers.isEmpty();
    }

    public boolean hasActiveObservers() {
        return mActiveCount > 0;
    }

    public void removeObserver(Object observer) {
        for (ObserverWrapper wrapper : new ArrayList<>(mObservers)) {
            if (wrapper.observer == observer) {
                detach(wrapper);
            }
        }
    }

    private void observe(LifecycleOwner owner, Object observer) {
        // AndroidX's observe also throws off the main thread; this stub does not check.
        Lifecycle lifecycle = owner.getLifecycle();
        if (lifecycle.getState() == Lifecycle.DESTROYED) {
            return;
        }
        for (ObserverWrapper existing : mObservers) {
            if (existing.observer == observer) {
                if (existing.owner != owner) {
                    throw new IllegalArgumentException("Cannot add the same observer with different lifecycles");
                }
                return;
            }
        }
        ObserverWrapper wrapper = new ObserverWrapper(owner, observer);
        mObservers.add(wrapper);
        lifecycle.addListener(wrapper);
        wrapper.onStateChanged(lifecycle.getState());
    }

    private void detach(ObserverWrapper wrapper) {
        mObservers.remove(wrapper);
        wrapper.owner.getLifecycle().removeListener(wrapper);
        wrapper.setActive(false);
    }

    private class ObserverWrapper implements Lifecycle.Listener {
        final LifecycleOwner owner;
        final Object observer;
        boolean active;
        int lastVersion = -1;

        ObserverWrapper(LifecycleOwner owner, Object observer) {
            this.owner = owner;
            this.observer = observer;
        }

        @Override
        public void onStateChanged(int state) {
            if (state == Lifecycle.DESTROYED) {
                detach(this);
            } else {
                setActive(state >= Lifecycle.STARTED);
            }
        }

        void setActive(boolean newActive) {
            if (newActive == active) {
                return;
            }
            active = newActive;
            mActiveCount += active ? 1 : -1;
            if (active && mActiveCount == 1) {
                LiveData.this.a();
            } else if (!active && mActiveCount == 0) {
                LiveData.this.b();
            }
            if (active) {
                considerNotify();
            }
        }

        @SuppressWarnings("unchecked")
        void considerNotify() {
            if (!active || lastVersion >= mVersion || !mObservers.contains(this)) {
                return;
            }
            lastVersion = mVersion;
            Object value = mData;
            ((Observer<Object>) observer).onChanged(value);
        }
    }
}

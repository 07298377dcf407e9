// Stand-in for AndroidX Lifecycle's MutableLiveData, written for this app: b(T) posts a value from
// any thread; the main thread then sets it (only the latest of several quick posts is delivered, as
// in the library).
package androidx.lifecycle;

import android.os.Handler;
import android.os.Looper;

public class MutableLiveData<T> extends LiveData<T> {
    private final Object mLock = new Object();
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private Object mPending;
    private boolean mPosted;

    public MutableLiveData() {
    }

    public MutableLiveData(T value) {
        super(value);
    }

    public void b(T value) {
        boolean post;
        synchronized (mLock) {
            post = !mPosted;
            mPosted = true;
            mPending = value;
        }
        if (post) {
            mMainHandler.post(mPostValue);
        }
    }

    @SuppressWarnings("unchecked")
    private final Runnable mPostValue = () -> {
        Object value;
        synchronized (mLock) {
            value = mPending;
            mPending = null;
            mPosted = false;
        }
        a((T) value);
    };
}

// Stand-in for AndroidX Lifecycle's Observer, written for this app: told of each LiveData value.
package androidx.lifecycle;

public interface Observer<T> {
    void onChanged(T t);
}

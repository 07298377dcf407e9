// Stand-in for AndroidX Lifecycle's LifecycleOwner, written for this app: implemented by
// androidx.fragment.app.Fragment and FragmentActivity.
package androidx.lifecycle;

public interface LifecycleOwner {
    Lifecycle getLifecycle();
}

// Stand-in for AndroidX Lifecycle's ViewModel, written for this app: optional base class; the
// provider calls onCleared() when the owner is destroyed.
package androidx.lifecycle;

public abstract class ViewModel {
    protected void onCleared() {
    }
}

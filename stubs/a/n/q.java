// Stand-in for AndroidX Lifecycle's Observer under its short name, written for this app:
// a(Object) is told of each LiveData value.
package a.n;

public interface q {
    void a(Object value);
}

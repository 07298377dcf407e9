// Stand-in for Glide's Transformation<T>, written for this app (kept on the options only).
package b.b.a.p;

public interface l<T> {
}

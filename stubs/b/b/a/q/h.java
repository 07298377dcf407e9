// Stand-in for Glide's Lifecycle, written for this app: only passed through to the request manager.
package b.b.a.q;

public interface h {
}

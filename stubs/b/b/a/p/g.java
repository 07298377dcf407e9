// Stand-in for Glide's Option<T> (a typed option key), written for this app (kept on the options only).
package b.b.a.p;

public class g<T> {
}

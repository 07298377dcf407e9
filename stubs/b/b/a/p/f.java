// Stand-in for Glide's Key (signature key), written for this app (kept on the options only).
package b.b.a.p;

public interface f {
}

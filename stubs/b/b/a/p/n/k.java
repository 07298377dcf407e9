// Stand-in for Glide's DiskCacheStrategy, written for this app (kept on the options only).
package b.b.a.p.n;

public enum k {
    ALL, NONE, DATA, RESOURCE, AUTOMATIC
}

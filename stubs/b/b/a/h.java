// Stand-in for Glide's Priority, written for this app (kept on the options only).
package b.b.a;

public enum h {
    IMMEDIATE, HIGH, NORMAL, LOW
}

// Stand-in for Glide's DownsampleStrategy, written for this app (kept on the options only).
package b.b.a.p.p.c;

public enum l {
    AT_LEAST, AT_MOST, FIT_CENTER, CENTER_INSIDE, CENTER_OUTSIDE, NONE
}

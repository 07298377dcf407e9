/*
 * Holds one place query result: exactly one of snapshot and error is set by its constructor, and
 * callers test which is non-null.
 */
package app.model;

import b.d.c.g.a_2;
import b.d.c.g.b_2;

public class PlaceQueryWrapper {

    public a_2 snapshot;
    public b_2 error;

    public PlaceQueryWrapper(a_2 snapshot) {
        this.snapshot = snapshot;
        this.error = null;
    }

    public PlaceQueryWrapper(b_2 error) {
        this.error = error;
        this.snapshot = null;
    }
}

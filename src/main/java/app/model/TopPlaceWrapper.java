/*
 * Holds one top places result: the a_2 constructor leaves error null, the b_2 one leaves snapshot
 * null, so getError() == null marks success.
 */
package app.model;

import b.d.c.g.a_2;
import b.d.c.g.b_2;

public class TopPlaceWrapper {

    public a_2 snapshot;
    public b_2 error;

    public TopPlaceWrapper(a_2 snapshot) {
        this.snapshot = snapshot;
        this.error = null;
    }

    public TopPlaceWrapper(b_2 error) {
        this.error = error;
        this.snapshot = null;
    }

    public b_2 getError() {
        return error;
    }

}

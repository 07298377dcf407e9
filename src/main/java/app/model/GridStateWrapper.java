/*
 * Holds one grid state result: the a_2 constructor sets snapshot with error null, the b_2 one the
 * reverse, so getError() == null marks success.
 */
package app.model;

import b.d.c.g.a_2;
import b.d.c.g.b_2;

public class GridStateWrapper {

    public a_2 snapshot;
    public b_2 error;

    public GridStateWrapper(a_2 snapshot) {
        this.snapshot = snapshot;
        this.error = null;
    }

    public GridStateWrapper(b_2 error) {
        this.error = error;
        this.snapshot = null;
    }

    public b_2 getError() {
        return error;
    }

}

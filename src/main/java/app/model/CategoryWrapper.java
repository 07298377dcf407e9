/*
 * Holds one result of the category read: the a_2 constructor sets snapshot and clears error, the
 * other does the reverse, so getError() == null means success.
 */
package app.model;

import b.d.c.g.a_2;
import b.d.c.g.b_2;

public class CategoryWrapper {

    public a_2 snapshot;
    public b_2 error;

    public CategoryWrapper(a_2 snapshot) {
        this.snapshot = snapshot;
        this.error = null;
    }

    public CategoryWrapper(b_2 error) {
        this.error = error;
        this.snapshot = null;
    }

    public b_2 getError() {
        return error;
    }

}

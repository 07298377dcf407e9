// Stand-in for the Firebase Realtime Database's value listener (ValueEventListener), written for
// this app: a small working replacement of the remote tree database.
package b.d.c.g;

public interface k {

    /** The current data at the listened path (and every later change). */
    void a(a_2 snapshot);

    /** The data could not be delivered. */
    void a(b_2 error);
}

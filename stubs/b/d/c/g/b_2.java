// Stand-in for the Firebase Realtime Database's error class (DatabaseError), written for this app:
// a small working replacement of the remote tree database. It carries a message.
package b.d.c.g;

public class b_2 {

    public final String message;

    public b_2(String message) {
        this.message = message;
    }
}

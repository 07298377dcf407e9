// Stand-in for the Firebase Realtime Database's database class (FirebaseDatabase), written for this
// app: a small working replacement of the remote tree database. One instance serves a JSON tree
// read from a local data file (see b.d.c.g.o.Repo for the file setting).
package b.d.c.g;

import b.d.c.g.o.Repo;
import b.d.c.g.o.l;

public class f {

    private static final f INSTANCE = new f();

    /** The connection; usable after a(). */
    public Repo c;

    /** The database (one instance). */
    public static f b() {
        return INSTANCE;
    }

    /** Sets up the connection once; afterwards field c is usable. */
    public synchronized void a() {
        if (c == null) {
            c = new Repo();
        }
    }

    /** A reference to a path; a trailing '/' names the same path. */
    public d a(String path) {
        a();
        return new d(c, l.parse(path));
    }
}

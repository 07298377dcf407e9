// Stand-in for the Firebase Realtime Database's reference class (DatabaseReference), written for
// this app: a small working replacement of the remote tree database. A reference is a path in the
// local JSON tree served by b.d.c.g.o.Repo.
package b.d.c.g;

import b.d.c.g.o.Repo;
import b.d.c.g.o.l;

public class d {

    public final Repo repo;
    public final l path;

    public d(Repo repo, l path) {
        this.repo = repo;
        this.path = path;
    }

    /** A child reference; the child path may have several segments separated by '/'. */
    public d a(String childPath) {
        return new d(repo, path.child(childPath));
    }

    /**
     * Adds a value listener: it gets the data at this path on the main thread (or an error when the
     * data file cannot be read). Nothing writes to this database, so no later changes follow.
     */
    public k a(k listener) {
        repo.addValueListener(path, listener);
        return listener;
    }
}

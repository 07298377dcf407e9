// Stand-in for the Firebase Realtime Database's path class, written for this app: a small working
// replacement of the remote tree database (see b.d.c.g.f). A path is a list of keys; "a/b/" and
// "/a/b" are the same path as "a/b".
package b.d.c.g.o;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class l {

    /** The empty path: the root of the tree. */
    public static final l f = new l(Collections.emptyList());

    public final List<String> segments;

    public l(List<String> segments) {
        this.segments = segments;
    }

    /** Parses a path of keys separated by '/'; empty segments are ignored. */
    public static l parse(String path) {
        List<String> keys = new ArrayList<>();
        for (String key : path.split("/")) {
            if (!key.isEmpty()) {
                keys.add(key);
            }
        }
        return new l(keys);
    }

    public l child(String path) {
        List<String> keys = new ArrayList<>(segments);
        keys.addAll(parse(path).segments);
        return new l(keys);
    }

    /** The last key, or null for the root. */
    public String lastKey() {
        return segments.isEmpty() ? null : segments.get(segments.size() - 1);
    }
}

// Stand-in for the Firebase Realtime Database's snapshot class (DataSnapshot), written for this
// app: a small working replacement of the remote tree database. It holds the data at one path:
// a leaf (String, Long, Double, Boolean), a node (Map) or an array (List), or null for nothing.
package b.d.c.g;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

public class a_2 {

    /** Integer keys first, numerically; then the other keys by string. */
    public static final Comparator<String> KEY_ORDER = Comparator
            .comparing((String key) -> !key.matches("-?\\d{1,9}"))
            .thenComparing((x, y) -> x.matches("-?\\d{1,9}") ? Integer.compare(Integer.parseInt(x),
                    Integer.parseInt(y)) : x.compareTo(y));

    public final String key;
    public final Object value;

    public a_2(String key, Object value) {
        this.key = key;
        this.value = value;
    }

    /** The children, in key order; a leaf or an empty snapshot has none. */
    public Iterable<a_2> a() {
        List<a_2> children = new ArrayList<>();
        if (value instanceof Map) {
            Map<?, ?> map = (Map<?, ?>) value;
            List<String> keys = new ArrayList<>();
            for (Object childKey : map.keySet()) {
                keys.add((String) childKey);
            }
            keys.sort(KEY_ORDER);
            for (String childKey : keys) {
                children.add(new a_2(childKey, map.get(childKey)));
            }
        } else if (value instanceof List) {
            List<?> list = (List<?>) value;
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i) != null) {
                    children.add(new a_2(String.valueOf(i), list.get(i)));
                }
            }
        }
        return children;
    }

    /** The value: a leaf's value, a node's Map, an array's List, or null when there is nothing. */
    public Object c() {
        return value;
    }
}

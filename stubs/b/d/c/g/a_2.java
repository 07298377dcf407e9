// Stand-in for the Firebase Realtime Database's snapshot class (DataSnapshot), written for this
// app: a small working replacement of the remote tree database. It holds the data at one path:
// a leaf (String, Long, Double, Boolean), a node (Map) or an array (List), or null for nothing.
package b.d.c.g;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class a_2 {

    /** Integer keys first, numerically; then the other keys by string. */
    public static final Comparator<String> KEY_ORDER = new Comparator<String>() {
        @Override
        public int compare(String x, String y) {
            Integer ix = intKey(x);
            Integer iy = intKey(y);
            if (ix != null && iy != null) {
                return ix.compareTo(iy);
            }
            if (ix != null) {
                return -1;
            }
            if (iy != null) {
                return 1;
            }
            return x.compareTo(y);
        }
    };

    public final String key;
    private final Object value;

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
        return Collections.unmodifiableList(children);
    }

    /** The value: a leaf's value, a node's Map, an array's List, or null when there is nothing. */
    public Object c() {
        return copy(value);
    }

    public String getKey() {
        return key;
    }

    private static Object copy(Object node) {
        if (node instanceof Map) {
            Map<?, ?> map = (Map<?, ?>) node;
            List<String> keys = new ArrayList<>();
            for (Object childKey : map.keySet()) {
                keys.add((String) childKey);
            }
            keys.sort(KEY_ORDER);
            Map<String, Object> result = new LinkedHashMap<>();
            for (String childKey : keys) {
                result.put(childKey, copy(map.get(childKey)));
            }
            return result;
        }
        if (node instanceof List) {
            List<Object> result = new ArrayList<>();
            for (Object item : (List<?>) node) {
                result.add(copy(item));
            }
            return result;
        }
        return node;
    }

    private static Integer intKey(String key) {
        if (!key.matches("-?(0|[1-9][0-9]{0,9})") || key.equals("-0")) {
            return null;
        }
        long number = Long.parseLong(key);
        return number >= Integer.MIN_VALUE && number <= Integer.MAX_VALUE ? (int) number : null;
    }

    @Override
    public String toString() {
        return "DataSnapshot { key = " + key + ", value = " + value + " }";
    }
}

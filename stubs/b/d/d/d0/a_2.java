// Stand-in for Gson's TypeToken under its shortened name, written for this app: subclass it
// anonymously, e.g. new a_2<ArrayList<String>>() {}, and field b_4 is the type argument.
package b.d.d.d0;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public abstract class a_2<T> {

    public final Type b_4;

    protected a_2() {
        // Find the class that extends a_2 directly and read the type argument it gave.
        Class<?> direct = getClass();
        while (direct.getSuperclass() != a_2.class) {
            direct = direct.getSuperclass();
        }
        Type superType = direct.getGenericSuperclass();
        if (!(superType instanceof ParameterizedType)) {
            throw new IllegalStateException("a_2 must be created with a type argument, e.g. new a_2<List<String>>() {}");
        }
        b_4 = ((ParameterizedType) superType).getActualTypeArguments()[0];
    }

    @Override
    public String toString() {
        return b_4.getTypeName();
    }
}

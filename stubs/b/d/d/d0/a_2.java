// Stand-in for Gson's TypeToken under its shortened name, written for this app: subclass it
// anonymously, e.g. new a_2<ArrayList<String>>() {}, and field b_4 is the type argument.
package b.d.d.d0;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public abstract class a_2<T> {

    public final Type b_4 = ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
}

// Stand-in for Gson's Gson class under its shortened name, written for this app: it hands on to the
// real com.google.gson.Gson.
package b.d.d;

import com.google.gson.Gson;

import java.lang.reflect.Type;

public class j {

    public final Gson gson = new Gson();

    /** The object as JSON. */
    public String a(Object src) {
        return gson.toJson(src);
    }

    /** The JSON read as the given type; null (or empty) JSON gives null. */
    public <T> T a(String json, Type type) {
        return gson.fromJson(json, type);
    }
}

// Stand-in for the Firebase Realtime Database's connection ("repo"), written for this app: a small
// working replacement of the remote tree database. It serves a JSON tree read with Gson from the
// file named by the system property "database.file" (default "stubs/database.json", relative to the
// working directory). Listeners get the data at their path once, on the main thread; there is no
// writer, so no later changes come. An unreadable or unparsable file gives each listener an error.
package b.d.c.g.o;

import android.os.Handler;
import android.os.Looper;

import b.d.c.g.a_2;
import b.d.c.g.b_2;
import b.d.c.g.k;

import com.google.gson.Gson;

import java.io.FileReader;
import java.io.Reader;
import java.util.List;
import java.util.Map;

public class Repo {

    /** Registers a value listener at the path: posts the current data (or an error) to the main thread. */
    public void addValueListener(final l path, final k listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                Object node;
                try (Reader reader = new FileReader(System.getProperty("database.file", "stubs/database.json"))) {
                    // Gson gives every number as a Double, where Firebase gives whole numbers as
                    // Long.
                    node = new Gson().fromJson(reader, Object.class);
                } catch (Exception e) {
                    listener.a(new b_2("Cannot read the database file: " + e));
                    return;
                }
                for (String key : path.segments) {
                    if (node instanceof Map) {
                        node = ((Map<?, ?>) node).get(key);
                    } else if (node instanceof List && key.matches("\\d{1,9}")
                            && Integer.parseInt(key) < ((List<?>) node).size()) {
                        node = ((List<?>) node).get(Integer.parseInt(key));
                    } else {
                        node = null;
                    }
                }
                listener.a(new a_2(path.lastKey(), node));
            }
        });
    }
}

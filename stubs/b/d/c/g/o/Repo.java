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
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;

import java.io.File;
import java.io.IOException;
import java.io.StringReader;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Repo {

    public static final String FILE_PROPERTY = "database.file";
    public static final String DEFAULT_FILE = "stubs/database.json";

    private static final Gson GSON = new Gson();

    // Last file read, kept while the file name, size and modification time stay the same.
    private String loadedName;
    private long loadedModified = -1;
    private long loadedLength = -1;
    private Object tree;
    private String loadError;

    public static String dataFileName() {
        return System.getProperty(FILE_PROPERTY, DEFAULT_FILE);
    }

    /** Registers a value listener at the path: posts the current data (or an error) to the main thread. */
    public void addValueListener(final l path, final k listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                String error;
                Object value;
                synchronized (Repo.this) {
                    load();
                    error = loadError;
                    value = error == null ? valueAt(tree, path) : null;
                }
                if (error != null) {
                    listener.a(new b_2(error));
                } else {
                    listener.a(new a_2(path.lastKey(), value));
                }
            }
        });
    }

    private void load() {
        String name = dataFileName();
        File file = new File(name);
        long modified = file.lastModified();
        long length = file.length();
        if (name.equals(loadedName) && modified == loadedModified && length == loadedLength) {
            return;
        }
        loadedName = name;
        loadedModified = modified;
        loadedLength = length;
        String text;
        try {
            text = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
        } catch (IOException e) {
            tree = null;
            loadError = "Cannot read database file " + file.getAbsolutePath() + ": " + e;
            return;
        }
        try {
            JsonReader reader = new JsonReader(new StringReader(text));
            JsonElement root = GSON.getAdapter(JsonElement.class).read(reader);
            if (reader.peek() != JsonToken.END_DOCUMENT) {
                throw new IOException("unexpected content after the JSON value");
            }
            tree = convert(root);
            loadError = null;
        } catch (IOException | RuntimeException e) {
            tree = null;
            loadError = "Cannot parse database file " + file.getAbsolutePath() + ": " + e.getMessage();
        }
    }

    /** Gson tree to plain values: Map, List, String, Long, Double, Boolean; null and empty nodes become null. */
    static Object convert(JsonElement element) {
        if (element == null || element.isJsonNull()) {
            return null;
        }
        if (element.isJsonObject()) {
            Map<String, Object> map = new LinkedHashMap<>();
            for (Map.Entry<String, JsonElement> entry : ((JsonObject) element).entrySet()) {
                Object child = convert(entry.getValue());
                if (child != null) {
                    map.put(entry.getKey(), child);
                }
            }
            return map.isEmpty() ? null : map;
        }
        if (element.isJsonArray()) {
            List<Object> list = new ArrayList<>();
            boolean any = false;
            for (JsonElement item : (JsonArray) element) {
                Object child = convert(item);
                any |= child != null;
                list.add(child);
            }
            return any ? list : null;
        }
        JsonPrimitive primitive = (JsonPrimitive) element;
        if (primitive.isBoolean()) {
            return primitive.getAsBoolean();
        }
        if (primitive.isNumber()) {
            BigDecimal number = primitive.getAsBigDecimal();
            try {
                return number.longValueExact();
            } catch (ArithmeticException notWhole) {
                return number.doubleValue();
            }
        }
        return primitive.getAsString();
    }

    static Object valueAt(Object node, l path) {
        for (String key : path.segments) {
            node = child(node, key);
            if (node == null) {
                return null;
            }
        }
        return node;
    }

    static Object child(Object node, String key) {
        if (node instanceof Map) {
            return ((Map<?, ?>) node).get(key);
        }
        if (node instanceof List) {
            List<?> list = (List<?>) node;
            if (key.matches("0|[1-9][0-9]{0,8}")) {
                int index = Integer.parseInt(key);
                return index < list.size() ? list.get(index) : null;
            }
        }
        return null;
    }
}

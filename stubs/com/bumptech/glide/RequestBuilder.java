// Stand-in for Glide's RequestBuilder, written for this app: holds the model, options and
// listeners of one request and loads the image into an ImageView.
package com.bumptech.glide;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import b.b.a.t.a_2;
import b.b.a.t.e;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.WeakHashMap;

public class RequestBuilder<T> extends a_2<RequestBuilder<T>> {
    /** The newest request of each view; an older request's late result is dropped. */
    private static final Map<ImageView, Object> CURRENT = Collections.synchronizedMap(new WeakHashMap<>());

    final Glide glide;
    final RequestManager manager;
    final Class<T> transcodeClass;
    final Context context;
    private Object model;
    private List<e> listeners = new ArrayList<>();

    public RequestBuilder(Glide glide, RequestManager requestManager, Class<T> transcodeClass, Context context) {
        this.glide = glide;
        this.manager = requestManager;
        this.transcodeClass = transcodeClass;
        this.context = context;
        if (requestManager != null && requestManager.defaults != null) {
            mergeFrom(requestManager.defaults);
        }
    }

    public RequestBuilder<T> a(Object model) {
        this.model = model;
        return this;
    }

    public RequestBuilder<T> a(String model) {
        this.model = model;
        return this;
    }

    public RequestBuilder<T> a(Integer model) {
        this.model = model;
        return this;
    }

    /** Applies (merges) the given options into this request. */
    public RequestBuilder<T> a_6(a_2<?> options) {
        return mergeFrom(options);
    }

    /** Adds a listener told of success or failure. */
    public RequestBuilder<T> a(e listener) {
        if (listener != null) {
            listeners.add(listener);
        }
        return this;
    }

    @Override
    public RequestBuilder<T> clone() {
        RequestBuilder<T> copy = super.clone();
        copy.listeners = new ArrayList<>(listeners);
        return copy;
    }

    /** Starts the load into the view (call on the main thread). */
    public void a(ImageView view) {
        // Unlike Glide, which throws when into is called off the main thread, this stub has no
        // thread check, and it keeps no memory or disk cache, so every call reads its source
        // again.
        Object token = new Object();
        CURRENT.put(view, token);
        Object source = model;
        List<e> told = new ArrayList<>(listeners);
        int placeholder = drawableId(PLACEHOLDER);
        int error = firstSet(drawableId(ERROR), placeholder);
        if (source == null) {
            fail(view, told, null, new IllegalArgumentException("Model is null"),
                    firstSet(drawableId(FALLBACK), error));
        } else if (source instanceof Integer) {
            Drawable drawable;
            try {
                // The drawable resource is read at once on the calling thread, where Glide decodes
                // it in the background.
                drawable = view.getContext().getDrawable((Integer) source);
            } catch (Resources.NotFoundException e) {
                fail(view, told, source, e, error);
                return;
            }
            succeed(view, told, source, drawable);
        } else if (source instanceof String && isUrl((String) source)) {
            show(view, placeholder);
            Resources resources = view.getResources();
            Glide.POOL.execute(() -> {
                Drawable result = null;
                Exception failure = null;
                try {
                    result = fetch((String) source, resources);
                } catch (Exception e) {
                    failure = e;
                }
                Drawable loaded = result;
                Exception problem = failure;
                new Handler(Looper.getMainLooper()).post(() -> {
                    if (CURRENT.get(view) != token) {
                        return;
                    }
                    if (loaded != null) {
                        succeed(view, told, source, loaded);
                    } else {
                        fail(view, told, source, problem, error);
                    }
                });
            });
        } else {
            // Any string that is not an http, https or file URL fails here, while Glide also loads
            // a plain absolute file path.
            fail(view, told, source, new IllegalArgumentException("Cannot load model " + source), error);
        }
    }

    private static boolean isUrl(String text) {
        String lower = text.toLowerCase(Locale.ROOT);
        return lower.startsWith("http:") || lower.startsWith("https:") || lower.startsWith("file:");
    }

    private static Drawable fetch(String url, Resources resources) throws IOException {
        byte[] bytes;
        try (InputStream in = new URL(url).openStream()) {
            bytes = in.readAllBytes();
        }
        Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        if (bitmap == null) {
            throw new IOException("Cannot decode image from " + url);
        }
        return new BitmapDrawable(resources, bitmap);
    }

    private static int firstSet(int first, int second) {
        return first != 0 ? first : second;
    }

    private static void show(ImageView view, int drawableId) {
        if (drawableId != 0) {
            view.setImageResource(drawableId);
        } else {
            view.setImageDrawable(null);
        }
    }

    private static void succeed(ImageView view, List<e> told, Object source, Drawable drawable) {
        boolean handled = false;
        for (e listener : told) {
            handled |= listener.a(drawable, source);
        }
        if (!handled) {
            view.setImageDrawable(drawable);
        }
    }

    private static void fail(ImageView view, List<e> told, Object source, Exception problem, int drawableId) {
        boolean handled = false;
        for (e listener : told) {
            handled |= listener.a(problem, source);
        }
        if (!handled) {
            show(view, drawableId);
        }
    }
}

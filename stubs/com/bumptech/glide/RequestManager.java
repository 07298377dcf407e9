// Stand-in for Glide's RequestManager, written for this app: starts request builders for one
// context, each starting from the manager's default options.
package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import b.b.a.t.f;

public class RequestManager {
    /** The loader. */
    public Glide c;
    /** The context images are loaded for. */
    public Context d;
    /** Default options merged into every new builder (see RequestBuilder's constructor). */
    f defaults;

    /**
     * Lifecycle and tree node are ignored, so requests are never paused, resumed or cleared,
     * unlike Glide.
     */
    public RequestManager(Glide glide, b.b.a.q.h lifecycle, b.b.a.q.m treeNode, Context context) {
        c = glide;
        d = context;
    }

    /** Sets the default options; a copy is kept, so later changes to the argument do not leak in. */
    public void a(f options) {
        defaults = options == null ? null : (f) options.clone();
    }

    /** New builder whose result is of the given class. */
    public <R> RequestBuilder<R> a(Class<R> resourceClass) {
        return new RequestBuilder<>(c, this, resourceClass, d);
    }

    public RequestBuilder<Bitmap> b() {
        return a(Bitmap.class);
    }

    public RequestBuilder<Drawable> c() {
        return a(Drawable.class);
    }

    public RequestBuilder<Drawable> a(Integer model) {
        return c().a(model);
    }

    public RequestBuilder<Drawable> a(String model) {
        return c().a(model);
    }
}

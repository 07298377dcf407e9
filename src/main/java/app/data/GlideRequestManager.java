package app.data;

import android.content.Context;
import android.graphics.drawable.Drawable;

import b.b.a.k;
import b.b.a.l;
import b.b.a.q.h;
import b.b.a.q.m;

/**
 * Request manager that hands out GlideRequestBuilder instances.
 */
public class GlideRequestManager extends l {
    public GlideRequestManager(b.b.a.c_2 glide, h lifecycle, m treeNode, Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    @Override
    public void a(b.b.a.t.f requestOptions) {
        // Default options are always stored as GlideRequestOptions; other kinds are copied into a
        // new one first.
        super.a(requestOptions instanceof GlideRequestOptions
                ? requestOptions
                : new GlideRequestOptions().a(requestOptions));
    }

    @Override
    public k a(Class resourceClass) {
        // Every typed request starts from a GlideRequestBuilder.
        return new GlideRequestBuilder<>(c, this, resourceClass, d);
    }

    @Override
    public k b() {
        return (GlideRequestBuilder<Drawable>) super.b();
    }

    @Override
    public k c() {
        return (GlideRequestBuilder<Drawable>) super.c();
    }

    @Override
    public k a(Integer value) {
        return (GlideRequestBuilder<Drawable>) c().a(value);
    }

    @Override
    public k a(String value) {
        // String and Integer loads both go through c(), then the model is set on that builder.
        return (GlideRequestBuilder<Drawable>) c().a(value);
    }

    /**
     * Same as a(String), but returns the typed builder.
     */
    public GlideRequestBuilder<Drawable> loadUrl(String value) {
        return (GlideRequestBuilder<Drawable>) c().a(value);
    }
}

/*
 * RequestManager subclass that makes requests produce GlideRequestBuilder instances and converts
 * options before passing them on. a(Class) is the one place a builder is created here. The string,
 * integer and loadUrl loaders all start from c() and call a(value) on its result.
 */
package app.data;

import android.content.Context;
import android.graphics.drawable.Drawable;

import b.b.a.q.h;
import b.b.a.q.m;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

public class GlideRequestManager extends RequestManager {
    public GlideRequestManager(Glide glide, h lifecycle, m treeNode, Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    @Override
    public void a(b.b.a.t.f requestOptions) {
        // Options that are not already a GlideRequestOptions go through a new GlideRequestOptions'
        // a before reaching super.
        super.a(requestOptions instanceof GlideRequestOptions
                ? requestOptions
                : new GlideRequestOptions().a(requestOptions));
    }

    @Override
    public RequestBuilder a(Class resourceClass) {
        return new GlideRequestBuilder<>(c, this, resourceClass, d);
    }

    @Override
    public RequestBuilder b() {
        return (GlideRequestBuilder<Drawable>) super.b();
    }

    @Override
    public RequestBuilder c() {
        return (GlideRequestBuilder<Drawable>) super.c();
    }

    @Override
    public RequestBuilder a(Integer value) {
        return (GlideRequestBuilder<Drawable>) c().a(value);
    }

    @Override
    public RequestBuilder a(String value) {
        return (GlideRequestBuilder<Drawable>) c().a(value);
    }

    /**
     * Same as a(String) but declared as GlideRequestBuilder<Drawable>, so callers need no cast.
     */
    public GlideRequestBuilder<Drawable> loadUrl(String value) {
        return (GlideRequestBuilder<Drawable>) c().a(value);
    }
}

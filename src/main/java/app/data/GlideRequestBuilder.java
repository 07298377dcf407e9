/*
 * Subclass of Glide's RequestBuilder whose overrides keep the inherited behaviour and add no
 * state, so a chain of calls keeps producing this type. Five methods (applyOptions, the three int
 * overloads and clone) declare GlideRequestBuilder as their return type, so callers can chain on
 * them without a cast. The rest keep the inherited return types and only cast the super result at
 * runtime, except three that ignore the super result and return this.
 */
package app.data;

import android.content.Context;

import b.b.a.h;
import b.b.a.p.p.c.l;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

public class GlideRequestBuilder<TranscodeType> extends RequestBuilder implements Cloneable {

    /**
     * GlideRequestManager.a(Class) creates builders through this constructor, passing its own
     * arguments straight through.
     */
    public GlideRequestBuilder(Glide glide, RequestManager requestManager, Class transcodeClass, Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    /**
     * Makes the same inherited call as the a_6 override below, but is typed as GlideRequestBuilder
     * so chaining needs no cast.
     */
    public GlideRequestBuilder<TranscodeType> applyOptions(b.b.a.t.a_2<?> options) {
        return (GlideRequestBuilder<TranscodeType>) super.a_6(options);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> a(int resourceId) {
        return (GlideRequestBuilder<TranscodeType>) super.a(resourceId);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> c(int resourceId) {
        return (GlideRequestBuilder<TranscodeType>) super.c(resourceId);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> b(int resourceId) {
        return (GlideRequestBuilder<TranscodeType>) super.b(resourceId);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> clone() {
        return (GlideRequestBuilder<TranscodeType>) super.clone();
    }

    /**
     * Returns this whatever super.a returned, so the chain continues on this instance.
     */
    @Override
    public RequestBuilder a(b.b.a.t.e e) {
        super.a(e);
        return this;
    }

    @Override
    public b.b.a.t.a_2 b() {
        return (GlideRequestBuilder) super.b();
    }

    @Override
    public b.b.a.t.a_2 e() {
        return (GlideRequestBuilder) super.e();
    }

    @Override
    public b.b.a.t.a_2 f() {
        return (GlideRequestBuilder) super.f();
    }

    @Override
    public b.b.a.t.a_2 g() {
        return (GlideRequestBuilder) super.g();
    }

    @Override
    public RequestBuilder a_6(b.b.a.t.a_2 options) {
        return (GlideRequestBuilder) super.a_6(options);
    }

    @Override
    public b.b.a.t.a_2 b(boolean z) {
        return (GlideRequestBuilder) super.b(z);
    }

    /**
     * Routes to super.a_6 rather than super.a, so this overload and a_6 behave the same for the
     * same options.
     */
    @Override
    public b.b.a.t.a_2 a(b.b.a.t.a_2 options) {
        return (GlideRequestBuilder) super.a_6(options);
    }

    @Override
    public b.b.a.t.a_2 a(Class type) {
        return (GlideRequestBuilder) super.a(type);
    }

    @Override
    public b.b.a.t.a_2 a(b.b.a.p.n.k k) {
        return (GlideRequestBuilder) super.a(k);
    }

    @Override
    public b.b.a.t.a_2 a(l l) {
        return (GlideRequestBuilder) super.a(l);
    }

    @Override
    public RequestBuilder a(Integer integer) {
        return (GlideRequestBuilder) super.a(integer);
    }

    /**
     * Like a(e) above, this overload and a(String) return this and not the super result.
     */
    @Override
    public RequestBuilder a(Object o) {
        super.a(o);
        return this;
    }

    @Override
    public RequestBuilder a(String s) {
        super.a(s);
        return this;
    }

    @Override
    public b.b.a.t.a_2 a(int i, int j) {
        return (GlideRequestBuilder) super.a(i, j);
    }

    @Override
    public b.b.a.t.a_2 a(h h) {
        return (GlideRequestBuilder) super.a(h);
    }

    @Override
    public b.b.a.t.a_2 a(b.b.a.p.g g, Object o) {
        return (GlideRequestBuilder) super.a(g, o);
    }

    @Override
    public b.b.a.t.a_2 a(b.b.a.p.f f) {
        return (GlideRequestBuilder) super.a(f);
    }

    @Override
    public b.b.a.t.a_2 a(float value) {
        return (GlideRequestBuilder) super.a(value);
    }

    @Override
    public b.b.a.t.a_2 a(boolean z) {
        return (GlideRequestBuilder) super.a(z);
    }

    /**
     * Forwards to the inherited two-argument a with true as the second argument; this class does
     * not override that overload.
     */
    @Override
    public b.b.a.t.a_2 a(b.b.a.p.l l) {
        return (GlideRequestBuilder) a(l, true);
    }
}

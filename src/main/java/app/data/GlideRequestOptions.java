/*
 * Final subclass of Glide's options class b.b.a.t.f that adds no state. Most overrides call the
 * inherited method and cast its result to GlideRequestOptions, so each such result is checked at
 * runtime to be of this type. Only d() sets a field itself, and only a(a_2) declares
 * GlideRequestOptions as its return type.
 */
package app.data;

import b.b.a.h;
import b.b.a.p.n.k;
import b.b.a.p.p.c.l;

public final class GlideRequestOptions  extends b.b.a.t.f implements Cloneable {

    @Override
    public b.b.a.t.a_2 a() {
        return (GlideRequestOptions) super.a();
    }

    @Override
    public b.b.a.t.a_2 b(int i) {
        return (GlideRequestOptions) super.b(i);
    }

    @Override
    public b.b.a.t.a_2 c(int i) {
        return (GlideRequestOptions) super.c(i);
    }

    @Override
    public b.b.a.t.a_2 clone() {
        return (GlideRequestOptions) super.clone();
    }

    @Override
    public b.b.a.t.a_2 d() {
        // Sets the inherited flag directly and returns this same instance
        v_2 = true;
        return this;
    }

    @Override
    public b.b.a.t.a_2 e() {
        return (GlideRequestOptions) super.e();
    }

    @Override
    public b.b.a.t.a_2 f() {
        return (GlideRequestOptions) super.f();
    }

    @Override
    public b.b.a.t.a_2 g() {
        return (GlideRequestOptions) super.g();
    }

    @Override
    public b.b.a.t.a_2 a(Class type) {
        return (GlideRequestOptions) super.a(type);
    }

    @Override
    public b.b.a.t.a_2 b(boolean z) {
        return (GlideRequestOptions) super.b(z);
    }

    @Override
    public b.b.a.t.a_2 a(k k) {
        return (GlideRequestOptions) super.a(k);
    }

    @Override
    public b.b.a.t.a_2 a(l l) {
        return (GlideRequestOptions) super.a(l);
    }

    @Override
    public b.b.a.t.a_2 a(int i) {
        return (GlideRequestOptions) super.a(i);
    }

    @Override
    public b.b.a.t.a_2 a(int i, int j) {
        return (GlideRequestOptions) super.a(i, j);
    }

    @Override
    public b.b.a.t.a_2 a(h h) {
        return (GlideRequestOptions) super.a(h);
    }

    @Override
    public b.b.a.t.a_2 a(b.b.a.p.g g, Object o) {
        return (GlideRequestOptions) super.a(g, o);
    }

    @Override
    public b.b.a.t.a_2 a(b.b.a.p.f f) {
        return (GlideRequestOptions) super.a(f);
    }

    @Override
    public b.b.a.t.a_2 a(float value) {
        return (GlideRequestOptions) super.a(value);
    }

    @Override
    public b.b.a.t.a_2 a(boolean z) {
        return (GlideRequestOptions) super.a(z);
    }

    @Override
    public b.b.a.t.a_2 a(b.b.a.p.l l) {
        // Goes to the inherited two-argument a with true, just as GlideRequestBuilder does for the
        // same overload.
        return (GlideRequestOptions) a(l, true);
    }

    /**
     * The one override typed as GlideRequestOptions, so a chain started on a new instance keeps
     * that type.
     */
    @Override
    public GlideRequestOptions a(b.b.a.t.a_2<?> options) {
        return (GlideRequestOptions) super.a(options);
    }
}

// Stand-in for Glide's BaseRequestOptions (request options base), written for this app:
// every option is kept in a map, chained calls return the same typed object.
package b.b.a.t;

import java.util.HashMap;
import java.util.Map;

@SuppressWarnings("unchecked")
public abstract class a_2<T extends a_2<?>> implements Cloneable {
    protected static final String PLACEHOLDER = "placeholder";
    protected static final String ERROR = "error";
    protected static final String FALLBACK = "fallback";

    /** Locked flag set by d(); a locked options object refuses changes (clone() gives an unlocked copy). */
    public boolean v_2;

    private Map<String, Object> values = new HashMap<>();

    private T set(String key, Object value) {
        if (v_2) {
            throw new IllegalStateException("You cannot modify locked options, consider clone()");
        }
        values.put(key, value);
        return (T) this;
    }

    /** Copies every option set on other into this one (shared by a(a_2) and the builder's a_6). */
    protected final T mergeFrom(a_2<?> other) {
        if (v_2) {
            throw new IllegalStateException("You cannot modify locked options, consider clone()");
        }
        if (other != null) {
            values.putAll(other.values);
        }
        return (T) this;
    }

    /** Drawable id stored under key, or 0 when unset. */
    protected final int drawableId(String key) {
        Object id = values.get(key);
        return id instanceof Integer ? (Integer) id : 0;
    }

    public T a(int resourceId) { return set(PLACEHOLDER, resourceId); }

    public T b(int resourceId) { return set(ERROR, resourceId); }

    public T c(int resourceId) { return set(FALLBACK, resourceId); }

    public T d() {
        v_2 = true;
        return (T) this;
    }

    public T a() { return set("a()", true); }

    public T b() { return set("b()", true); }

    public T e() { return set("e()", true); }

    public T f() { return set("f()", true); }

    public T g() { return set("g()", true); }

    public T a(Class<?> resourceClass) { return set("resourceClass", resourceClass); }

    public T b(boolean value) { return set("b(boolean)", value); }

    public T a(boolean value) { return set("a(boolean)", value); }

    /**
     * Any value is kept, unlike Glide, which throws for a multiplier outside 0..1.
     */
    public T a(float value) { return set("sizeMultiplier", value); }

    public T a(int width, int height) { return set("size", new int[] {width, height}); }

    public T a(b.b.a.h priority) { return set("priority", priority); }

    public T a(b.b.a.p.n.k diskStrategy) { return set("diskStrategy", diskStrategy); }

    public T a(b.b.a.p.p.c.l downsample) { return set("downsample", downsample); }

    /**
     * A null key or value is stored, unlike Glide, which throws on either.
     */
    public <Y> T a(b.b.a.p.g<Y> key, Y value) { return set("option:" + System.identityHashCode(key), value); }

    public T a(b.b.a.p.f signature) { return set("signature", signature); }

    public T a(b.b.a.p.l<?> transformation) {
        return set("transformation", new Object[] {transformation, true});
    }

    public T a(b.b.a.p.l<?> transformation, boolean required) {
        return set("transformation", new Object[] {transformation, required});
    }

    public T a(a_2<?> other) { return mergeFrom(other); }

    @Override
    public T clone() {
        try {
            a_2<?> copy = (a_2<?>) super.clone();
            copy.values = new HashMap<>(values);
            copy.v_2 = false;
            return (T) copy;
        } catch (CloneNotSupportedException e) {
            throw new RuntimeException(e);
        }
    }
}

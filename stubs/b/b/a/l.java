// Stand-in for Glide's RequestManager, written for this app: starts request builders for one
// context, each starting from the manager's default options.
package b.b.a;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import b.b.a.t.f;
import com.bumptech.glide.RequestBuilder;

public class l {
    /** The loader. */
    public c_2 c;
    /** The context images are loaded for. */
    public Context d;
    /** Default options merged into every new builder (see k's constructor). */
    f defaults;

    public l(c_2 glide, b.b.a.q.h lifecycle, b.b.a.q.m treeNode, Context context) {
        c = glide;
        d = context;
    }

    /** Sets the default options; a copy is kept, so later changes to the argument do not leak in. */
    public void a(f options) {
        defaults = options == null ? null : (f) options.clone();
    }

    /** New builder whose result is of the given class. */
    public <R> k<R> a(Class<R> resourceClass) {
        return new RequestBuilder<>(c, this, resourceClass, d);
    }

    public k<Bitmap> b() {
        return a(Bitmap.class);
    }

    public k<Drawable> c() {
        return a(Drawable.class);
    }

    public k<Drawable> a(Integer model) {
        return c().a(model);
    }

    public k<Drawable> a(String model) {
        return c().a(model);
    }
}

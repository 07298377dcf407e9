// Stand-in for Glide's RequestListener, written for this app: told when a load ends.
// Returning true means the listener handled the result and the view is left alone.
package b.b.a.t;

import android.graphics.drawable.Drawable;

public interface e {
    boolean a(Exception error, Object model);

    boolean a(Drawable resource, Object model);
}

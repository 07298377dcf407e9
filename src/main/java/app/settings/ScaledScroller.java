/*
 * Scroller whose five-argument startScroll multiplies each duration by scaleFactor and truncates
 * the result to int. For example, 250 ms with a scaleFactor of 2.0 becomes 500 ms, and 0.5 gives
 * 125 ms.
 */
package app.settings;

import android.content.Context;
import android.view.animation.Interpolator;
import android.widget.Scroller;

public class ScaledScroller extends Scroller {
  public double scaleFactor = 1.0;

  public ScaledScroller(Context context, Interpolator interpolator) {
    super(context, interpolator);
  }

  @Override
  public void startScroll(int startX, int startY, int dx, int dy, int duration) {
    super.startScroll(startX, startY, dx, dy, (int) (duration * scaleFactor));
  }
}

// Stand-in for AppCompat's AlertController, written for this app: b_2 holds what a dialog
// builder collects (f title, h message, i / k positive text and listener, l / n negative text
// and listener).
package androidx.appcompat.app;

import android.content.DialogInterface;

public class AlertController {
    public static class b_2 {
        public CharSequence f;
        public CharSequence h;
        public CharSequence i;
        public DialogInterface.OnClickListener k;
        public CharSequence l;
        public DialogInterface.OnClickListener n;
    }
}

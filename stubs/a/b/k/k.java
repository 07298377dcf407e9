// Stand-in for AppCompat's AlertDialog under its short name, written for this app: a framework
// android.app.AlertDialog (so Robolectric's ShadowAlertDialog sees it); its builder a_2 collects
// title, message and buttons in a_5 and a() makes the dialog. Buttons call their listener with
// the dialog, which then dismisses.
package a.b.k;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertController;

public class k extends android.app.AlertDialog {
    public k(Context context) {
        super(context);
    }

    public static class a_2 {
        public final AlertController.b_2 a_5 = new AlertController.b_2();
        private final Context mContext;

        public a_2(Context context) {
            mContext = context;
        }

        public Context getContext() {
            return mContext;
        }

        public k a() {
            k dialog = new k(mContext);
            apply(dialog);
            return dialog;
        }

        /** Copies the collected title, message and buttons into the dialog. */
        protected void apply(android.app.AlertDialog dialog) {
            AlertController.b_2 params = a_5;
            if (params.f != null) {
                dialog.setTitle(params.f);
            }
            if (params.h != null) {
                dialog.setMessage(params.h);
            }
            if (params.i != null) {
                dialog.setButton(DialogInterface.BUTTON_POSITIVE, params.i, params.k);
            }
            if (params.l != null) {
                dialog.setButton(DialogInterface.BUTTON_NEGATIVE, params.l, params.n);
            }
        }
    }
}

// Stand-in for AppCompat's AlertDialog, written for this app: the same dialog as a.b.k.k; its
// Builder(Context) is a.b.k.k.a_2 whose a() returns an AlertDialog.
package androidx.appcompat.app;

import a.b.k.k;

import android.content.Context;

public class AlertDialog extends k {
    public AlertDialog(Context context) {
        super(context);
    }

    public static class Builder extends k.a_2 {
        public Builder(Context context) {
            super(context);
        }

        @Override
        public AlertDialog a() {
            AlertDialog dialog = new AlertDialog(getContext());
            apply(dialog);
            return dialog;
        }
    }
}

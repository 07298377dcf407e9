/*
 * Ad loader callback that only logs the integer it receives, under the SettingsFragment tag.
 */
package app.settings;

import android.util.Log;

import b.d.b.a.a.b_2;

public class AdErrorListener extends b_2 {
    public AdErrorListener(SettingsFragment ads) {
    }

    @Override
    public void a(int errorCode) {
        Log.d("SettingsFragment", ""+errorCode);
    }
}

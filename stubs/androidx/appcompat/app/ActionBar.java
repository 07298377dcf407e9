// Stand-in for AppCompat's ActionBar, written for this app: wraps the framework action bar.
package androidx.appcompat.app;

/**
 * Forwards calls to a framework bar; AppCompat's ActionBar is abstract.
 */
public class ActionBar {
    private final android.app.ActionBar mActionBar;

    public ActionBar(android.app.ActionBar actionBar) {
        mActionBar = actionBar;
    }

    public android.app.ActionBar getFrameworkActionBar() {
        return mActionBar;
    }

    public void setDisplayHomeAsUpEnabled(boolean showHomeAsUp) {
        mActionBar.setDisplayHomeAsUpEnabled(showHomeAsUp);
    }

    public void setDisplayShowHomeEnabled(boolean showHome) {
        mActionBar.setDisplayShowHomeEnabled(showHome);
    }

    public void setTitle(CharSequence title) {
        mActionBar.setTitle(title);
    }
}

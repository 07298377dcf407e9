// Stand-in for AppCompat's ActionBar, written for this app: wraps the framework action bar;
// c(boolean) shows Up, d(boolean) shows home, a(CharSequence) sets the title.
package androidx.appcompat.app;

public class ActionBar {
    private final android.app.ActionBar mActionBar;

    public ActionBar(android.app.ActionBar actionBar) {
        mActionBar = actionBar;
    }

    public android.app.ActionBar getFrameworkActionBar() {
        return mActionBar;
    }

    public void c(boolean showHomeAsUp) {
        mActionBar.setDisplayHomeAsUpEnabled(showHomeAsUp);
    }

    public void d(boolean showHome) {
        mActionBar.setDisplayShowHomeEnabled(showHome);
    }

    public void a(CharSequence title) {
        mActionBar.setTitle(title);
    }
}

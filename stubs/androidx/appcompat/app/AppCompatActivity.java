// Stand-in for AppCompat's AppCompatActivity, written for this app: a FragmentActivity plus the
// support action bar over the framework one (getSupportActionBar(), setSupportActionBar(Toolbar));
// Up (android.R.id.home) calls onSupportNavigateUp(), whose default finishes the activity.
package androidx.appcompat.app;

import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentActivity;

public class AppCompatActivity extends FragmentActivity {
    private ActionBar mSupportActionBar;

    /** The support action bar, or null when the window has none. */
    public ActionBar getSupportActionBar() {
        android.app.ActionBar frameworkBar = getActionBar();
        if (frameworkBar == null) {
            return null;
        }
        if (mSupportActionBar == null || mSupportActionBar.getFrameworkActionBar() != frameworkBar) {
            mSupportActionBar = new ActionBar(frameworkBar);
        }
        return mSupportActionBar;
    }

    public void setSupportActionBar(Toolbar toolbar) {
        setActionBar(toolbar);
        mSupportActionBar = null;
    }

    /**
     * Always finishes and returns true here; AppCompat goes to the parent activity and returns
     * false without one.
     */
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home && onSupportNavigateUp()) {
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onMenuItemSelected(int featureId, MenuItem item) {
        if (super.onMenuItemSelected(featureId, item)) {
            return true;
        }
        return item.getItemId() == android.R.id.home && onSupportNavigateUp();
    }
}

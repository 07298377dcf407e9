// Stand-in for AndroidX Lifecycle's ViewModelProviders, written for this app: of(fragment) /
// of(activity) give a view-model provider for that owner.
package androidx.lifecycle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

public class ViewModelProviders {
    public static ViewModelProvider of(Fragment fragment) {
        if (fragment.o() == null) {
            throw new IllegalStateException("Can't create ViewModelProvider for detached fragment");
        }
        return new ViewModelProvider(fragment);
    }

    public static ViewModelProvider of(FragmentActivity activity) {
        // No check that the activity is attached, unlike AndroidX, which throws for an activity
        // with no Application.
        return new ViewModelProvider(activity);
    }
}

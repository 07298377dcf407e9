// Stand-in for AndroidX's ViewModelProviders and a null-check helper under one short name,
// written for this app: a(fragment) / a(activity) give a view-model provider for that owner;
// b(object, message) throws NullPointerException with the message when object is null.
package a.b.k;

import a.k.a.e;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

public class v {
    public static ViewModelProvider a(Fragment fragment) {
        if (fragment.o() == null) {
            throw new IllegalStateException("Can't create ViewModelProvider for detached fragment");
        }
        return new ViewModelProvider(fragment);
    }

    public static ViewModelProvider a(e activity) {
        return new ViewModelProvider(activity);
    }

    public static void b(Object object, String message) {
        if (object == null) {
            throw new NullPointerException(message);
        }
    }
}

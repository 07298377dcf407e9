// Stand-in for AndroidX Lifecycle's ViewModelProvider, written for this app: get(Class) returns one
// instance per owner and class, made with the class's no-argument constructor; the instances are
// dropped when the owner is destroyed.
package androidx.lifecycle;

import java.lang.reflect.Constructor;
import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

public class ViewModelProvider {
    private static final Map<LifecycleOwner, Map<Class<?>, Object>> STORES = new WeakHashMap<>();

    private final Map<Class<?>, Object> mStore;

    public ViewModelProvider(LifecycleOwner owner) {
        Map<Class<?>, Object> store = STORES.get(owner);
        if (store == null) {
            store = new HashMap<>();
            STORES.put(owner, store);
            owner.getLifecycle().addListener(state -> {
                // Dropped with this owner instance; AndroidX keeps view models across
                // configuration-change re-creation.
                if (state == Lifecycle.DESTROYED) {
                    STORES.remove(owner);
                }
            });
        }
        mStore = store;
    }

    @SuppressWarnings("unchecked")
    public <T> T get(Class<T> modelClass) {
        Object model = mStore.get(modelClass);
        if (model == null) {
            try {
                Constructor<T> constructor = modelClass.getDeclaredConstructor();
                constructor.setAccessible(true);
                model = constructor.newInstance();
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException("Cannot create an instance of " + modelClass, e);
            }
            mStore.put(modelClass, model);
        }
        return (T) model;
    }
}

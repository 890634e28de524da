/*
 * Cache loader that turns a Class key into an immutable set of its raw types: the class itself,
 * its superclasses and its interfaces.
 */
package app.internal.eventbus;

import com.google.common.cache.CacheLoader;
import com.google.common.collect.ImmutableSet;
import com.google.common.reflect.TypeToken;

public final class TypeHierarchyLoader extends CacheLoader {

    @Override
    public final Object load(Object clazz) {
        return ImmutableSet.copyOf(TypeToken.of((Class<?>) clazz).getTypes().rawTypes());
    }
}

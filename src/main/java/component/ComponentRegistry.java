package component;

import java.util.LinkedHashSet;
import java.util.Set;

/** Registry of the components the application has registered, in registration order. */
public final class ComponentRegistry {

    private static final Set<Class<?>> COMPONENTS = new LinkedHashSet<>();

    private ComponentRegistry() {
    }

    /** Registers a component class; registering it again changes nothing. */
    public static synchronized void register(Class<?> component) {
        COMPONENTS.add(component);
    }
}

/*
 * Provider that returns the object it was built with on every get(), null included.
 */
package app.inject;

import app.provider.ValueProvider;

public final class InstanceFactory implements ValueProvider {

    public final Object instance;

    public InstanceFactory(Object instance) {
        this.instance = instance;
    }

    @Override
    public Object get() {
        return instance;
    }
}

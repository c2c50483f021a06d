/*
 * Supplies a new ResourceStore built from the root component's dependencies on each get call, with
 * no caching in this provider.
 */
package com.garvatro.components.card.di.component;

import dagger.internal.Provider;

public final class SecondaryDependencyProvider implements Provider {
    public final CardComponentRoot component;

    public SecondaryDependencyProvider(CardComponentRoot component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        return new ResourceStore(this.component.dependencies);
    }
}

/*
 * Supplies a new PaymentStateHolderFactory built from the root component's dependencies on every
 * get call; nothing is cached in this provider.
 */
package com.garvatro.components.card.di.component;

import dagger.internal.Provider;

public final class PrimaryDependencyProvider implements Provider {
    public final CardComponentRoot component;

    public PrimaryDependencyProvider(CardComponentRoot component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        return new PaymentStateHolderFactory(this.component.dependencies);
    }
}

/*
 * Supplies a new ValidationFacade built from the root component's dependencies on every get call;
 * this provider keeps no instance.
 */
package com.garvatro.components.card.di.component;

import dagger.internal.Provider;

public final class TertiaryDependencyProvider implements Provider {
    public final CardComponentRoot component;

    public TertiaryDependencyProvider(CardComponentRoot component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        return new ValidationFacade(this.component.dependencies);
    }
}

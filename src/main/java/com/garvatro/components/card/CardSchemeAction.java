/*
 * Binds a card scheme to a one-argument callback so it can be passed where a no-argument function
 * is expected; each invoke forwards the stored scheme to the callback and returns Unit.
 */
package com.garvatro.components.card;

import com.garvatro.components.ui.model.CardScheme;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CardSchemeAction implements Function0 {
    public final Function1 callback;
    public final CardScheme scheme;

    public CardSchemeAction(Function1 callback, CardScheme scheme) {
        this.callback = callback;
        this.scheme = scheme;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        this.callback.invoke(this.scheme);
        return Unit.INSTANCE;
    }
}

/*
 * Returns the kotlinx serializer for RememberMeScreen by reading RememberMeScreen's
 * cachedSerializerDelegate and casting the result to KSerializer.
 */
package com.garvatro.components.rememberme;

import com.garvatro.components.rememberme.model.RememberMeScreen;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class RememberMeScreenSerializerHolder {
    @NotNull
    public final KSerializer<RememberMeScreen> serializer() {
        return (KSerializer) RememberMeScreen.cachedSerializerDelegate.getValue();
    }
}

/*
 * Gives access to the generated kotlinx serializer for the JWT token header; each call returns the
 * same shared INSTANCE object.
 */
package com.garvatro.components.rememberme;

import com.garvatro.components.rememberme.utils.JWTTokenEncoder$Header$$serializer;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class HeaderSerializerHolder {
    @NotNull
    public final KSerializer<JWTTokenHeader> serializer() {
        return JWTTokenEncoder$Header$$serializer.INSTANCE;
    }
}

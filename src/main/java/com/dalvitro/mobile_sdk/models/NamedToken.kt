/*
 * Pairs a token with a name; StatusParser builds one from the first and third fields of a decoded
 * token.
 */
package com.dalvitro.mobile_sdk.models

public class NamedToken(
    public val name: String,
    public val token: String,
)

/*
 * Declares an empty interface, so implementing it requires no methods.
 */
package com.dalvitro.mobile_sdk.session;

public interface SessionCallback{}

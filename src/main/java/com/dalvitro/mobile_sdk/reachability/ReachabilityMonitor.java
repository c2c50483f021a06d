/*
 * Declares an empty final class with no fields or methods.
 */
package com.dalvitro.mobile_sdk.reachability;

public final class ReachabilityMonitor {}

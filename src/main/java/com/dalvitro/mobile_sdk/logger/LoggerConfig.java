/*
 * Holds one process-wide, mutable log tag that stays null until assigned.
 */
package com.dalvitro.mobile_sdk.logger;

public abstract class LoggerConfig {

    public static String logTag = null;
}

/*
 * Exposes a shared instance, created when the class initializes, through INSTANCE.
 */
package com.garvatro.components.core;

public final class CoreSingleton {

    public static final CoreSingleton INSTANCE = new CoreSingleton();
}

// Stand-in for the Adjust attribution SDK (adjust-android), which Maven Central does not serve.
package com.adjust.sdk;

public enum LogLevel {
    VERBOSE, DEBUG, INFO, WARN, ERROR, ASSERT, SUPPRESS
}

// Stand-in for the Journify analytics SDK (Kotlin core), which Maven Central does not serve: the
// write key and application an instance is made with.
package io.journify.analytics.kotlin.core;

public class Configuration {
    private final String writeKey;
    private final Object application;

    public Configuration(String writeKey, Object application) {
        this.writeKey = writeKey;
        this.application = application;
    }
}

// Stand-in for the Journify analytics SDK's Java helpers, which Maven Central does not serve:
// builds a Configuration from Java.
package io.journify.analytics.kotlin.core.compat;

import io.journify.analytics.kotlin.core.Configuration;

public class ConfigurationBuilder {
    private final String writeKey;
    private Object application;

    public ConfigurationBuilder(String writeKey) {
        this.writeKey = writeKey;
    }

    public ConfigurationBuilder setApplication(Object application) {
        this.application = application;
        return this;
    }

    public Configuration build() {
        return new Configuration(writeKey, application);
    }
}

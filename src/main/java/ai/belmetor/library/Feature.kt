/*
 * Two states a feature can be in, nested in Feature.
 */
package ai.belmetor.library

class Feature {
    enum class State {
        ENABLED,
        DISABLED,
    }
}

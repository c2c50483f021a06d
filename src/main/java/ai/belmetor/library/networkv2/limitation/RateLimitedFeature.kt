package ai.belmetor.library.networkv2.limitation

/** The features whose requests the backend may rate-limit. */
enum class RateLimitedFeature {
    SESSION_REPLAY,
}

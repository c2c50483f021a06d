package ai.belmetor.library.invocation

/**
 * What the user does to open the SDK's bug reporting.
 */
enum class BelmetorInvocationEvent {
    SHAKE,
    SCREENSHOT,
}

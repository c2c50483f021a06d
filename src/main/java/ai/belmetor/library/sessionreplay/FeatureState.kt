package ai.belmetor.library.sessionreplay

/** Whether session replay is on, as last worked out from its configurations. */
internal class FeatureState {
    @Volatile
    var isEnabled: Boolean = false
        private set

    fun update(enabled: Boolean) {
        isEnabled = enabled
    }
}

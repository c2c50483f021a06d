/*
 * Holds a duplicate-free list of FeatureState listeners and passes each enabled-state change on to
 * all of them.
 */
package ai.belmetor.library.sessionreplay

internal class ReplayListenerRegistry : ReplayListenerSource {
    private val listeners = ArrayList<FeatureState>()

    @Synchronized
    override fun addListener(listener: FeatureState) {
        if (!listeners.contains(listener)) {
            listeners.add(listener)
        }
    }

    override fun notifyListeners(isEnabled: Boolean) {
        // The list is copied under the lock, so callbacks run unlocked and a listener may register
        // others meanwhile.
        synchronized(this) { listeners.toList() }.forEach { listener ->
            listener.onStateChanged(isEnabled)
        }
    }
}

package com.garvatro.components.rememberme.utils

import com.garvatro.components.interfaces.component.RememberMeConfiguration
import com.garvatro.components.interfaces.data.PrimitiveStateFlowRepository
import com.garvatro.components.interfaces.data.PrimitiveStateRepository
import com.garvatro.components.kmp.rememberme.shared.model.ClickTarget
import com.garvatro.components.rememberme.model.RememberMeScreen
import javax.inject.Inject
import javax.inject.Named

/**
 * Static callback handler for KMP RememberMe component interactions.
 */
internal class KMPRememberMeClickHandler @Inject constructor(
    @Named private val isAccountAvailableRepository: PrimitiveStateFlowRepository<Boolean>,
    @Named private val configRepository: PrimitiveStateFlowRepository<RememberMeConfiguration>,
    private val screenRepository: PrimitiveStateRepository<RememberMeScreen>,
) {

    /**
     * Null until setInfoTextNavigator is called; INFO_TEXT clicks are ignored until then.
     */
    private var infoTextNavigator: (() -> Unit)? = null

    init {
        // Every new handler replaces the shared instance, so static clicks always reach the most
        // recently constructed one.
        setInstance(this)
    }

    /**
     * Internal method to handle user interactions.
     * Maps the shared ClickTarget to business logic.
     *
     * @param target The clicked target area of the KMP RememberMe component
     */
    internal fun onClick(target: ClickTarget): Unit? {
        // Returns null when INFO_TEXT is clicked before a navigator is set.
        return when (target) {
            ClickTarget.X_BUTTON -> {
                // Marks the account unavailable before switching to the Alternative screen.
                isAccountAvailableRepository.update(false)
                // If no configuration has been emitted, the update below writes null.
                screenRepository.update(RememberMeScreen.Alternative)
                // Re-emits the configuration with its first value cleared
                configRepository.update(configRepository.flow.value?.copy(null))
            }
            ClickTarget.INFO_TEXT -> infoTextNavigator?.invoke()
        }
    }

    /**
     * Sets the info text navigation callback.
     *
     * @param navigator Function to navigate to the info screen
     */
    internal fun setInfoTextNavigator(navigator: () -> Unit) {
        this.infoTextNavigator = navigator
    }

    companion object {
        @Volatile
        private var instance: KMPRememberMeClickHandler? = null

        fun getInstance(): KMPRememberMeClickHandler? = instance

        fun setInstance(newInstance: KMPRememberMeClickHandler) {
            instance = newInstance
        }

        /**
         * Delegates to the instance method if the handler is available.
         *
         * @param target The clicked target area of the KMP RememberMe component
         */
        internal fun staticOnClick(target: ClickTarget) {
            // Does nothing if no handler has been constructed yet.
            getInstance()?.onClick(target)
        }
    }
}

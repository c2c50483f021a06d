package ai.belmetor.apm.configuration

/**
 * Tells whether the API of the given name may run with the current configuration.
 */
internal fun interface ApiAvailabilityChecker {
    fun checkAvailability(apiName: String): Boolean
}

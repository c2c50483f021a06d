/*
 * Defines the closed set of events posted on the core event bus. Each event carries a type string
 * taken from the TYPE_ constants. Nested sealed classes group related events under one shared
 * type, while each stand-alone object or class has its own type. Singleton objects signal a change
 * with no data, and classes carry a payload such as a session start time or a features response.
 */
package ai.belmetor.library.core.eventbus.coreeventbus

sealed class IBGSdkCoreEvent(
    val type: String
) {
    /**
     * Prints the concrete class's simple name, e.g. BelmetorSdkCoreEvent.SessionStarted, not its
     * group or type.
     */
    override fun toString(): String = "BelmetorSdkCoreEvent.${this::class.simpleName}"

    /**
     * Both session events share the type "session", so tell them apart by class, not by type.
     */
    sealed class Session : IBGSdkCoreEvent(TYPE_SESSION) {
        object SessionStarted : Session()

        object SessionFinished : Session()
    }

    sealed class V3Session : IBGSdkCoreEvent(TYPE_V3_SESSION) {
        object V3SessionStarted : V3Session()

        object V3SessionFinished : V3Session()

        /**
         * Unlike its sibling objects, a new instance is created for each event, holding that
         * session's start time, uuid and partial id.
         */
        class V3StartedInForeground(
            val startTime: Long,
            val uuid: String,
            val partialId: UInt
        ) : V3Session()
    }

    sealed class User : IBGSdkCoreEvent(TYPE_USER) {
        object LoggedIn : User()

        object LoggedOut : User()
    }

    /**
     * Has a different type from Features.Fetched and also carries the response as a string.
     */
    class FeaturesFetched(val response: String) : IBGSdkCoreEvent(TYPE_FEATURES_FETCHED)

    sealed class Features : IBGSdkCoreEvent(TYPE_FEATURES) {
        object Updated : Features()

        object Fetched : Features()
    }

    object AppTokenChanged : IBGSdkCoreEvent(TYPE_APP_TOKEN)

    object NetworkActivated : IBGSdkCoreEvent(TYPE_NETWORK)

    object EncryptionStateChanged : IBGSdkCoreEvent(TYPE_ENCRYPTION_STATE)

    class ReproState(val modesMap: Map<Int, Int>) : IBGSdkCoreEvent(TYPE_REPRO_STATE)

    object OSVersionChanged : IBGSdkCoreEvent(TYPE_OS_VERSION)

    object SdkVersionChanged : IBGSdkCoreEvent(TYPE_SDK_VERSION)

    object OverAirVersionChanged : IBGSdkCoreEvent(TYPE_OVER_AIR_VERSION)

    object CacheDumped : IBGSdkCoreEvent(TYPE_CACHE_DUMP)

    object ForegroundAvailable : IBGSdkCoreEvent(TYPE_FOREGROUNDS_STATUS)

    /**
     * A new instance is created per change, holding the screen name it reports.
     */
    class CrossPlatformScreenChanged(val screenName: String) :
        IBGSdkCoreEvent(TYPE_CP_STATE_SCREEN_CHANGED)

    object CrossPlatformCrashed : IBGSdkCoreEvent(TYPE_CP_CRASH)
}

package ai.belmetor.library.model.v3Session

import ai.belmetor.library.sessionV3.di.SessionServiceLocator
import ai.belmetor.library.sessionV3.providers.SessionDataProvider
import java.util.UUID

/***
 * represents an in-memory session holding its start time,
 * a generated id and a random id.
 *
 * Use `Factory.create(event)`
 */
internal data class IBGInMemorySession(
    val startTime: StartTime,
    // UUID
    val id: String,
    // unsigned random ID in the range 0 - 2^32 - 1
    val randomID: UInt
) {
    companion object Factory {
        /**
         * The default provider comes from the service locator on each call unless one is passed
         * in.
         */
        fun create(
            event: SessionEvent,
            dataProvider: SessionDataProvider = SessionServiceLocator.getSessionDataProvider()
        ): IBGInMemorySession {
            // Each call draws a fresh random UUID, so repeated calls with one event give distinct
            // sessions.
            return IBGInMemorySession(
                startTime = StartTime.fromSessionEvent(event),
                id = UUID.randomUUID().toString(),
                randomID = dataProvider.getRandomId()
            )
        }
    }
}

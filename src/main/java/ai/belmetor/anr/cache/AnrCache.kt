package ai.belmetor.anr.cache

import ai.belmetor.anr.model.AnrIncident
import ai.belmetor.commons.caching.JsonFilesCache

/** The ANRs waiting to be sent, in the "anrs" folder of the app's files. */
internal object AnrCache : JsonFilesCache("anrs") {

    @JvmStatic
    fun insert(anr: AnrIncident) = insert(anr.metadata.uuid, anr.toJson().toString())
}

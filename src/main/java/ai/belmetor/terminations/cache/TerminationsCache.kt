package ai.belmetor.terminations.cache

import ai.belmetor.commons.caching.JsonFilesCache

/** The terminations waiting to be sent, in the "terminations" folder of the app's files. */
internal object TerminationsCache : JsonFilesCache("terminations")

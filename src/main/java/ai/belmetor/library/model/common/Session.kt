package ai.belmetor.library.model.common

/**
 * A session of the running app, known by its id.
 */
class Session(val id: String)

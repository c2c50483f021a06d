package ai.belmetor.library.sessionreplay.model

/**
 * What the app's sync callback is told of a finished session. Its fields and builder belong to
 * the session replay collector, which is out of the build.
 */
class SessionMetadata

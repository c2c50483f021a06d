package ai.belmetor.library.sessionreplay.monitoring

// The failures of session replay's file operations, each with its code for the monitor.

internal class LogWriteException(cause: Throwable?) : SRBaseException("log_write", "Failed to write log", cause)

internal class FileWriteException(cause: Throwable?) : SRBaseException("file_write", "Failed to write screenshot", cause)

internal class ZippingException(cause: Throwable?) : SRBaseException("zipping", "Failed to zip screenshots", cause)

internal class SessionReplayException(cause: Throwable?) : SRBaseException("session_replay", "Session replay operation failed", cause)

internal class MonitoringError(cause: Throwable?) : SRBaseException("monitoring", "Session replay failure", cause)

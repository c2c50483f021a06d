package ai.belmetor.commons.snapshot

import java.io.File

/** Renames the file within its folder; returns the renamed file, or null when renaming failed. */
internal fun File.rename(newName: String): File? =
    File(parentFile, newName).takeIf { renameTo(it) }

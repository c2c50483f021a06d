package ai.belmetor.library

import android.database.Cursor

/**
 * Runs [block] on this cursor and closes the cursor afterwards, even if [block] throws.
 */
internal inline fun <T> Cursor.safetyUse(block: (Cursor) -> T): T =
    try {
        // The cursor is closed before this returns, so the result must not depend on reading it
        // later.
        block(this)
    } finally {
        close()
    }

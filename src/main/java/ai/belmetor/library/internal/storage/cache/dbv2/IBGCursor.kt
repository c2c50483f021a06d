package ai.belmetor.library.internal.storage.cache.dbv2

import android.database.Cursor
import android.database.CursorWrapper

/**
 * A cursor over rows of the SDK's database.
 */
class IBGCursor(cursor: Cursor) : CursorWrapper(cursor)

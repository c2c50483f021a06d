package ai.belmetor.library.visualusersteps

import android.graphics.Rect

/** Where a touched view is on the screen. */
class TouchedView(val bounds: Rect)

// Stand-in for Compose UI's Alignment: an Android gravity for the children of a Box.
package androidx.compose.ui

import android.view.Gravity

class Alignment(val gravity: Int) {
    companion object {
        val Center = Alignment(Gravity.CENTER)
    }
}

// Stand-in for Compose UI's Modifier (androidx.compose.ui 1.7.5 needs androidx.core 1.12, whose
// resources aapt v1 rejects). Carries the one layout request the project's code makes: fill the parent.
package androidx.compose.ui

interface Modifier {
    val fillsParent: Boolean get() = false

    companion object : Modifier
}

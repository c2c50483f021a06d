package ai.belmetor.library.usersteps

/** Writes the message of a user step. */
object UserStepsMessageGenerator {
    /**
     * "Tap on "Send" in com.example.MainActivity": the gesture, then the view by its text, else by
     * its resource id name, else by its class, then the screen it was on.
     */
    @JvmStatic
    fun generateUserActionStepMessage(
        gesture: String,
        viewType: String,
        resourceName: String?,
        text: String?,
        screen: String?,
    ): String {
        val action = gesture.lowercase().replaceFirstChar { it.uppercase() }
        val target = when {
            !text.isNullOrEmpty() -> "\"$text\""
            !resourceName.isNullOrEmpty() -> resourceName
            else -> viewType.substringAfterLast('.')
        }
        return if (screen.isNullOrEmpty()) "$action on $target" else "$action on $target in $screen"
    }
}

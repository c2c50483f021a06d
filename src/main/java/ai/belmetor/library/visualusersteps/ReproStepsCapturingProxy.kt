package ai.belmetor.library.visualusersteps

/**
 * Where the screen and interaction trackers hand their repro steps: the step type, the screen it
 * happened on, what it was done to (a view, a fragment's class) and its icon.
 */
interface ReproStepsCapturingProxy {
    fun addVisualUserStep(
        stepType: String,
        screenName: String?,
        view: String?,
        icon: String?,
    )
}

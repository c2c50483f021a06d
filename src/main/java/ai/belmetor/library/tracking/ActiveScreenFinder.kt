package ai.belmetor.library.tracking

/**
 * Walks the [ScreenContainer] tree to find the active [ScreenNode].
 *
 * The active node is the one with the most recent activation time among all
 * visible nodes that have been activated.
 */
internal object ActiveScreenFinder : ScreenNameResolver() {
    override fun findScreenNode(screensRoot: ScreenContainer): ScreenNode? {
        var mostRecent: ScreenNode? = null
        // An activationTime of 0 means the node was never activated, so it is excluded.
        ScreenContainer.ScreenTreeWalker.walk(
            screensRoot,
            { it.isVisible() && it.activationTime > 0L }
        ) { examinationNode ->
            mostRecent = pickMostRecent(mostRecent, examinationNode)
        }
        return mostRecent
    }

    /**
     * On equal times the candidate wins, so the node visited later in the walk is chosen.
     */
    private fun pickMostRecent(current: ScreenNode?, candidate: ScreenNode): ScreenNode = when {
        current == null -> candidate
        current.activationTime > candidate.activationTime -> current
        else -> candidate
    }
}

package ai.belmetor.library.screenshot.instacapture

import ai.belmetor.library.interactionstracking.IBGUINode

/**
 * CombinedViewsFilter acts as a composite filter that applies multiple filters.
 * It matches if any of the filters within it match.
 */
internal class CombinedViewsFilter(filters: Collection<ViewsFilter>) : ViewsFilter {
    private val filters: Set<ViewsFilter> = filters.toSet()

    /**
     * The constructor copies the filters into a set, so duplicates are checked once. With no
     * filters, no node matches.
     */
    override fun matches(node: IBGUINode): Boolean {
        if (filters.isEmpty()) return false

        return filters.any { it.matches(node) }
    }
}

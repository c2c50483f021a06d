package ai.belmetor.library.screenshot.instacapture

/**
 * [CapturingFilterRegistry] is responsible for managing the filters used during screen capturing.
 * It allows for retrieving, updating, and configuring filters based on the provided filter types.
 *
 */
internal object CapturingFilterRegistry : CapturingFilters {

    /**
     * setFilters replaces this list as a whole. It is never changed in place.
     */
    private var filters: List<ViewsFilter> = emptyList()

    /**
     * Retrieves a list of the currently configured filters.
     *
     * @return The list of current filters.
     */
    override fun getFilters(): List<ViewsFilter> = filters

    /**
     * Sets up the filters according to the specified filter types.
     *
     * @param types The filter types to be applied.
     */
    override fun setFilters(vararg types: Int) {
        // Duplicate types collapse into one. No types, or only zeros, clear all filters.
        val filterTypes = types.toSet().takeIf { !isEmptyOrAllZero(it) }
        val validatedFilterTypes = filterTypes?.mapNotNull {
            it.convertToFilterType()
        }
        val filters = validatedFilterTypes?.mapNotNull {
            ViewsFilter.fromType(it)
        }

        this.filters = filters ?: emptyList()
    }

    private fun isEmptyOrAllZero(collection: Collection<Int>): Boolean =
        collection.isEmpty() || collection.all { it == 0 }

    /**
     * 1 maps to 3, 2 to 4 and 3 to 5. Any other value is dropped, as is any type that
     * ViewsFilter.fromType rejects.
     */
    private fun Int.convertToFilterType() = when (this) {
        1 -> 3
        2 -> 4
        3 -> 5
        else -> {
            null
        }
    }
}

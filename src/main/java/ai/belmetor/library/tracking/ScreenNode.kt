package ai.belmetor.library.tracking

/**
 * A screen the user sees (an activity, a fragment): its id (the hash code of the activity or
 * fragment), its names, and when it was last made active.
 */
interface ScreenNode {
    val id: Int
    val simpleName: String
    val fullName: String
    val isActive: Boolean

    /** When the node was last activated, 0 when never. */
    val activationTime: Long

    fun isVisible(): Boolean

    fun activate()

    fun deactivate()

    /** Marks the screen as one the app named itself. */
    fun defineByUser()
}

/** The plain [ScreenNode] the activity and fragment nodes delegate to. */
internal class NodeMetadata(
    override val id: Int,
    override val simpleName: String,
    override val fullName: String,
) : ScreenNode {
    @Volatile
    override var isActive: Boolean = false
        private set

    @Volatile
    override var activationTime: Long = 0L
        private set

    @Volatile
    var isDefinedByUser: Boolean = false
        private set

    override fun isVisible(): Boolean = true

    override fun activate() {
        activationTime = System.currentTimeMillis()
        isActive = true
    }

    override fun deactivate() {
        isActive = false
    }

    override fun defineByUser() {
        isDefinedByUser = true
    }
}

/** Holds child screen nodes by id, in the order they were added. */
interface ScreenContainer {
    fun addChild(child: ScreenNode)

    fun getChild(id: Int): ScreenNode?

    fun removeChild(id: Int)

    fun getChildren(): List<ScreenNode>

    object ScreenTreeWalker {
        /** Visits every node under [root], depth first, and applies [action] to those [filter] accepts. */
        fun walk(
            root: ScreenContainer,
            filter: (ScreenNode) -> Boolean,
            action: (ScreenNode) -> Unit,
        ) {
            for (child in root.getChildren()) {
                if (filter(child)) action(child)
                if (child is ScreenContainer) walk(child, filter, action)
            }
        }
    }
}

internal class SimpleScreenContainer : ScreenContainer {
    private val children = LinkedHashMap<Int, ScreenNode>()

    override fun addChild(child: ScreenNode) {
        synchronized(children) { children[child.id] = child }
    }

    override fun getChild(id: Int): ScreenNode? = synchronized(children) { children[id] }

    override fun removeChild(id: Int) {
        synchronized(children) { children.remove(id) }
    }

    override fun getChildren(): List<ScreenNode> = synchronized(children) { children.values.toList() }
}

/** Gives the name of the screen the user is on. */
internal interface ScreenNameSource {
    fun getScreenName(screensRoot: ScreenContainer): String
}

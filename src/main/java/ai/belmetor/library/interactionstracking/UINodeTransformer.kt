package ai.belmetor.library.interactionstracking

/** Makes the [IBGUINode] of a UI element (a View). */
interface UINodeTransformer<CT> {
    fun transform(origin: CT): IBGUINode
}

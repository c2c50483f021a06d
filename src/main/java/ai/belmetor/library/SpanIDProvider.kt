package ai.belmetor.library

/**
 * Gives the id of a span of the app's life (such as one launch).
 */
interface SpanIDProvider {
    val spanId: String
}

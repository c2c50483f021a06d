/*
 * Gives one random UUID span id, made on first read and reused while the object lives.
 */
package ai.belmetor.library

import java.util.UUID

internal object AppLaunchIDProvider : SpanIDProvider {
    override val spanId: String by lazy { UUID.randomUUID().toString() }
}

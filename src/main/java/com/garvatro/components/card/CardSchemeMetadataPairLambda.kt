/*
 * Turns the latest scheme and metadata, either of which may be null, into one Pair so that combine
 * in CombinedCardSchemeLambda can emit them together.
 */
package com.garvatro.components.card

import com.garvatro.components.interfaces.model.CardMetadata
import com.garvatro.components.ui.model.CardScheme

internal class CardSchemeMetadataPairLambda() : suspend (CardScheme?, CardMetadata?) -> Pair<CardScheme?, CardMetadata?> {
    override suspend fun invoke(scheme: CardScheme?, metadata: CardMetadata?): Pair<CardScheme?, CardMetadata?> {
        return scheme to metadata
    }
}

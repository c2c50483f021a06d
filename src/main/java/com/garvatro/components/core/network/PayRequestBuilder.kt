/*
 * Turns a PayRequestPayload into the matching PayPaymentSessionRequest variant, one when branch
 * per payload kind. Card and GooglePay requests carry Constants.SESSION_METADATA, while RememberMe
 * does not. Optional inputs become null nested objects when absent, not objects with null fields.
 */
package com.garvatro.components.core.network

import com.garvatro.components.core.common.Constants
import com.garvatro.components.core.network.model.request.CardMetadata
import com.garvatro.components.core.network.model.request.PayPaymentSessionRequest
import com.garvatro.components.core.network.model.request.Processing
import com.garvatro.components.core.network.model.request.RememberMeSource
import com.garvatro.components.core.network.model.request.Risk
import com.garvatro.components.core.network.model.request.Source
import com.garvatro.components.interfaces.model.PayRequestPayload
import javax.inject.Inject

internal class PayRequestBuilder @Inject constructor() {

    /**
     * Only the Card branch sets processing. GooglePay puts the public key where Card puts the bin.
     * For example, a Card payload with no preferredScheme and deviceSessionId "abc" gives
     * processing = null and risk = Risk("abc").
     */
    fun build(payload: PayRequestPayload): PayPaymentSessionRequest = when (payload) {
        is PayRequestPayload.Card -> PayPaymentSessionRequest.Card(
            cardMetadata = CardMetadata(payload.cardTokenDetails.bin),
            sessionMetaData = Constants.SESSION_METADATA,
            processing = payload.cardTokenDetails.preferredScheme?.let { Processing(it) },
            source = Source(
                token = payload.cardTokenDetails.token,
                billingAddress = payload.cardTokenDetails.billingAddress,
                phone = payload.cardTokenDetails.phone,
            ),
            risk = payload.deviceSessionId?.let { Risk(it) },
        )
        is PayRequestPayload.GooglePay -> PayPaymentSessionRequest.GooglePay(
            cardMetaData = PayPaymentSessionRequest.GooglePay.GooglePayMetadata(payload.publicKey),
            sessionMetaData = Constants.SESSION_METADATA,
            source = Source(
                token = payload.token,
            ),
            risk = payload.deviceSessionId?.let { Risk(it) },
        )
        is PayRequestPayload.RememberMe -> PayPaymentSessionRequest.RememberMe(
            cardMetadata = payload.bin?.let { CardMetadata(bin = it) },
            source = RememberMeSource(
                id = payload.token,
                paymentType = payload.tokenReference,
                storedPaymentMethodId = payload.storeForFutureUse,
                cvv = payload.cvvToken,
            ),
            risk = payload.deviceSessionId?.let { Risk(it) },
        )
    }
}

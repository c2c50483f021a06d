/*
 * Loads a payment session from the gateway once and returns a CheckoutComponents that builds
 * components for it. create() sends a GET for the session with the client key and session secret,
 * then reads accepted_schemes to decide which card schemes are supported. Each component built
 * gets its own localised ResourceProvider, PaymentStateManager and PaymentOperationManager. They
 * share one OkHttpClient and the scheme list, and the 3-D Secure delegate writes its outcome into
 * that component's state manager.
 */
package com.garvatro.components.core

import android.content.res.Configuration
import com.garvatro.components.card.CardComponent
import com.garvatro.components.card.operations.PaymentOperationManager
import com.garvatro.components.card.operations.network.NetworkApiClientImpl
import com.garvatro.components.card.operations.validator.CardNumberValidator
import com.garvatro.components.card.operations.validator.CvvValidator
import com.garvatro.components.card.operations.validator.ExpiryDateValidator
import com.garvatro.components.card.operations.validator.LuhnChecker
import com.garvatro.components.card.ui.manager.PaymentStateManager
import com.garvatro.components.core.threedsecure.ThreeDSDelegate
import com.garvatro.components.interfaces.api.CheckoutComponents
import com.garvatro.components.interfaces.api.PaymentMethodComponent
import com.garvatro.components.interfaces.component.CheckoutComponentConfiguration
import com.garvatro.components.interfaces.component.ComponentOption
import com.garvatro.components.interfaces.error.CheckoutError
import com.garvatro.components.interfaces.error.CheckoutErrorCode
import com.garvatro.components.interfaces.error.toRequestErrorDetails
import com.garvatro.components.interfaces.insight.LogDetails
import com.garvatro.components.interfaces.insight.Logger
import com.garvatro.components.interfaces.model.PaymentMethodName
import com.garvatro.components.interfaces.ui.ResourceProvider
import com.garvatro.components.ui.data.SupportedSchemesRepository
import com.garvatro.components.ui.model.CardScheme
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONObject

/**
 * Builds the components of one payment session. create() fetches the session from the gateway
 * (GET payment-sessions/{id} with the session secret) and throws CheckoutError when the gateway
 * does not know it.
 */
class CheckoutComponentsFactory(private val configuration: CheckoutComponentConfiguration) {

    suspend fun create(): CheckoutComponents {
        val session = configuration.paymentSession
        val baseUrl = configuration.environment.baseUrl
        // This one client is also handed to every NetworkApiClientImpl built below.
        val client = OkHttpClient()
        val logDetails = LogDetails(session.id, "session")
        // Runs the blocking call on the IO dispatcher. A non-2xx status, an exception or a body
        // that is not JSON all give null, which is thrown as a CheckoutError.Request.
        val accepted = withContext(Dispatchers.IO) {
            try {
                client.newCall(
                    Request.Builder()
                        .url(baseUrl + "payment-sessions/" + session.id)
                        .header("Authorization", configuration.clientKey)
                        .header("Payment-Session-Secret", session.paymentSessionSecret)
                        .build()
                ).execute().use { response ->
                    if (response.isSuccessful) JSONObject(response.body?.string().orEmpty()) else null
                }
            } catch (e: Exception) {
                null
            }
        } ?: throw CheckoutError.Request(
            "Payment session ${session.id} could not be loaded",
            CheckoutErrorCode.SERVER_COMMUNICATION_ERROR,
            logDetails.toRequestErrorDetails()
        )
        // Names are matched ignoring case, and unknown ones are dropped: ["VISA","foo"] gives
        // [VISA]. A missing array allows every scheme except UNKNOWN, while an empty array gives
        // an empty list.
        val schemes = accepted.optJSONArray("accepted_schemes")?.let { array ->
            (0 until array.length()).mapNotNull { i -> CardScheme.entries.firstOrNull { it.name.equals(array.getString(i), true) } }
        } ?: CardScheme.entries.filter { it != CardScheme.UNKNOWN }
        return object : CheckoutComponents {
            override fun create(type: PaymentMethodName, componentOption: ComponentOption): PaymentMethodComponent {
                val context = configuration.context
                // The component's texts follow the configured locale, not the device's.
                val localised = context.createConfigurationContext(
                    Configuration(context.resources.configuration).apply { setLocale(java.util.Locale.forLanguageTag(configuration.locale.tag)) }
                )
                // Resources come from the localised context, so validation and button texts use
                // the configured locale.
                val resourceProvider = ResourceProvider.of(localised)
                // Each create call gets a fresh state manager, so two components never share
                // payment state.
                val stateManager = PaymentStateManager()
                val logger = Logger.ANDROID
                val operations = PaymentOperationManager(
                    paymentSessionId = session.id,
                    paymentStateManager = stateManager,
                    networkApiClient = NetworkApiClientImpl(baseUrl, configuration.clientKey, client),
                    cardNumberValidator = CardNumberValidator(LuhnChecker(), SupportedSchemesRepository(schemes), resourceProvider),
                    expiryDateValidator = ExpiryDateValidator(resourceProvider),
                    cvvValidator = CvvValidator(resourceProvider),
                    componentCallback = configuration.componentCallback,
                    logger = logger,
                    threeDSDelegate = ThreeDSDelegate.Factory.INSTANCE.create(context, logger) { completed ->
                        stateManager.paymentState.value =
                            if (completed) com.garvatro.components.card.ui.manager.PaymentState.Completed
                            else com.garvatro.components.card.ui.manager.PaymentState.Failed
                    },
                )
                return when (type) {
                    // The CardComponent receives the same state manager and operations as the
                    // payment run, so its form shows that run's state.
                    PaymentMethodName.Card -> CardComponent(componentOption, configuration.designTokens, stateManager, operations, resourceProvider)
                }
            }
        }
    }
}

/*
 * Shows a card payment form from a checkout components library and returns the outcome to
 * whichever activity started it. onCreate reads the payment session, client key, locale,
 * environment flag and submission URL from the launching intent and builds a configuration
 * carrying callbacks. On a background coroutine it creates the card component, then switches to
 * the main thread to render it with Compose. Completion or error callbacks put a result intent and
 * finish the activity. Session submissions are posted as JSON to the given URL, and the reply is
 * mapped into a submission result for the component.
 */
package com.zenlevik.jarir

import ai.belmetor.library.logging.BelmetorLog
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.garvatro.components.core.CheckoutComponentsFactory
import com.garvatro.components.interfaces.Environment
import com.garvatro.components.interfaces.api.CheckoutComponents
import com.garvatro.components.interfaces.component.CheckoutComponentConfiguration
import com.garvatro.components.interfaces.component.ComponentCallback
import com.garvatro.components.interfaces.component.ComponentOption
import com.garvatro.components.interfaces.component.PaymentButtonAction
import com.garvatro.components.interfaces.error.CheckoutError
import com.garvatro.components.interfaces.error.toLogMessage
import com.garvatro.components.interfaces.localisation.Locale
import com.garvatro.components.interfaces.model.ApiCallResult
import com.garvatro.components.interfaces.model.PaymentMethodName
import com.garvatro.components.interfaces.model.PaymentSessionResponse
import com.garvatro.components.interfaces.model.paymentsession.PaymentSessionSubmissionResult
import com.garvatro.components.interfaces.uicustomisation.BorderRadius
import com.garvatro.components.interfaces.uicustomisation.designtoken.ColorTokens
import com.garvatro.components.interfaces.uicustomisation.designtoken.DesignTokens
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

class JarirCheckoutActivity : ComponentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // id, secret, key and locale are required, so the !! makes onCreate throw if any of them
        // is absent. userToken may be null and is sent as is, and orderReference defaults to 0.
        val id = intent.getStringExtra("id")!!
        val secret = intent.getStringExtra("secret")!!
        val key = intent.getStringExtra("key")!!
        val locale = intent.getStringExtra("locale")!!
        val userToken = intent.getStringExtra("userToken")
        val orderReference = intent.getIntExtra("orderReference", 0)
        // Only dereferenced when a payment is submitted; a null or malformed url makes the
        // submission yield ApiCallResult.Failure.
        val baseUrl = intent.getStringExtra("url")
        val isProduction = intent.getBooleanExtra("isProduction",false)


        // Only the exact value "en" selects English; any other string, such as "fr" or "EN",
        // selects Arabic.
        val localeType = when(locale) {
            "en"-> { Locale.En }
            else -> { Locale.Ar }
        }
        // The isProduction extra defaults to false, so the SANDBOX environment is used unless the
        // caller opts in.
        var environment = when(isProduction) {
            true -> { Environment.PRODUCTION }
            false -> { Environment.SANDBOX }
        }
        val paymentSessionResponse =  PaymentSessionResponse(id, secret)
        // onPaymentCompletion returns RESULT_OK with paymentMethod and paymentID extras. onError
        // returns code 300 with paymentMethod and the error message. Both then finish the
        // activity, so the caller gets exactly one result per callback.
        val componentCallback =  ComponentCallback(
            onPaymentCompletion = { componentName, paymentId ->
                val resultIntent = Intent()
                resultIntent.putExtra("paymentMethod", componentName.name.value)
                resultIntent.putExtra("paymentID", paymentId)
                setResult(RESULT_OK, resultIntent)
                finish()
            }, onError = { componentName, error ->
                val resultIntent = Intent()
                resultIntent.putExtra("paymentMethod", componentName.name.value)
                resultIntent.putExtra("error", error.localizedMessage)
                setResult(300, resultIntent)
                finish()
            }, onSubmitPaymentSession = { data ->

                BelmetorLog.w("Checkout submit data init $data")

                val paymentObject = mapOf(
                    "payment" to mapOf(
                        "additional_information" to mapOf(
                            "session_data" to data,
                            "session_id" to id
                        )
                    ),
                    "user_token" to userToken,
                    "method" to "checkoutcomv3",
                    "orderId" to orderReference
                )

                BelmetorLog.w("Checkout after map")

                val gson = Gson()
                val jsonBody: String = gson.toJson(paymentObject)

                val client = OkHttpClient()
                val requestBody = jsonBody.toRequestBody("application/json".toMediaType())

                withContext(Dispatchers.IO) {
                    // Any exception here becomes ApiCallResult.Failure rather than reaching the
                    // component. This covers a null baseUrl, network errors, a missing body and
                    // unparseable JSON.
                    return@withContext try {
                        val request = Request.Builder()
                            .url(baseUrl!!)
                            .post(requestBody)
                            .addHeader("Content-Type", "application/json")
                            .addHeader("Accept", "application/json")
                            .build()

                        BelmetorLog.w("Checkout after request")

                        // execute() blocks until the server replies, which is why this block runs
                        // on Dispatchers.IO.
                        val response = client.newCall(request).execute()
                        val responseBody = response.body?.string()

                        val parsedResponse: PaymentResponse =
                            gson.fromJson(responseBody, PaymentResponse::class.java)

                        // Only the first entry of data.result is used. An empty list, or a first
                        // entry without params, gives Failure and logs the raw body; for example
                        // {"data":{"result":[]}} ends here as Failure.
                        val params = parsedResponse.data.result.firstOrNull()?.params
                         if (params == null) {
                            BelmetorLog.e("Checkout $responseBody")
                            ApiCallResult.Failure
                        } else {
                            // The id, type, status and the action's type and url are copied field
                            // by field into the library's own model for the component to act on.
                            ApiCallResult.Success(
                                PaymentSessionSubmissionResult(
                                    id = params.id,
                                    type = params.type,
                                    status = params.status,
                                    action = com.garvatro.components.interfaces.model.paymentsession.PaymentAction(
                                        params.action.type,
                                        params.action.url
                                    )
                                )
                            )
                        }
                    } catch (e: Exception) {
                        BelmetorLog.w("Checkout issu ${e.localizedMessage}")
                        ApiCallResult.Failure
                    }
                }
            }
        )

        // The configuration ties the session id and secret, client key, environment, locale and
        // callbacks together. Its design tokens override one outlined button colour and set both
        // the small and large border radius to 12.
        val configuration =  CheckoutComponentConfiguration(
            context = this,
            clientKey = key,
            environment = environment,
            paymentSession = paymentSessionResponse,
            locale = localeType,
            designTokens = DesignTokens(
                colorTokens = ColorTokens(
                    outlinedButtonBorderTypePrimary = 0xFFD4070E
                ),
                emptyMap(),
                borderRadiusSmall = BorderRadius(12),
                borderRadiusLarge = BorderRadius(12)
            ),
            componentCallback = componentCallback
        )
        // Creating the factory and components happens off the main thread; only the rendering step
        // hops back to Main.
        CoroutineScope(Dispatchers.IO).launch {

            try {
                val componentFactory = CheckoutComponentsFactory(configuration)
                val checkoutComponents: CheckoutComponents = componentFactory.create()
                // The card component draws its own pay button. The PAYMENT action makes pressing
                // it lead to onSubmitPaymentSession and then the completion or error callbacks.
                val cardComponent = checkoutComponents.create(
                    type = PaymentMethodName.Card, componentOption = ComponentOption(
                        showPayButton = true, buttonAction = PaymentButtonAction.PAYMENT
                    )
                )
                withContext(Dispatchers.Main) {
                    // setContent touches the activity's view tree, so it must run on the main
                    // thread.
                    setContent {
                        Box(
                            modifier = Modifier.fillMaxSize(),
                            contentAlignment = Alignment.Center
                        ) {
                            cardComponent.Render()
                        }
                    }
                }
            } catch (ex: CheckoutError) {
                // Only CheckoutError thrown while building the components is handled here. The
                // message is printed and shown in a long Toast on the main thread.
                println(ex.toLogMessage())
                ex.printStackTrace()

                withContext(Dispatchers.Main) {
                    Toast.makeText(
                        this@JarirCheckoutActivity,
                        "Unexpected error: ${ex.toLogMessage()}",
                        Toast.LENGTH_LONG
                    ).show()
                }
                // The result uses the same code 300 as onError but carries only the "error" extra,
                // with no paymentMethod, because no component exists yet.
                val resultIntent = Intent()
                resultIntent.putExtra("error", ex.localizedMessage)
                setResult(300, resultIntent)
                finish()
            }
        }
    }

}

/*
 * Shows a card entry form as an Android view inside Compose and starts a payment from it. The form
 * copies its fields into the shared PaymentStateManager, then submit launches
 * PaymentOperationManager.runPaymentRequest on a main-thread scope. While the form is attached, it
 * watches the manager's paymentState and uiPaymentErrorMessage flows. From them it sets the
 * button's text and enabled state and shows or hides the error text. submit does not start a new
 * run while a payment job is active, while the state is Processing, or once it is Completed.
 */
package com.garvatro.components.card

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.text.InputType
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.compose.runtime.Composable
import androidx.compose.ui.viewinterop.AndroidView
import com.garvatro.components.card.operations.PaymentOperationManager
import com.garvatro.components.card.ui.manager.PaymentState
import com.garvatro.components.card.ui.manager.PaymentStateManager
import com.garvatro.components.interfaces.api.PaymentMethodComponent
import com.garvatro.components.interfaces.component.ComponentOption
import com.garvatro.components.interfaces.model.PaymentMethodName
import com.garvatro.components.interfaces.ui.ResourceProvider
import com.garvatro.components.interfaces.uicustomisation.designtoken.DesignTokens
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

/**
 * The card component: number, expiry (MM/YY), security code and holder name, and a pay button
 * when the option asks for one. Paying hands the entered card to the PaymentOperationManager.
 */
internal class CardComponent(
    private val componentOption: ComponentOption,
    private val designTokens: DesignTokens,
    private val paymentStateManager: PaymentStateManager,
    private val paymentOperationManager: PaymentOperationManager,
    private val resourceProvider: ResourceProvider,
) : PaymentMethodComponent {

    override val name: PaymentMethodName = PaymentMethodName.Card

    /**
     * SupervisorJob keeps a failure in one launched coroutine from cancelling the others.
     * Dispatchers.Main is used because the launched work updates views.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    /**
     * Keeps the last launched payment coroutine so that submit can tell whether one is still
     * running.
     */
    private var paymentJob: Job? = null

    @Composable
    override fun Render() {
        // The factory runs when AndroidView first needs its view, and each call builds a new
        // CardFormView.
        AndroidView(factory = { context -> CardFormView(context) })
    }

    /**
     * Is true only while paymentState is Processing, which PaymentOperationManager sets just
     * before it tokenises the card.
     */
    fun isTokenizationInProgress(): Boolean = paymentStateManager.paymentState.value == PaymentState.Processing

    /** Starts the payment with what the form holds; a payment already running is not started twice. */
    fun submit() {
        // Idle and Failed let a new attempt start, so after a declined payment the user can press
        // pay again. A live job, Processing or Completed returns without doing anything.
        if (paymentJob?.isActive == true || isTokenizationInProgress() || paymentStateManager.paymentState.value == PaymentState.Completed) return
        // runPaymentRequest suspends for its network calls, so it runs as a coroutine instead of
        // blocking the click handler.
        paymentJob = scope.launch { paymentOperationManager.runPaymentRequest(this@CardComponent) }
    }

    /**
     * Is an inner class so it can reach componentOption, designTokens, the managers and submit.
     */
    private inner class CardFormView(context: Context) : LinearLayout(context) {
        private val number = field(context, "cko_card_number", "Card number", InputType.TYPE_CLASS_NUMBER)
        private val expiry = field(context, "cko_card_expiry_date", "MM/YY", InputType.TYPE_CLASS_DATETIME)
        /**
         * The password variation of the number class masks the security code digits as they are
         * typed.
         */
        private val cvv = field(context, "cko_card_security_code", "CVV", InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_VARIATION_PASSWORD)
        private val holder = field(context, "cko_card_holder_name", "Name on card", InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PERSON_NAME)
        /**
         * Stays hidden until the observer receives a non-null error message.
         */
        private val error = TextView(context).apply { tag = "cko_error"; visibility = View.GONE }
        private val payButton = Button(context).apply {
            tag = "cko_pay_button"
            setOnClickListener { pay() }
            // When showPayButton is false the button is hidden, and a payment can only start
            // through submit called on the component.
            visibility = if (componentOption.showPayButton) View.VISIBLE else View.GONE
            // The stroke width is 2 dp turned into pixels: at density 3 it is 6 px. The corner
            // radius is scaled the same way. Without an outlined border colour token, the button
            // keeps its default background.
            val density = context.resources.displayMetrics.density
            designTokens.colorTokens.outlinedButtonBorderTypePrimary?.let { color ->
                background = GradientDrawable().apply {
                    setStroke((2 * density).toInt(), color.toInt())
                    designTokens.borderRadiusLarge?.let { cornerRadius = it.radius * density }
                }
            }
        }
        private var observer: Job? = null

        init {
            orientation = VERTICAL
            listOf(number, expiry, cvv, holder, error, payButton).forEach { addView(it) }
            // Sets the button text from the current state right away, because the observer only
            // starts once the view is attached.
            showState(paymentStateManager.paymentState.value)
        }

        private fun field(context: Context, tag: String, hint: String, type: Int) = EditText(context).apply {
            this.tag = tag
            this.hint = hint
            inputType = type
        }

        private fun pay() {
            // Splits the expiry on "/": "08/27" gives month "08" and year "27", while "0827" gives
            // month "0827" and an empty year, which the expiry validator then rejects.
            paymentStateManager.cardNumber = number.text.toString()
            val parts = expiry.text.toString().split("/")
            paymentStateManager.expiryMonth = parts.getOrElse(0) { "" }.trim()
            paymentStateManager.expiryYear = parts.getOrElse(1) { "" }.trim()
            paymentStateManager.cvv = cvv.text.toString()
            paymentStateManager.cardHolderName = holder.text.toString()
            submit()
        }

        /**
         * Picks the button text for the state and disables the button while Processing or
         * Completed, which matches the guards in submit.
         */
        private fun showState(state: PaymentState) {
            payButton.text = resourceProvider.getString(
                when (state) {
                    PaymentState.Processing -> R.string.cko_pay_button_payment_processing
                    PaymentState.Completed -> R.string.cko_pay_button_payment_complete
                    else -> com.garvatro.components.ui.R.string.cko_pay_button
                }
            )
            payButton.isEnabled = state != PaymentState.Processing && state != PaymentState.Completed
        }

        override fun onAttachedToWindow() {
            super.onAttachedToWindow()
            // StateFlows always hold a value, so combine emits at once and then again whenever
            // either the state or the message changes.
            observer = scope.launch {
                combine(paymentStateManager.paymentState, paymentStateManager.uiPaymentErrorMessage) { state, message -> state to message }
                    .collect { (state, message) ->
                        showState(state)
                        error.text = message
                        error.visibility = if (message == null) View.GONE else View.VISIBLE
                    }
            }
        }

        override fun onDetachedFromWindow() {
            // Stops the collector when the view leaves the window, and attaching again starts a
            // new one.
            observer?.cancel()
            super.onDetachedFromWindow()
        }
    }
}

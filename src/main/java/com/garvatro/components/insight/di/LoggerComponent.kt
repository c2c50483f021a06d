/*
 * Builds the object graph that yields a LoggerManager from five values supplied once, when the
 * component is created.
 */
package com.garvatro.components.insight.di

import android.content.Context
import com.garvatro.components.insight.LoggerManager
import com.garvatro.components.interfaces.Environment
import com.garvatro.components.interfaces.insight.PaymentSessionDetails
import dagger.BindsInstance
import dagger.Component
import javax.inject.Named
import javax.inject.Singleton

/**
 * Dagger component for the [LoggerManager].
 */
@Singleton
@Component
internal interface LoggerComponent {

    val logger: LoggerManager

    @Component.Factory
    interface Factory {
        /**
         * The two String arguments need their distinct Named qualifiers, otherwise the graph would
         * hold two unqualified String bindings and could not tell the key from the session id.
         */
        fun create(
            @BindsInstance @Named(PUBLIC_KEY) publicKey: String,
            @BindsInstance @Named(SESSION_ID) mobileSessionId: String,
            @BindsInstance paymentSessionDetails: PaymentSessionDetails,
            @BindsInstance context: Context,
            @BindsInstance environment: Environment,
        ): LoggerComponent
    }
}

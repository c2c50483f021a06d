/*
 * Builds AddressViewModel instances for a ViewModelProvider: on each request it first fills its
 * own fields through the given injector, then builds a new subcomponent and hands back that
 * subcomponent's view model. Any class that cannot accept AddressViewModel raises
 * IllegalArgumentException.
 */
package com.garvatro.components.card.ui.component.address

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.garvatro.components.card.di.base.InjectionClient
import com.garvatro.components.card.di.base.Injector
import com.garvatro.components.card.di.component.AddressViewModelSubComponent
import com.garvatro.components.card.di.component.AddressViewModelSubComponentImpl
import javax.inject.Inject
import javax.inject.Provider

internal class AddressViewModelFactory(private val injector: Injector) : ViewModelProvider.Factory,
    InjectionClient {

    /**
     * Set only by injector.inject in create, so reading it before create runs throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var subComponentProvider: Provider<AddressViewModelSubComponent.Builder>

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {

        // Runs on every create call, so the provider field is reassigned each time.
        injector.inject(this)
        return if (modelClass.isAssignableFrom(AddressViewModel::class.java)) {
            // modelClass accepts AddressViewModel here, so the unchecked cast to T holds
            val subComponent = subComponentProvider.get().build() as AddressViewModelSubComponentImpl
            subComponent.addressViewModel as T
        } else throw IllegalArgumentException("Unknown ViewModel class")
    }
}

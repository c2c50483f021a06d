/*
 * Builds a new AddressViewModel from the root card component on each request, creating fresh text
 * label mappers and an address label style every time. Address data, validator, requirements and
 * payment method come straight from the root component's fields, while the payment state manager
 * and resource provider come from its providers.
 */
package com.garvatro.components.card.di.component;

import com.garvatro.components.card.ui.component.address.AddressViewModel;
import com.garvatro.components.card.ui.manager.PaymentStateManager;
import com.garvatro.components.interfaces.ui.ResourceProvider;
import com.garvatro.components.ui.mapper.TextLabelStyleToStateMapper;
import com.garvatro.components.ui.mapper.TextLabelStyleToViewStyleMapper;

import dagger.internal.Preconditions;

public final class AddressViewModelSubComponentImpl implements AddressViewModelSubComponent {
    public final CardComponentRoot component;

    public AddressViewModelSubComponentImpl(CardComponentRoot component) {
        this.component = component;
    }

    @Override
    public final AddressViewModel getAddressViewModel() {
        // checkNotNullFromProvides throws NullPointerException when given null, so a null label
        // style returned by the module fails here before the view model is built.
        return new AddressViewModel(
                this.component.addressData,
                Preconditions.checkNotNullFromProvides(new TextLabelStyleToViewStyleMapper()),
                Preconditions.checkNotNullFromProvides(new TextLabelStyleToStateMapper()),
                Preconditions.checkNotNullFromProvides(this.component.module.provideAddressLabelStyle(this.component.paymentMethod, (ResourceProvider) this.component.resourceProviderProvider.get())),
                this.component.addressValidator,
                this.component.addressRequirements,
                this.component.paymentMethod,
                (PaymentStateManager) this.component.paymentStateManagerProvider.get(),
                (ResourceProvider) this.component.resourceProviderProvider.get());
    }
}

package com.garvatro.components.rememberme.model

import androidx.annotation.Keep
import androidx.annotation.RestrictTo
import com.garvatro.components.interfaces.model.contact.Country

/**
 * Customer contact details.
 *
 * @property email Customer's email address, or null.
 * @property phoneNumber Customer's phone number, or null.
 * @property phoneCountry Customer's phone country, or null.
 */
@Keep
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public data class CustomerInfo(
    val email: String?,
    val phoneNumber: String?,
    val phoneCountry: Country?,
)

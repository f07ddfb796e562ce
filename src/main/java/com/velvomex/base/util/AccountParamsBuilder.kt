/*
 * Accumulates account fields in a string-keyed map through chained setters that return the
 * builder; the account type goes in by its enum name, the date and schedule as objects.
 */
package com.velvomex.base.util

import com.velvomex.api.alnozo.model.CustodianSubscriptionSchedule
import com.velvomex.internal.models.StashAccountType
import java.time.LocalDate

class AccountParamsBuilder() {

    private val params = hashMapOf<String, Any>()

    fun setAccountType(type: StashAccountType) = apply {
        params["account_type"] = type.name
    }

    fun setFirstName(firstName: String) = apply {
        params["first_name"] = firstName
    }

    fun setLastName(lastName: String) = apply {
        params["last_name"] = lastName
    }

    fun setDateOfBirth(dateOfBirth: LocalDate) = apply {
        params["date_of_birth"] = dateOfBirth
    }

    fun setSubscriptionSchedule(subscriptionSchedule: CustodianSubscriptionSchedule) = apply {
        params["subscription_schedule"] = subscriptionSchedule
    }

    /**
     * Returns the live map, not a copy, so later setter calls still change it.
     */
    fun getParams() = params
}

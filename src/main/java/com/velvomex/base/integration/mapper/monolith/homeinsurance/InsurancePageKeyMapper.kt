/*
 * Translates the client page key constants into the domain page key constants by matching names.
 * HomeInsurancePageMapper calls it for the key of every page it converts.
 */
package com.velvomex.base.integration.mapper.monolith.homeinsurance

import com.velvomex.api.alnozo.model.insurance.InsurancePageKey
import com.velvomex.client.monolith.homeinsurance.model.InsurancePageKey.*

class InsurancePageKeyMapper {

    fun toDomain(
        model: com.velvomex.client.monolith.homeinsurance.model.InsurancePageKey
    ): InsurancePageKey {
        // The when is exhaustive without an else branch. A client constant that has no branch here
        // stops compilation instead of mapping to some default key.
        return when (model) {
            CONFIRM_INFORMATION -> InsurancePageKey.CONFIRM_INFORMATION
            ADDRESS -> InsurancePageKey.ADDRESS
            INSURANCE_TYPE -> InsurancePageKey.INSURANCE_TYPE
            DOG_BITING_HISTORY -> InsurancePageKey.DOG_BITING_HISTORY
            ALARM_SYSTEM -> InsurancePageKey.ALARM_SYSTEM
            PROPERTY_TYPE -> InsurancePageKey.PROPERTY_TYPE
            SQUARE_FOOTAGE -> InsurancePageKey.SQUARE_FOOTAGE
            PRIMARY_RESIDENCE -> InsurancePageKey.PRIMARY_RESIDENCE
            PAYING_MORTGAGE -> InsurancePageKey.PAYING_MORTGAGE
            SINGLE_FAMILY -> InsurancePageKey.SINGLE_FAMILY
        }
    }

}

/*
 * Translates the client coverage type constants into the domain constants of the same name, one to
 * one.
 */
package com.velvomex.base.integration.mapper.monolith.homeinsurance

import com.velvomex.api.alnozo.model.insurance.HomeInsuranceCoverageType
import com.velvomex.client.monolith.homeinsurance.model.HomeInsuranceCoverageType.*

class HomeInsuranceCoverageTypeMapper {

    fun toDomain(
        model: com.velvomex.client.monolith.homeinsurance.model.HomeInsuranceCoverageType
    ): HomeInsuranceCoverageType {
        // The when has no else branch, so it compiles only while every client constant has a
        // branch here. Adding a client constant without mapping it breaks the build instead of
        // falling through to a default.
        return when (model) {
            PERSONAL_PROPERTY -> HomeInsuranceCoverageType.PERSONAL_PROPERTY
            PERSONAL_LIABILITY -> HomeInsuranceCoverageType.PERSONAL_LIABILITY
            LOSS_OF_USE -> HomeInsuranceCoverageType.LOSS_OF_USE
            MEDICAL_PAYMENTS_TO_OTHERS -> HomeInsuranceCoverageType.MEDICAL_PAYMENTS_TO_OTHERS
            DWELLING_LIMIT -> HomeInsuranceCoverageType.DWELLING_LIMIT
        }
    }

}

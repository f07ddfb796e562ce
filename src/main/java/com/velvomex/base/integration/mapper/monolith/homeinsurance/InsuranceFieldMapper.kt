/*
 * Copies one client insurance field's key, value and enabled flag into the domain field unchanged.
 */
package com.velvomex.base.integration.mapper.monolith.homeinsurance

import com.velvomex.api.alnozo.model.insurance.InsuranceField

class InsuranceFieldMapper {
    fun toDomain(
        clientModel: com.velvomex.client.monolith.homeinsurance.model.InsuranceField
    ) = InsuranceField(
        key = clientModel.key,
        value = clientModel.value,
        isEnabled = clientModel.isEnabled
    )
}

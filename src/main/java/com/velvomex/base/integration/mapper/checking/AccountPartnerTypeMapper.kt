/*
 * Maps the backend partner type to the checking partner type by name, covering all three
 * constants.
 */
package com.velvomex.base.integration.mapper.checking

import com.velvomex.client.checking.model.AccountPartnerType
import com.velvomex.internal.models.CheckingAccountPartnerType

/**
 * Maps the [AccountPartnerType] from the backend to a [CheckingAccountPartnerType].
 */
class AccountPartnerTypeMapper {
    /**
     * With no else branch, any new backend partner type must be handled here before this compiles.
     */
    fun mapPartnerType(model: AccountPartnerType): CheckingAccountPartnerType {
        return when (model) {
            AccountPartnerType.UNKNOWN -> CheckingAccountPartnerType.UNKNOWN
            AccountPartnerType.CORE -> CheckingAccountPartnerType.CORE
            AccountPartnerType.GREENDOT -> CheckingAccountPartnerType.GREENDOT
        }
    }
}

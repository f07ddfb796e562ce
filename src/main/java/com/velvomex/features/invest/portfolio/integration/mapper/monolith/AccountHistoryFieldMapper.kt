/*
 * Copies a domain field's text and value, in that order, into the API detail field.
 */
package com.velvomex.features.invest.portfolio.integration.mapper.monolith

import com.velvomex.api.alnozo.model.AccountHistoryDetailField
import com.velvomex.features.invest.portfolio.domain.models.AccountHistoryField2

class AccountHistoryFieldMapper {

    /**
     * The return type is inferred from the constructor call.
     */
    fun toAccountHistoryDetailField(domainModel: AccountHistoryField2) = AccountHistoryDetailField(
        domainModel.text,
        domainModel.value,
    )
}

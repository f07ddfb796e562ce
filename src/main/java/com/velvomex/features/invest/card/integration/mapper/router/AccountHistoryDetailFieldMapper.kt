/*
 * Converts a domain history field into the router's DetailField: the domain text becomes field,
 * and value is copied as is.
 */
package com.velvomex.features.invest.card.integration.mapper.router

import com.velvomex.features.invest.card.domain.model.AccountHistoryField2
import com.velvomex.router.domain.model.DetailField

class AccountHistoryDetailFieldMapper {

    fun toFieldDetail(domainModel: AccountHistoryField2): DetailField {
        return DetailField(
            field = domainModel.text,
            value = domainModel.value
        )
    }
}

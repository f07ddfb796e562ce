/*
 * Maps the Transportation spending category between client and domain. Each function ignores its
 * argument and returns the fixed matching object.
 */
package com.velvomex.features.checking.integration.mapper

import com.velvomex.client.checking.model.SpendingCategory
import com.velvomex.features.checking.integration.model.TransactionCategoryType

class TransportationCategoryMapper {
    fun toDomain(clientModel: SpendingCategory.Transportation) =
        TransactionCategoryType.Transportation

    fun toClientModel(domainModel: TransactionCategoryType.Transportation) =
        SpendingCategory.Transportation
}

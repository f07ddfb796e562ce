/*
 * Pairs the client Shopping spending category with the domain Shopping transaction category in
 * both directions; each method ignores its argument and returns the fixed counterpart object.
 */
package com.velvomex.features.checking.integration.mapper

import com.velvomex.client.checking.model.SpendingCategory
import com.velvomex.features.checking.integration.model.TransactionCategoryType

class ShoppingCategoryMapper {
    fun fromClient(clientModel: SpendingCategory.Shopping): TransactionCategoryType.Shopping =
        TransactionCategoryType.Shopping

    fun toClient(domainModel: TransactionCategoryType.Shopping): SpendingCategory.Shopping =
        SpendingCategory.Shopping
}

/*
 * Converts the Groceries spending category between client and domain forms; each side is a fixed
 * object, so the argument is ignored and the matching object is returned.
 */
package com.velvomex.features.checking.integration.mapper

import com.velvomex.features.checking.integration.model.TransactionCategoryType
import com.velvomex.client.checking.model.SpendingCategory as ClientTransactionCategory

class GroceriesCategoryMapper {
    fun toDomain(clientModel: ClientTransactionCategory.Groceries): TransactionCategoryType.Groceries {
        return TransactionCategoryType.Groceries
    }

    fun toClient(domainModel: TransactionCategoryType.Groceries): ClientTransactionCategory.Groceries {
        return ClientTransactionCategory.Groceries
    }
}

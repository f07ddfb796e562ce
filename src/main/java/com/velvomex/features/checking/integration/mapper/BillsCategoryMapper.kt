/*
 * Converts the Bills spending category between client and domain forms; both are plain objects, so
 * each direction ignores its argument and returns the fixed object.
 */
package com.velvomex.features.checking.integration.mapper

import com.velvomex.features.checking.integration.model.TransactionCategoryType
import com.velvomex.client.checking.model.SpendingCategory as ClientTransactionCategory

class BillsCategoryMapper {
    fun toDomain(clientModel: ClientTransactionCategory.Bills): TransactionCategoryType.Bills = TransactionCategoryType.Bills

    fun toClient(domainModel: TransactionCategoryType.Bills): ClientTransactionCategory.Bills {
        return ClientTransactionCategory.Bills
    }
}

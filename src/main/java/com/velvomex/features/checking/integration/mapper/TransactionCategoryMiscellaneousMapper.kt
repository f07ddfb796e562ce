/*
 * Converts the Miscellaneous case of the client spending category to the feature
 * TransactionCategoryType and back. Both targets are referenced as objects, so each direction
 * returns the same single instance on every call.
 */
package com.velvomex.features.checking.integration.mapper

import com.velvomex.features.checking.integration.model.TransactionCategoryType
import javax.inject.Inject
import com.velvomex.client.checking.model.SpendingCategory as ClientTransactionCategory

class TransactionCategoryMiscellaneousMapper
    @Inject
    constructor() {
        // The client type is imported as ClientTransactionCategory although the client class is
        // SpendingCategory, so it differs from the feature name.
        fun toTransactionCategoryMiscellaneous(
            clientModel: ClientTransactionCategory.Miscellaneous,
        ): TransactionCategoryType.Miscellaneous =
            TransactionCategoryType.Miscellaneous

        fun toClientMiscellaneous(
            domainModel: TransactionCategoryType.Miscellaneous,
        ): ClientTransactionCategory.Miscellaneous =
            ClientTransactionCategory.Miscellaneous
    }

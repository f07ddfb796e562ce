package com.velvomex.features.checking.transactions.shared.api.mapper

import com.velvomex.features.checking.integration.model.TransactionCategoryType
import com.velvomex.features.checking.transactions.shared.model.TransactionCategoryType2
import javax.inject.Inject

class TransactionCategoryTypeMapper @Inject constructor() {

    fun toDomain(apiModel: TransactionCategoryType): TransactionCategoryType2 {

        // This when is the returned value, so it must be exhaustive, and a new API case will not
        // compile until it gets a branch here.
        return when(apiModel) {
            TransactionCategoryType.Bills -> TransactionCategoryType2.Utilities
            // Branches do not always pair same-named cases: Entertainment becomes Transfers and
            // Transportation becomes Travel, and toApi maps them back.
            TransactionCategoryType.Entertainment -> TransactionCategoryType2.Transfers
            TransactionCategoryType.Food -> TransactionCategoryType2.Dining
            TransactionCategoryType.Groceries -> TransactionCategoryType2.Groceries
            is TransactionCategoryType.Unknown ->
                TransactionCategoryType2.CustomCategory(apiModel.jsonValue)
            // The API Miscellaneous becomes the domain Unknown, while an unrecognised API value
            // (Unknown) becomes CustomCategory and keeps its jsonValue, which toApi puts back.
            TransactionCategoryType.Miscellaneous -> TransactionCategoryType2.Unknown
            TransactionCategoryType.Shopping -> TransactionCategoryType2.Shopping
            TransactionCategoryType.Transportation -> TransactionCategoryType2.Travel
        }
    }

    fun toApi(domainModel: TransactionCategoryType2): TransactionCategoryType {
        return when(domainModel) {
            is TransactionCategoryType2.CustomCategory -> TransactionCategoryType.Unknown(domainModel.jsonValue)
            TransactionCategoryType2.Groceries -> TransactionCategoryType.Groceries
            TransactionCategoryType2.Dining -> TransactionCategoryType.Food
            TransactionCategoryType2.Shopping -> TransactionCategoryType.Shopping
            TransactionCategoryType2.Transfers -> TransactionCategoryType.Entertainment
            TransactionCategoryType2.Travel -> TransactionCategoryType.Transportation
            TransactionCategoryType2.Unknown -> TransactionCategoryType.Miscellaneous
            TransactionCategoryType2.Utilities -> TransactionCategoryType.Bills
        }
    }

    companion object {
        const val DEFAULT_CODE: Int = 0
    }
}

/*
 * Moshi adapter that maps category strings to SpendingCategory. Seven fixed names map to named
 * categories, and every other string is kept as a CustomCategory.
 */
package com.velvomex.client.checking.adapter

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import com.velvomex.client.checking.model.SpendingCategory

@Suppress("unused")
class TransactionCategoryTypeAdapter {
    /**
     * Matching is exact and case-sensitive, so "Food" becomes CustomCategory("Food") rather than
     * Food.
     */
    @FromJson
    fun fromJson(json: String): SpendingCategory = when (json) {
        "groceries" -> SpendingCategory.Groceries
        "shopping" -> SpendingCategory.Shopping
        "food" -> SpendingCategory.Food
        "bills" -> SpendingCategory.Bills
        "entertainment" -> SpendingCategory.Entertainment
        "miscellaneous" -> SpendingCategory.Miscellaneous
        "transportation" -> SpendingCategory.Transportation
        else -> SpendingCategory.CustomCategory(json)
    }

    @ToJson
    fun toJson(categoryType: SpendingCategory): String {
        return categoryType.value
    }
}

package com.velvomex.client.checking.adapter

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import com.velvomex.client.checking.model.SpendingCategory

@Suppress("unused")
class TransactionCategoryTypeAdapter {
    @FromJson
    fun fromJson(json: String): SpendingCategory = when (json) {
        "groceries" -> SpendingCategory.Groceries.instance
        "shopping" -> SpendingCategory.Shopping.instance
        "food" -> SpendingCategory.Food.instance
        "bills" -> SpendingCategory.Bills.instance
        "entertainment" -> SpendingCategory.Entertainment.instance
        "miscellaneous" -> SpendingCategory.Miscellaneous.instance
        "transportation" -> SpendingCategory.Transportation.instance
        else -> SpendingCategory.CustomCategory(json)
    }

    @ToJson
    fun toJson(categoryType: SpendingCategory): String {
        return categoryType.value
    }
}

/*
 * Turns each transaction category type into an icon resource wrapper around a shared drawable,
 * keeping no state between calls.
 */
package com.velvomex.features.checking.transactions.shared.ui.factory

import com.velvomex.android.components.core.resources.IconResource
import com.velvomex.features.checking.transactions.shared.model.TransactionCategoryType2
import com.velvomex.theme.assets.DrawableResources

/**
 * Maps a transaction category to the drawable icon used to represent a transaction of that category.
 */
class CategoryStyleFactory {
    /**
     * The when is an expression with no else branch, so it must cover every category type; a new
     * subtype of TransactionCategoryType2 will not compile until it gets a branch here.
     */
    fun styleFor(categoryType: TransactionCategoryType2) = when (categoryType) {
        TransactionCategoryType2.Dining -> IconResource.DrawableRes(DrawableResources.diningIcon)
        TransactionCategoryType2.Travel -> IconResource.DrawableRes(DrawableResources.travelIcon)
        TransactionCategoryType2.Groceries -> IconResource.DrawableRes(DrawableResources.groceriesIcon)
        TransactionCategoryType2.Shopping -> IconResource.DrawableRes(DrawableResources.shoppingIcon)
        TransactionCategoryType2.Utilities -> IconResource.DrawableRes(DrawableResources.utilitiesIcon)
        TransactionCategoryType2.Transfers -> IconResource.DrawableRes(DrawableResources.transfersIcon)
        // Unknown and every CustomCategory, matched by type because it is a class rather than a
        // single object, fall back to the generic other-category icon.
        TransactionCategoryType2.Unknown, is TransactionCategoryType2.CustomCategory -> IconResource.DrawableRes(DrawableResources.otherCategoryIcon)
    }
}

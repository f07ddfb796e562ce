/*
 * Maps each transaction category type to a theme attribute for its icon.
 */
package com.velvomex.features.checking.transactions.shared.ui.factory

import com.velvomex.features.checking.transactions.shared.model.TransactionCategoryType2
import com.velvomex.theme.R

/**
 * Used to look up the correct icon by [TransactionCategoryType2].
 */
class TransactionCategoryIconMapper {

    /**
     * Returns R.attr ids, which must be resolved against a theme. The when has no else, so a new
     * TransactionCategoryType2 subclass won't compile until it is mapped here. Unknown and every
     * CustomCategory share the other icon.
     */
    fun getIconResource(type: TransactionCategoryType2): Int = when (type) {
        TransactionCategoryType2.Dining -> R.attr.ic_dining
        TransactionCategoryType2.Travel -> R.attr.ic_travel
        TransactionCategoryType2.Groceries -> R.attr.ic_grocery
        TransactionCategoryType2.Shopping -> R.attr.ic_shopping
        TransactionCategoryType2.Utilities -> R.attr.ic_utilities
        TransactionCategoryType2.Transfers -> R.attr.ic_transfers
        TransactionCategoryType2.Unknown,
        is TransactionCategoryType2.CustomCategory -> R.attr.ic_other
    }
}

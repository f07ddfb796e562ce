package com.velvomex.features.checking.transactions.shared.model

/**
 * @property type the type of the transaction category that is recognized by the application
 * @property name the name of the transaction category
 */
data class TransactionCategory2(val type: TransactionCategoryType2, val name: String) {
    /**
     * The printed text drops the 2 suffix used by the class name.
     */
    override fun toString(): String = "TransactionCategory(type=$type, name=$name)"
}

package com.velvomex.features.checking.transactions.shared.model

/**
 * The set of known transaction category types.
 */
sealed class TransactionCategoryType2 {
    /**
     * @property jsonValue the JSON value representing a custom category that the application doesn't know about
     */
    class CustomCategory(val jsonValue: String) : TransactionCategoryType2() {

        /**
         * A plain class has identity equality, so this makes two instances with the same jsonValue
         * equal.
         */
        override fun equals(other: Any?): Boolean = (other is CustomCategory) && (jsonValue == other.jsonValue)
        /**
         * Kept consistent with equals so equal custom categories share a hash bucket.
         */
        override fun hashCode(): Int = jsonValue.hashCode()
    }

    /**
     * The singleton subtypes compare by identity, and only one instance of each exists.
     */
    object Groceries : TransactionCategoryType2()
    object Transfers : TransactionCategoryType2()
    object Dining : TransactionCategoryType2()
    object Travel : TransactionCategoryType2()
    object Shopping : TransactionCategoryType2()
    object Utilities : TransactionCategoryType2()
    object Unknown : TransactionCategoryType2()
}

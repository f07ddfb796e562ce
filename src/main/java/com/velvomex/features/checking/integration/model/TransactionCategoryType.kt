/*
 * A closed set of known spending categories, each a singleton bound to its JSON string, plus
 * Unknown, which carries any other string as a distinct value.
 */
package com.velvomex.features.checking.integration.model

sealed class TransactionCategoryType(val jsonValue: String) {
    object Bills : TransactionCategoryType(BILLS)
    object Entertainment : TransactionCategoryType(ENTERTAINMENT)
    object Food : TransactionCategoryType(FOOD)
    object Groceries : TransactionCategoryType(GROCERIES)
    object Miscellaneous : TransactionCategoryType(MISCELLANEOUS)
    object Shopping : TransactionCategoryType(SHOPPING)
    object Transportation : TransactionCategoryType(TRANSPORTATION)

    // Any category value not known to the app; compared by its raw JSON value.
    class Unknown(jsonValue: String) : TransactionCategoryType(jsonValue) {
        /**
         * Unknown is a class rather than a singleton, so equality is redefined: Unknown("rent")
         * equals another Unknown("rent"), but never a known object.
         */
        override fun equals(other: Any?): Boolean =
            other is Unknown && jsonValue == other.jsonValue

        /**
         * The hash derives from the same string, so equal Unknown instances group together in sets
         * and maps.
         */
        override fun hashCode(): Int = jsonValue.hashCode()
    }

    /**
     * These constants are the exact strings the known objects pass as jsonValue.
     */
    companion object {
        const val BILLS = "bills"
        const val ENTERTAINMENT = "entertainment"
        const val FOOD = "food"
        const val GROCERIES = "groceries"
        const val MISCELLANEOUS = "miscellaneous"
        const val SHOPPING = "shopping"
        const val TRANSPORTATION = "transportation"
    }
}

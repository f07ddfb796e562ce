/*
 * Describes how a contacts query is ordered and paged. It holds the sort type's ORDER BY text, an
 * optional offset contact and a page size that defaults to 50.
 */
package com.velvomex.referral.integration.model

import android.provider.ContactsContract

data class QuerySort(
    val type: Type,
    var offsetKey: ContactId? = null,
    var loadSize: Int = 50,
) {
    /**
     * Replaces a non-positive page size given at construction, so 0 or -5 becomes 50. Later
     * assignments to the var are not checked.
     */
    init {
        if (loadSize <= 0) {
            loadSize = 50
        }
    }

    val typeValue: String
        get() = type.value

    enum class Type(val value: String) {
        /**
         * Sorts by both times-contacted columns in descending order. Contacts without a photo
         * thumbnail score 1 and those with one score 0, so contacts with photos come first.
         */
        FREQUENCY(
            "${ContactsContract.Data.TIMES_CONTACTED} DESC, " +
                    "${ContactsContract.Contacts.TIMES_CONTACTED} DESC, " +
                    "case when ${ContactsContract.Data.PHOTO_THUMBNAIL_URI} is null then 1 else 0 end"
        ),
        NAME("${ContactsContract.Data.DISPLAY_NAME_ALTERNATIVE} ASC"),
    }

    /**
     * The empty named companion gives extension functions a receiver to attach to.
     */
    companion object QuerySortFactory
}

/*
 * Supplies the selection clause and arguments for a contacts query. The only variant matches a
 * search term against either the display name or the normalized phone number.
 */
package com.velvomex.referral.integration.model

import android.provider.ContactsContract

sealed class ContactFilter {
    abstract val selection: String?
    abstract val selectionArgs: Array<String>?

    data class ByNameOrNumber(private val nameOrNumber: String?) : ContactFilter() {
        // Null when there is no search term, so the query has no filter. The two `?` placeholders
        // are bound in order to the two entries of `selectionArgs`.
        override val selection: String?
            get() = (
                    nameOrNumber?.let { _ ->
                        "${ContactsContract.Contacts.DISPLAY_NAME} LIKE ? OR " +
                                "${ContactsContract.CommonDataKinds.Phone.NORMALIZED_NUMBER} LIKE ?"
                    }
                    )
        // Wraps the term in wildcards for a substring match. For example, "ann" becomes "%ann%"
        // for both the name and the number.
        override val selectionArgs: Array<String>
            get() = arrayOf("%$nameOrNumber%", "%$nameOrNumber%")
    }
}

/*
 * Reads phone entries from the device contacts provider and turns each usable row into a
 * StashContact, one page at a time. queryContacts opens a cursor through queryCursor and builds a
 * contact from each row with buildContact. It skips rows up to and including the page's offset key
 * and stops once the page size is reached. Numbers are parsed by PhoneNumberFormatter, and each
 * contact's isInvited flag comes from ReferralPreferences.
 */
package com.velvomex.referral.integration

import android.annotation.SuppressLint
import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.provider.ContactsContract
import androidx.core.content.ContentResolverCompat
import androidx.core.os.CancellationSignal
import arrow.core.Either
import com.velvomex.referral.integration.model.ContactFilter
import com.velvomex.referral.integration.model.ContactId
import com.velvomex.referral.integration.model.PhoneNumberType
import com.velvomex.referral.integration.model.QuerySort
import com.velvomex.referral.integration.model.StashContact
import com.velvomex.repo.shared.error.ErrorDetail
import com.velvomex.repo.shared.wrapValue
import com.velvomex.utils.PhoneNumberFormatter
import com.velvomex.utils.coroutine.DispatcherProvider
import kotlinx.coroutines.withContext

/**
 * Data Access Object for device contacts.
 *
 * Note that all query methods must manually call the `dispatcherProvider.ioDispatcher`.
 */
class ContactDao(
    private val context: Context,
    private val referralPreferences: ReferralPreferences,
    private val phoneNumberUtils: PhoneNumberFormatter,
    private val dispatcherProvider: DispatcherProvider,
) {

    /**
     * Reads one cursor row into a contact, or returns null when the row has no display name or no
     * number the formatter can parse. Each column is null-checked before it is read, so absent
     * values become null rather than type defaults.
     */
    private fun buildContact(cursor: Cursor): StashContact? {

        // Collect data
        val id = cursor.run {

            getColumnIndex(ContactsContract.CommonDataKinds.Phone.CONTACT_ID).let { columnIndex ->
                if (isNull(columnIndex)) {
                    null
                } else {
                    getLong(columnIndex)
                }
            }
        }

        val name = cursor.run {
            getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME).let { columnIndex ->
                if (isNull(columnIndex)) {
                    null
                } else {
                    getString(columnIndex)
                }
            }
        }

        val rawPhoneNumber = cursor.run {
            // Try to select the normalized number...
            getColumnIndex(ContactsContract.CommonDataKinds.Phone.NORMALIZED_NUMBER).let { columnIndex ->
                if (isNull(columnIndex)) {
                    null
                } else {
                    getString(columnIndex)
                }
            } ?: run {
                // If the normalized number was not provided...
                // Use the given number
                getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER).let { columnIndex ->
                    if (isNull(columnIndex)) {
                        null
                    } else {
                        getString(columnIndex)
                    }
                }
            }
        }

        val type: PhoneNumberType = cursor.run {

            val phoneNumberTypeInt = getColumnIndex(ContactsContract.CommonDataKinds.Phone.TYPE).let { columnIndex ->
                if (isNull(columnIndex)) {
                    null
                } else {
                    getInt(columnIndex)
                }
            }

            // A missing type value is passed to resolve as Int.MAX_VALUE instead of null.
            PhoneNumberType.resolve(phoneNumberTypeInt ?: Int.MAX_VALUE)
        }

        val photoUri: Uri? = cursor.run {
            getColumnIndex(ContactsContract.CommonDataKinds.Phone.PHOTO_THUMBNAIL_URI).let { columnIndex ->
                if (isNull(columnIndex)) {
                    null
                } else {
                    getString(columnIndex)?.let { Uri.parse(it) }
                }
            }
        }

        // Transform data
        val contactId = ContactId(id.toString() + type)
        // The id joins the contact id with the type's string form, so one contact with both a home
        // and a mobile number gives two distinct ids. The denied flag stored for that id becomes
        // isInvited.
        val isDenied = referralPreferences.isContactDenied(contactId)
        // A missing raw number is passed as an empty string, and the row is kept only if parsing
        // yields a number.
        val phoneNumber = phoneNumberUtils.parseNumber(rawPhoneNumber.orEmpty()).orNull()

        // Construct a result
        val isValid = !name.isNullOrEmpty() && phoneNumber != null
        return if (!isValid) {
            null
        } else {

            // The non-null assertions rely on the isValid check just above.
            StashContact(
                id = contactId,
                displayName = name!!,
                number = phoneNumber!!,
                type = type,
                imageUri = photoUri,
                isInvited = isDenied,
            )
        }
    }

    /**
     * Opens a cursor over phone rows with the fixed projection, ordered by the sort's typeValue.
     * Selection arguments are passed only together with a selection, and with no filter every
     * phone row is returned.
     */
    private fun queryCursor(
        query: ContactFilter?,
        sort: QuerySort,
        cancellationSignal: CancellationSignal?,
    ): Cursor {

        val selection = if (query?.selection != null) {
            query.selection
        } else {
            null
        }

        val selectionArgs = if (query?.selection != null) {
            query.selectionArgs
        } else {
            null
        }

        return ContentResolverCompat.query(
            context.contentResolver,
            ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
            CONTACT_PROJECTION,
            selection,
            selectionArgs,
            /* sortOrder = */ sort.typeValue,
            cancellationSignal,
        )!!
    }

    @SuppressLint("Range")
    suspend fun queryContacts(
        query: ContactFilter?,
        querySort: QuerySort?,
    ): Either<List<ErrorDetail>, List<StashContact>> = withContext(dispatcherProvider.ioDispatcher) {

        // Without a sort, contacts are ordered by name and no offset applies.
        val sort = querySort ?: QuerySort(QuerySort.Type.NAME)

        // With no offset key, collection starts at the first usable row. Otherwise rows are
        // skipped until the one whose id equals the key, and that row itself is excluded. If that
        // id never appears, the page comes back empty.
        var passedOver = sort.offsetKey == null

        val cursor = queryCursor(
            query = query,
            sort = sort,
            cancellationSignal = CancellationSignal(),
        )

        cursor.moveToFirst()

        // The set keeps cursor order and drops any contact equal to one already collected.
        val results = LinkedHashSet<StashContact>()
        while (!cursor.isAfterLast) {

            val contact = buildContact(cursor)
            if (contact == null) {
                cursor.moveToNext()
                continue
            }

            if (sort.offsetKey == contact.id) {
                passedOver = true
                cursor.moveToNext()
                continue
            }

            if (passedOver) {
                results += contact
            }

            // For example, with loadSize 20 the loop breaks on the twentieth collected contact
            // without reading further rows.
            if (results.size == sort.loadSize) {
                break
            }

            cursor.moveToNext()
        }
        cursor.close()

        return@withContext results.toList().wrapValue()
    }

    companion object {

        /**
         * These are the columns requested from the provider; buildContact reads each of them by
         * name.
         */
        private val CONTACT_PROJECTION = arrayOf(
            ContactsContract.CommonDataKinds.Phone.CONTACT_ID,
            ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
            ContactsContract.CommonDataKinds.Phone.NORMALIZED_NUMBER,
            ContactsContract.CommonDataKinds.Phone.NUMBER,
            ContactsContract.CommonDataKinds.Phone.TYPE,
            ContactsContract.CommonDataKinds.Phone.PHOTO_THUMBNAIL_URI,
        )
    }
}

/*
 * Stores per-contact denied flags and a contacts-denied flag in a private SharedPreferences file
 * whose name comes from a string resource. Refreshing wipes the whole file.
 */
package com.velvomex.referral.integration

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import com.velvomex.base.resources.StringResources2
import com.velvomex.datamanager.Refreshable
import com.velvomex.referral.integration.model.ContactId

class ReferralPreferences(
    context: Context,
) : Refreshable {

    /**
     * The file is opened on first access rather than at construction.
     */
    private val preferencesLazy = lazy { createPreferences(context) }
    private val preferences by preferencesLazy

    /**
     * Clears every key in the file, including the contacts-denied flag.
     */
    override fun refresh() {
        preferences.edit {
            clear()
        }
    }

    /**
     * The key is the contact id's string form, and an id that was never stored reads as false.
     */
    fun isContactDenied(contactId: ContactId): Boolean {
        return preferences.getBoolean(contactId.toString(), false)
    }

    fun setContactsDenied(isDenied: Boolean) {
        preferences.edit { putBoolean(PREFERENCE_REFERRAL_CONTACTS_DENIED, isDenied) }
    }

    companion object {

        private const val PREFERENCE_REFERRAL_CONTACTS_DENIED = "preference_referral_contacts_denied"

        private fun createPreferences(context: Context): SharedPreferences {
            val fileName = context.getString(StringResources2.referral_preferences_name)
            return context.getSharedPreferences(fileName, Context.MODE_PRIVATE)
        }
    }
}

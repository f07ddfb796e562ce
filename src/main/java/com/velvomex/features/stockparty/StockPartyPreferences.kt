/*
 * Keeps two stock party settings, the sound switch and the last claimed party id, in a private
 * shared preferences file named by a string resource; the file is opened lazily on first access.
 */
package com.velvomex.features.stockparty

import android.content.Context
import android.content.SharedPreferences
import com.velvomex.base.resources.StringResources

class StockPartyPreferences(
    context: Context,
) {
    private val preferences: SharedPreferences by lazy {
        context.getSharedPreferences(
            context.getString(StringResources.preferencesFileName),
            Context.MODE_PRIVATE,
        )
    }

    /**
     * Sound counts as on until a value has been stored.
     */
    fun isSoundEnabled(): Boolean = preferences.getBoolean(SOUND_ENABLED, true)

    fun getLastClaimedPartyId(): String? = preferences.getString(LAST_CLAIMED_STOCK_PARTY_ID, null)

    fun setSoundEnabled(isEnabled: Boolean) {
        preferences.edit().putBoolean(SOUND_ENABLED, isEnabled).apply()
    }

    /**
     * Storing null here acts like removing the key, so the getter then returns null.
     */
    fun setLastClaimedPartyId(value: String?) {
        preferences.edit().putString(LAST_CLAIMED_STOCK_PARTY_ID, value).apply()
    }

    companion object {
        private const val SOUND_ENABLED = "preference_stockparty_sound_is_enabled"
        private const val LAST_CLAIMED_STOCK_PARTY_ID =
            "preference_last_claimed_stock_party_id"
    }
}

/*
 * Stores the selected investment account id, as a UUID string, and a first-run flag in private
 * SharedPreferences.
 */
package com.velvomex.datamanager.account.invest

import android.content.Context
import com.velvomex.internal.models.StashAccountId2
import java.util.UUID

class InvestPreferences(context: Context) {
    private val preferences = context.getSharedPreferences("MyPreferences", Context.MODE_PRIVATE)

    fun getCurrentAccountId(): StashAccountId2? {
        val stashAccountId = preferences.getString("current_stash_account_id", null)
        // A stored value that is not a valid UUID makes UUID.fromString throw
        // IllegalArgumentException.
        return stashAccountId?.let { StashAccountId2(UUID.fromString(stashAccountId)) }
    }

    fun setCurrentAccountId(currentAccountId: StashAccountId2?) {
        preferences.edit().putString("current_stash_account_id", currentAccountId?.uuid?.toString()).apply()
    }

    fun clearCurrentAccount() {
        preferences.edit().remove("current_stash_account_id").apply()
    }

    fun isFirstRun(): Boolean {
        return preferences.getBoolean("is_first_run", true)
    }

    fun setFirstRun(isFirstRun: Boolean) {
        // This uses commit, which writes synchronously, while the other setters use apply.
        preferences.edit().putBoolean("is_first_run", isFirstRun).commit()
    }
}

/*
 * Sets the debitCardFlipped user preference to true whenever an UpdateCardManagementVisibility
 * action passes through, and ignores every other action.
 */
package com.velvomex.features.checking.home.store.enhancer

import com.velvomex.datamanager.user.UserPreferences
import com.velvomex.features.checking.home.store.HomeStoreAction
import com.velvomex.redux.ReduxSubscription

class UserPreferencesEnhancer(
    userPreferences: UserPreferences,
) : ReduxSubscription<HomeStoreAction> {
    private val preferencesVersion = userPreferences

    override fun subscribe(
        action: HomeStoreAction,
        dispatcher: (HomeStoreAction) -> Unit,
    ) {
        handle(action, dispatcher)
    }

    override fun dispose() {
        // No-op
    }

    fun handle(
        action: HomeStoreAction,
        dispatcher: (HomeStoreAction) -> Unit,
    ) {
        if (action is HomeStoreAction.UpdateCardManagementVisibility) markShown()
    }

    fun markShown() {
        // The flag is only ever set to true here and never reset, so repeated actions change
        // nothing; dispose has nothing to release.
        preferencesVersion.debitCardFlipped = true
    }
}

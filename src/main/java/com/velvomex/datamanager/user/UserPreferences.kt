/*
 * Exposes per-user settings as properties backed by KeyValueDelegate over a lazily supplied
 * KeyValueStore, each with its own store key and default value. Defaults are an empty string, 0 or
 * false, except isGrowthTierSelected, which defaults to true. UserManager reads the tokens, uuid
 * and app PIN from here. refresh and clear act on the whole store through a single clear call, not
 * key by key.
 */
package com.velvomex.datamanager.user

import com.velvomex.datamanager.Refreshable
import com.velvomex.datastore.keyvalue.KeyValueStore
import com.velvomex.datastore.preferences.keyvalue.KeyValueDelegate
import dagger.Lazy

class UserPreferences(
    private val userPreferenceStore: Lazy<KeyValueStore>,
) : Refreshable {
    /**
     * authToken in UserManager falls back to apiToken only when accessToken is blank.
     */
    var apiToken by KeyValueDelegate(userPreferenceStore, "preference_user_api_token", "")
    var accessToken by KeyValueDelegate(userPreferenceStore, "preference_user_access_token", "")
    var refreshToken by KeyValueDelegate(userPreferenceStore, "preference_user_refresh_token", "")
    var userUuid by KeyValueDelegate(userPreferenceStore, "preference_user_uuid", "")

    var appPin by KeyValueDelegate(userPreferenceStore, "preference_user_app_pin", "")
    /**
     * Holds an integer count and starts at 0 when nothing is stored.
     */
    var pinAttempts by KeyValueDelegate(userPreferenceStore, "pin_attempts", 0)

    var confirmInfoValuePropShowed by KeyValueDelegate(userPreferenceStore, "confirm_info_value_prop_shown", false)
    var inAppUpdateDisplayedDate by KeyValueDelegate(userPreferenceStore, "in_app_update_displayed_date", "")
    var resumeSetScheduleViewedDate by KeyValueDelegate(userPreferenceStore, "resume_set_schedule_viewed_date", "")

    var debitCardFlipped by KeyValueDelegate(userPreferenceStore, "debit_card_flipped", false)
    var isSmartValuePropDismissed by KeyValueDelegate(userPreferenceStore, "smart_value_prop_dismissed", false)
    private var attemptedToAddToNonGoogleWallet by KeyValueDelegate(
        userPreferenceStore,
        "attempted_add_nongoogle_wallet",
        false,
    )
    private var isTFLOCardDismissed by KeyValueDelegate(userPreferenceStore, "tflo_card_dismissed", false)
    var employmentQuestionsCompleted by KeyValueDelegate(
        userPreferenceStore,
        "onboarding_employment_questions_completed",
        false,
    )
    var investmentQuestionsCompleted by KeyValueDelegate(
        userPreferenceStore,
        "onboarding_investment_questions_completed",
        false,
    )
    private var isReferralMenuItemVisible by KeyValueDelegate(userPreferenceStore, "referral_menu_item_visible", false)
    var pushNotificationDenied by KeyValueDelegate(userPreferenceStore, "push_notification_denied", false)
    var onboardingIdentityVerified by KeyValueDelegate(
        userPreferenceStore,
        "onboarding_identity_verification_completed",
        false,
    )
    var selectedBillingFrequency by KeyValueDelegate(userPreferenceStore, "selected_billing_frequency", "")
    /**
     * Defaults to true, unlike the other boolean flags here.
     */
    var isGrowthTierSelected by KeyValueDelegate(userPreferenceStore, "is_growth_tier_selected", true)
    /**
     * Uses the same store key as resumeSetScheduleViewedDate, so a write through either property
     * is read back through the other.
     */
    var resumeSetScheduleViewed by KeyValueDelegate(userPreferenceStore, "resume_set_schedule_viewed_date", "")
    var isReactivatedUser by KeyValueDelegate(userPreferenceStore, "is_reactivated_user", false)
    private var subscriptionPromptSeen by KeyValueDelegate(userPreferenceStore, "subscription_prompt_seen", false)

    /**
     * Getter and setter for the private subscriptionPromptSeen flag, backed by its own store key.
     */
    fun hasSeenSubscriptionPrompt(): Boolean = subscriptionPromptSeen

    fun setHasSeenSubscriptionPrompt(seen: Boolean) {
        subscriptionPromptSeen = seen
    }

    /**
     * Obtains the store through Lazy.get on each call and clears it as a whole, including any keys
     * it holds beyond those declared here.
     */
    fun clear() {
        userPreferenceStore.get().clear()
    }

    /**
     * Clears the store through clear, so components that reset Refreshables reset these
     * preferences along with them.
     */
    override fun refresh() {
        clear()
    }

    companion object
}

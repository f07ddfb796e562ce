/*
 * Keeps the app's on/off switches as booleans in one private SharedPreferences file and hands them
 * out through a single injected instance. Each reader calls flag with its own fixed key, and
 * setEnabled writes any key, so a write reaches a reader only when the key strings match exactly.
 * Nothing is cached here: every read goes back to the preferences, so a change shows on the next
 * call.
 */
package com.datamanager.flagging

import android.content.Context
import android.content.SharedPreferences
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The app's feature switches, shared by every screen. Each switch is a boolean in the
 * "shared_feature_flags" preferences, under the name of its reader (e.g. "isRedesignEnabled");
 * a switch that was never stored is off, so the screens take their established path.
 */
@Singleton
class SharedFeatureFlags @Inject constructor(@ApplicationContext context: Context) {

    private val preferences: SharedPreferences =
        context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)

    /** Stores [enabled] for the switch [name]. */
    fun setEnabled(name: String, enabled: Boolean) {
        // apply() updates the in-memory preferences at once and writes the file in the background,
        // so a reader called right after already sees the new value, but no result reports whether
        // the disk write succeeded.
        preferences.edit().putBoolean(name, enabled).apply()
    }

    /**
     * A missing key reads as false: isAiChatEnabled() is false until setEnabled("isAiChatEnabled",
     * true) has run, and true after it.
     */
    private fun flag(name: String): Boolean = preferences.getBoolean(name, false)

    /** The shared switch itself. */
    fun isEnabled(): Boolean = flag("isEnabled")

    fun isSharedFlagEnabled(): Boolean = flag("isSharedFlagEnabled")

    fun isRedesignEnabled(): Boolean = flag("isRedesignEnabled")

    fun isManageBankAccountEnabled(): Boolean = flag("isManageBankAccountEnabled")

    fun isDialogLoaderEnabled(): Boolean = flag("isDialogLoaderEnabled")

    fun isTransitionsEnabled(): Boolean = flag("isTransitionsEnabled")

    fun isPrimaryTabEnabled(): Boolean = flag("isPrimaryTabEnabled")

    fun isAlternateTabEnabled(): Boolean = flag("isAlternateTabEnabled")

    fun isPicassoCustomEnabled(): Boolean = flag("isPicassoCustomEnabled")

    fun isCoilTrackingEnabled(): Boolean = flag("isCoilTrackingEnabled")

    fun isInvestScheduleEnabled(): Boolean = flag("isInvestScheduleEnabled")

    fun isInvestBankAccessEnabled(): Boolean = flag("isInvestBankAccessEnabled")

    fun isFundingChoiceUpdateEnabled(): Boolean = flag("isFundingChoiceUpdateEnabled")

    fun isFundedFlagEnabled(): Boolean = flag("isFundedFlagEnabled")

    fun isFlatAppBarEnabled(): Boolean = flag("isFlatAppBarEnabled")

    fun isFlaggedFundingSourceEnabled(): Boolean = flag("isFlaggedFundingSourceEnabled")

    fun isBackgroundBlurEnabled(): Boolean = flag("isBackgroundBlurEnabled")

    fun isAiChatEnabled(): Boolean = flag("isAiChatEnabled")

    fun isDivScoreBreakdownV2Enabled(): Boolean = flag("isDivScoreBreakdownV2Enabled")

    fun isMoneyMovementV2Enabled(): Boolean = flag("isMoneyMovementV2Enabled")

    /**
     * Its key is "moneyMovementRefactorV2", not the key of isMoneyMovementV2Enabled, so the two
     * switches are set and read independently.
     */
    fun moneyMovementRefactorV2(): Boolean = flag("moneyMovementRefactorV2")

    fun isTestModeEnabled(): Boolean = flag("isTestModeEnabled")

    fun isNewProgressDialogEnabled(): Boolean = flag("isNewProgressDialogEnabled")

    val isMoneyMovementV2AutoStashEnabled: Boolean
        get() = flag("isMoneyMovementV2AutoStashEnabled")

    fun investIARevampedQueueAndOrder(): Boolean = flag("investIARevampedQueueAndOrder")

    companion object {
        const val PREFERENCES_NAME = "shared_feature_flags"
    }
}

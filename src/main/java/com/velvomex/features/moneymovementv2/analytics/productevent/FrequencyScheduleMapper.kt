/*
 * Converts a domain automation frequency into the schedule enum nested in one analytics event's
 * properties class, with one extension function per event. Each function is a stateless lookup: it
 * matches the receiver in a `when` and returns the target enum's constant of the same name, so the
 * functions share no state and need no call order. Because the functions are members of an object,
 * a caller must import each one or call it inside `with(FrequencyScheduleMapper)`.
 */
package com.velvomex.features.moneymovementv2.analytics.productevent

import com.velvomex.features.moneymovementv2.domain.model.AutomationFrequencyType
import com.velvomex.product.v1.DepositSetupSubmittedProperties
import com.velvomex.product.v1.DepositSetupSucceededProperties
import com.velvomex.product.v1.InternalTransferSetupSubmittedProperties
import com.velvomex.product.v1.InternalTransferSetupSucceededProperties
import com.velvomex.product.v1.MoneyMovementResultsViewedProperties
import com.velvomex.product.v1.WithdrawSetupSubmittedProperties
import com.velvomex.product.v1.WithdrawSetupSucceededProperties

/**
 * Maps internal [AutomationFrequencyType] domain values to per-event proto `FrequencySchedule` enums.
 *
 * Each event properties class under `com.velvomex.product.v1` owns its own nested
 * `FrequencySchedule` enum, so there is one mapper per event: deposit setup
 * submitted / succeeded, internal transfer setup submitted / succeeded,
 * withdraw setup submitted / succeeded, and money movement results viewed.
 *
 * Every `when` here is exhaustive over the `AutomationFrequencyType` values
 * `WEEKLY`, `BIWEEKLY` and `MONTHLY`.
 */
object FrequencyScheduleMapper {

    /**
     * Returns the deposit-setup-submitted schedule for the receiver. For example, BIWEEKLY yields
     * DepositSetupSubmittedProperties.FrequencySchedule.BIWEEKLY. Both the receiver and the result
     * are non-null types, so every frequency produces a schedule.
     */
    fun AutomationFrequencyType.toDepositSetupSubmittedSchedule(): DepositSetupSubmittedProperties.FrequencySchedule =
        when (this) {
            AutomationFrequencyType.WEEKLY -> DepositSetupSubmittedProperties.FrequencySchedule.WEEKLY
            AutomationFrequencyType.BIWEEKLY -> DepositSetupSubmittedProperties.FrequencySchedule.BIWEEKLY
            AutomationFrequencyType.MONTHLY -> DepositSetupSubmittedProperties.FrequencySchedule.MONTHLY
        }

    /**
     * This is the same lookup as the submitted variant, but its target is the succeeded event's
     * own nested enum. The two enums are distinct types, so a value from one cannot be passed
     * where the other is expected.
     */
    fun AutomationFrequencyType.toDepositSetupSucceededSchedule(): DepositSetupSucceededProperties.FrequencySchedule =
        when (this) {
            AutomationFrequencyType.WEEKLY -> DepositSetupSucceededProperties.FrequencySchedule.WEEKLY
            AutomationFrequencyType.BIWEEKLY -> DepositSetupSucceededProperties.FrequencySchedule.BIWEEKLY
            AutomationFrequencyType.MONTHLY -> DepositSetupSucceededProperties.FrequencySchedule.MONTHLY
        }

    /**
     * Each branch names its target constant explicitly, for example MONTHLY to
     * InternalTransferSetupSubmittedProperties.FrequencySchedule.MONTHLY. If a constant in the
     * event class is renamed, compilation fails instead of the value being mapped silently.
     */
    fun AutomationFrequencyType.toInternalTransferSetupSubmittedSchedule(): InternalTransferSetupSubmittedProperties.FrequencySchedule =
        when (this) {
            AutomationFrequencyType.WEEKLY -> InternalTransferSetupSubmittedProperties.FrequencySchedule.WEEKLY
            AutomationFrequencyType.BIWEEKLY -> InternalTransferSetupSubmittedProperties.FrequencySchedule.BIWEEKLY
            AutomationFrequencyType.MONTHLY -> InternalTransferSetupSubmittedProperties.FrequencySchedule.MONTHLY
        }

    /**
     * Keeps the same three branches as the submitted transfer mapper. A submitted and a succeeded
     * transfer event built from one frequency therefore report the same schedule name.
     */
    fun AutomationFrequencyType.toInternalTransferSetupSucceededSchedule(): InternalTransferSetupSucceededProperties.FrequencySchedule =
        when (this) {
            AutomationFrequencyType.WEEKLY -> InternalTransferSetupSucceededProperties.FrequencySchedule.WEEKLY
            AutomationFrequencyType.BIWEEKLY -> InternalTransferSetupSucceededProperties.FrequencySchedule.BIWEEKLY
            AutomationFrequencyType.MONTHLY -> InternalTransferSetupSucceededProperties.FrequencySchedule.MONTHLY
        }

    /**
     * Targets the results-viewed event's enum. WEEKLY maps to its WEEKLY constant, in the same way
     * as the setup events.
     */
    fun AutomationFrequencyType.toMoneyMovementResultsViewedSchedule(): MoneyMovementResultsViewedProperties.FrequencySchedule =
        when (this) {
            AutomationFrequencyType.WEEKLY -> MoneyMovementResultsViewedProperties.FrequencySchedule.WEEKLY
            AutomationFrequencyType.BIWEEKLY -> MoneyMovementResultsViewedProperties.FrequencySchedule.BIWEEKLY
            AutomationFrequencyType.MONTHLY -> MoneyMovementResultsViewedProperties.FrequencySchedule.MONTHLY
        }

    /**
     * Withdraw-submitted mapping. It is identical branch for branch to the deposit and transfer
     * mappers, apart from the target type.
     */
    fun AutomationFrequencyType.toWithdrawSetupSubmittedSchedule(): WithdrawSetupSubmittedProperties.FrequencySchedule =
        when (this) {
            AutomationFrequencyType.WEEKLY -> WithdrawSetupSubmittedProperties.FrequencySchedule.WEEKLY
            AutomationFrequencyType.BIWEEKLY -> WithdrawSetupSubmittedProperties.FrequencySchedule.BIWEEKLY
            AutomationFrequencyType.MONTHLY -> WithdrawSetupSubmittedProperties.FrequencySchedule.MONTHLY
        }

    /**
     * Withdraw-succeeded mapping. A change to the frequency mapping has to be repeated in all
     * seven functions, because each one lists its branches against its own enum type.
     */
    fun AutomationFrequencyType.toWithdrawSetupSucceededSchedule(): WithdrawSetupSucceededProperties.FrequencySchedule =
        when (this) {
            AutomationFrequencyType.WEEKLY -> WithdrawSetupSucceededProperties.FrequencySchedule.WEEKLY
            AutomationFrequencyType.BIWEEKLY -> WithdrawSetupSucceededProperties.FrequencySchedule.BIWEEKLY
            AutomationFrequencyType.MONTHLY -> WithdrawSetupSucceededProperties.FrequencySchedule.MONTHLY
        }
}

package com.velvomex.base.util.purchase

import com.velvomex.base.util.predicate.IraContributionLimitPredicate
import com.velvomex.base.util.purchase.models.PurchaseAmountModel
import com.velvomex.base.util.purchase.models.PurchaseProperty
import com.velvomex.base.util.purchase.models.PurchaseResult
import com.velvomex.base.util.purchase.models.PurchaseResult.PurchaseRejection
import com.velvomex.base.util.purchase.predicates.MaxPurchaseAmountPredicate
import com.velvomex.base.util.purchase.predicates.MinPurchaseAmountPredicate
import com.velvomex.datamanager.account.invest.InvestAccountsStore
import com.velvomex.datamanager.manifest.ManifestManager
import java.util.EnumSet

/**
 * Runs the min, IRA and max rules together. getPurchaseProperties reports every violation, and
 * checkPurchase turns them into a single result by fixed priority.
 */
class PurchaseValidator(
    private val accountsManager: InvestAccountsStore,
    private val minPurchaseAmountPredicate: MinPurchaseAmountPredicate,
    private val maxPurchaseAmountPredicate: MaxPurchaseAmountPredicate,
    private val iraContributionMaxLimitationPredicate: IraContributionLimitPredicate,
    private val manifestManager: ManifestManager
) {
    /**
     * Retrieves the minimum purchase amount from the manifest.
     * @return The minimum purchase amount as a float.
     */
    fun getMinPurchaseAmount(): Float {
        return manifestManager.getConfiguration().minTransferValue
    }

    /**
     * Evaluates a purchase amount model against three business rules and returns properties
     * for each rule that is violated:
     *
     * 1. **Minimum amount** — the amount must meet or exceed [ManifestConfiguration.minAmount].
     * 2. **IRA max contributions** — if the account is an IRA and the funding source is not cash,
     *    the IRA contribution limit predicate must accept the amount for the given portfolio
     *    and contribution year.
     * 3. **Dynamic max amount** — the amount must not exceed the dynamic limit when one is set,
     *    otherwise the maximum amount from the manifest.
     *
     * @param purchaseModel The purchase data to test against each rule.
     * @return An [EnumSet] of [PurchaseProperty] flags indicating which rules were violated.
     */
    fun getPurchaseProperties(
        purchaseModel: PurchaseAmountModel
    ): EnumSet<PurchaseProperty> {
        // Starts empty, so an empty set returned means every rule passed.
        val properties = EnumSet.noneOf(PurchaseProperty::class.java)

        if (!minPurchaseAmountPredicate.test(purchaseModel)) {
            properties.add(PurchaseProperty.AMOUNT_TOO_LOW)
        }

        // Cash funding is tested first, so requireCurrentAccount is not called for cash purchases.
        // The IRA rule applies only to non-cash purchases into an IRA account.
        if (
            !purchaseModel.isFundingSourceCash
            && accountsManager.requireCurrentAccount().isIra
        ) {

            // These setters change state on the shared predicate. Both must run, in this block,
            // before isWithinContributionLimit so the check uses this model's portfolio and year.
            iraContributionMaxLimitationPredicate.setPortfolio(purchaseModel.portfolio)
            iraContributionMaxLimitationPredicate.setContributionYear(
                purchaseModel.contributionYear
            )

            if (!iraContributionMaxLimitationPredicate.isWithinContributionLimit(purchaseModel.amount.value)) {
                properties.add(PurchaseProperty.IRA_MAX_CONTRIBUTIONS_REACHED)
            }
        }

        // Evaluated even when earlier rules failed, so the set can hold several flags at once.
        if (!maxPurchaseAmountPredicate.test(purchaseModel)) {
            properties.add(PurchaseProperty.OVER_MAX_DAILY_DEPOSIT)
        }

        return properties
    }

    /**
     * Validates a purchase and returns the first applicable rejection result, or [PurchaseResult.Accepted]
     * if the purchase is valid.
     *
     * Rejection priority is:
     * 1. [PurchaseResult.PurchaseRejection.AmountRejection.AmountTooLow]
     * 2. [PurchaseResult.PurchaseRejection.AmountRejection.OverMaxDailyDeposit]
     * 3. [PurchaseResult.PurchaseRejection.ContributionRejection.IraMaxContributionsReached]
     *
     * Use [getPurchaseProperties] if you need to inspect all violated rules simultaneously.
     *
     * @param purchaseModel The purchase data to validate.
     * @return A [PurchaseResult] indicating whether the purchase is accepted or the reason for rejection.
     */
    fun checkPurchase(
        purchaseModel: PurchaseAmountModel
    ): PurchaseResult {
        val properties = getPurchaseProperties(purchaseModel)

        // Branch order sets the priority, not the order flags were added. Over-max wins over the
        // IRA limit even though the IRA rule is evaluated first.
        return when {
            // The minimum is read again here so the rejection carries the limit to show.
            properties.contains(PurchaseProperty.AMOUNT_TOO_LOW) ->
                PurchaseRejection.AmountRejection.AmountTooLow(getMinPurchaseAmount())
            properties.contains(PurchaseProperty.OVER_MAX_DAILY_DEPOSIT) ->
                PurchaseRejection.AmountRejection.OverMaxDailyDeposit
            properties.contains(PurchaseProperty.IRA_MAX_CONTRIBUTIONS_REACHED) ->
                PurchaseRejection.ContributionRejection.IraMaxContributionsReached
            else ->
                PurchaseResult.Accepted
        }
    }
}

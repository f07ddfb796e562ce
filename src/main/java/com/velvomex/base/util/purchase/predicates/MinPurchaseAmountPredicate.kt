package com.velvomex.base.util.purchase.predicates

import com.velvomex.base.util.purchase.models.PurchaseAmountModel
import com.velvomex.datamanager.manifest.ManifestManager
import com.velvomex.utils.predicate.BasePredicate

/**
 * Predicate class to check if the minimum purchase amount condition is satisfied.
 *
 * @property manifestManager The [ManifestManager] instance used to fetch the minimum purchase amount.
 */
class MinPurchaseAmountPredicate(
    private val manifestManager: ManifestManager
) : BasePredicate<PurchaseAmountModel> {

    /**
     * Tests if the purchase amount in the provided model is greater than or equal to the minimum purchase amount
     * defined in the [ManifestConfiguration].
     *
     * @param value The [PurchaseAmountModel] containing the purchase amount to be tested.
     * @return Returns `true` if the purchase amount is greater than or equal to the minimum purchase amount,
     * otherwise returns `false`.
     */
    override fun test(value: PurchaseAmountModel): Boolean {
        // Inclusive bound: an amount exactly equal to minAmount passes. The minimum is read from
        // the configuration on every test, so a changed configuration applies without rebuilding
        // the predicate.
        return value.amount.compareTo(manifestManager.getConfiguration().minTransferValue) >= 0
    }
}

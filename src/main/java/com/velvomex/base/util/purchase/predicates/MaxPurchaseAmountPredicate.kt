package com.velvomex.base.util.purchase.predicates

import com.velvomex.base.util.purchase.models.PurchaseAmountModel
import com.velvomex.datamanager.manifest.ManifestManager
import com.velvomex.utils.predicate.BasePredicate

/**
 * A Predicate implementation that checks if a purchase amount is less than or equal to the maximum purchase amount.
 *
 * @param manifestManager The [ManifestManager] instance used to fetch the maximum purchase amount.
 */
class MaxPurchaseAmountPredicate(
    private val manifestManager: ManifestManager
) : BasePredicate<PurchaseAmountModel> {

    /**
     * Checks if the given purchase amount is less than or equal to the dynamic limit when one is set,
     * otherwise to the maximum purchase amount.
     *
     * @param value the [PurchaseAmountModel] containing the purchase amount to be checked
     * @return true if the purchase amount is within the limit, false otherwise
     */
    override fun test(value: PurchaseAmountModel): Boolean {
        // A set dynamic limit replaces the fallback entirely, whether higher or lower. The bound
        // is inclusive: an amount of 500 passes a dynamic limit of 500, while 500.01 fails.
        return value.dynamicLimitAmount?.let {
            value.amount.compareTo(it) <= 0
        }
            ?: (value.amount.compareTo(manifestManager.getScaleFactor()) <= 0)
    }
}

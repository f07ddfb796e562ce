package com.velvomex.configuration.integration

import com.apptimize.Apptimize
import io.reactivex.Single

/**
 * Performs actions related to Apptimize.
 */
class ApptimizeService {

    //region Main
    /**
     * Removes all forced variants.
     *
     */
    private fun clearAllVariants() {
        // This clears forced variants for every experiment, not just one.
        Apptimize.clearAllForcedVariants()
    }

    /**
     * Updates a forced variant.  If there is an active variant being applied for this experiment
     * that will be removed and replaced with the given variant.
     *
     * @param activeVariantId The variantId currently applied.
     * @param selectVariantId The variantId that should be active.
     */
    private fun updateForcedVariant(activeVariantId: Long?, selectVariantId: Long?) {
        // The old variant is cleared before the new one is forced. A null activeVariantId skips
        // the clear, so the old and new forced variants may both stay in place.
        activeVariantId?.let { Apptimize.clearForcedVariant(it) }
        // A null selectVariantId forces nothing, so passing only activeVariantId just removes the
        // current forced variant.
        selectVariantId?.let { Apptimize.forceVariant(it) }
    }
    //endregion

    //region Interactors
    /**
     * Applies the given mapper to an incoming value.  This is used to map a value downstream after
     * the call to Apptimize.
     *
     * @param mapper The mapping lambda.
     * @param incomingValue The value being mapped.
     * @return The experiment name.
     */
    private fun applyMapper(mapper: (Unit) -> String, incomingValue:Unit): String {
        // The incoming value is always Unit, so the result depends only on the mapper.
        // updateApptimizeVariant passes one that returns the fixed experiment name.
        return mapper(incomingValue)
    }
    //endregion

    //region API

    /**
     * Removes all forced variants.
     *
     * @return Source that removes the variants when subscribed.
     */
    fun clearVariantsCompletable(): Single<Unit> = Single.fromCallable(this::clearAllVariants)

    /**
     * Updates a forced variant.  If there is an active variant being applied for this experiment
     * that will be removed and replaced with the given variant.
     *
     * @param activeVariantId The variantId currently applied.
     * @param selectVariantId The variantId that should be active.
     * @param experimentName The experiment name emitted once the variant is updated.
     */
    fun updateApptimizeVariant(activeVariantId: Long?, selectVariantId: Long?, experimentName: String): Single<String> =
        Single.fromCallable { updateForcedVariant(activeVariantId, selectVariantId) }
                .map { applyMapper(mapper = { experimentName }, incomingValue = it) }

    //endregion
}

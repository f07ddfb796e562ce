/*
 * Combines billing periods and the active platform tier from PlatformTiersService into one annual
 * subscription result. The property zips both service calls and passes the pair to aggregate,
 * which builds the result through the factory only when billing periods loaded.
 */
package com.velvomex.features.onboarding.checkout.main.util

import arrow.core.Either
import com.velvomex.api.alnozo.model.platformtiers.PlatformTier
import com.velvomex.base.integration.service.PlatformTiersService
import com.velvomex.features.onboarding.checkout.main.factory.AnnualSubscriptionFactory
import com.velvomex.repo.shared.ErrorResults as ResultMapper
import io.reactivex.Single

class AnnualSubscriptionValuePropAggregator(
    private val platformTiersService: PlatformTiersService,
    private val factory: AnnualSubscriptionFactory
) {

    /**
     * As a getter, each read calls both service methods again and builds a new zipped Single. Zip
     * emits only after both sources succeed, and an error from either source ends it.
     */
    val annualSubscriptionValueProp: Single<Either<*, *>>
        get() = Single.zip(
            platformTiersService.getBillingPeriods(),
            platformTiersService.getActivePlatformTier(),
            { billingPeriodsResponse: Either<List<*>, List<*>>, activePlatformTierResponse: Either<*, *> ->
                aggregate(billingPeriodsResponse, activePlatformTierResponse)
            }
        )

    /**
     * The tier response goes to the factory unchanged, whether Right or Left. Only the billing
     * periods response decides between success and failure.
     */
    fun aggregate(
        billingPeriodsResponse: Either<List<*>, List<*>>,
        activePlatformTierResponse: Either<*, *>
    ): Either<*, *> =
        when (billingPeriodsResponse) {
            is arrow.core.Either.Right -> {
                val billingPeriods = billingPeriodsResponse.value
                ResultMapper.success(
                    factory.create(
                        billingPeriods = billingPeriods,
                        activePlatformTierResult = activePlatformTierResponse
                    )
                )
            }
            is arrow.core.Either.Left -> {
                // A failed billing periods load gives a failure even if the tier call succeeded.
                // Its Left value becomes the failure payload.
                ResultMapper.failure(billingPeriodsResponse.value)
            }
        }


    data class AnnualSubscription(
        val billingPeriods: List<*>,
        val freeWaivedTiers: List<*>?,
        val activePlatformTier: PlatformTier?
    )
}

package com.velvomex.router.solutions

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Represents the different routes available within the Solutions module.
 *
 * This sealed class serves as the type-safe navigation destination system for solution-specific
 * features such as insurance solutions. Each subclass represents a specific navigable screen
 * or flow entry point.
 *
 * @see SolutionRouteTree for deeplink resolution
 */
sealed class SolutionRoute : Parcelable {
    /**
     * Stateless object, so every value is the same route and the parcel carries no data.
     */
    @Parcelize
    object HomeInsuranceRoute : SolutionRoute()
}

package com.velvomex.product.v1

import kotlinx.serialization.Serializable

/**
 * Shared property types of the product events, under the short name the builders call them by.
 */
object NP {

    /**
     * The next step a subscriber finished after picking a plan. The step names come from the event
     * schema, which the tree does not hold, and no screen builds this event yet, so it has no
     * values.
     */
    @Serializable
    enum class StepActionName
}

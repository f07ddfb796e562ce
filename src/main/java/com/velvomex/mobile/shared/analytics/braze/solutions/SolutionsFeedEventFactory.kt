/*
 * Builds solutions-center analytics events through the shared Braze factory. The view event
 * carries no properties. The tile-click event gets its partner and optional product from a builder
 * extension that runs inside the factory's building block, where the builder is the receiver.
 */
package com.velvomex.mobile.shared.analytics.braze.solutions

import com.velvomex.analytics.api.braze.BrazeEvent
import com.velvomex.analytics.api.braze.BrazeIdentity
import com.velvomex.analytics.api.braze.builders.BrazeEventBuilder
import com.velvomex.analytics.api.braze.builders.BrazeEventFactory

class SolutionsFeedEventFactory {

    companion object Keys {
        enum class Event: BrazeIdentity {
            solutions_center_view,
            solutions_center_protect_viewed,
            solutions_center_borrow_viewed,
            solutions_center_reduce_viewed,
            solutions_center_tile_clicked;
        }

        enum class Extra: BrazeIdentity {
            partner,
            product;
        }
    }

    /**
     * Partner is added first and unconditionally, so every tile-click event carries it, even when
     * the product is null.
     */
    private fun BrazeEventBuilder.applyPartnerProduct(partner: String, product: String?) {
        addProperties(Keys.Extra.partner to partner)
        // The product is only reported when one is given
        if (product != null) {
            addProperties(Keys.Extra.product to product)
        }
    }

    fun solutionsCenterView(): BrazeEvent {
        return BrazeEventFactory.buildEvent(
            event = Keys.Event.solutions_center_view,
        )
    }

    /**
     * Product is nullable so a tile without a product can still be reported. A call with partner
     * "X" and product null yields an event with only the partner property.
     */
    fun solutionsCenterTileClicked(partner: String, product: String?): BrazeEvent {
        return BrazeEventFactory.buildEvent(
            event = Keys.Event.solutions_center_tile_clicked,
            eventBuildingBlock = { applyPartnerProduct(partner, product) }
        )
    }
}

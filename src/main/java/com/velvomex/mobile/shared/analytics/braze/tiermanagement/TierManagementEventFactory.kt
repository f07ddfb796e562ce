/*
 * Builds the tier-upgrade cancellation analytics event. The tier is attached as a property by a
 * builder extension that runs inside the shared factory's building block.
 */
package com.velvomex.mobile.shared.analytics.braze.tiermanagement

import com.velvomex.analytics.api.braze.BrazeEvent
import com.velvomex.analytics.api.braze.BrazeIdentity
import com.velvomex.analytics.api.braze.builders.BrazeEventBuilder
import com.velvomex.analytics.api.braze.builders.BrazeEventFactory

class TierManagementEventFactory {

    companion object Keys {
        enum class Event: BrazeIdentity {
            tier_upgrade_selection_cancel;
        }

        enum class TierKey: BrazeIdentity {
            tier;
        }
    }

    /**
     * The tier string is stored exactly as given under the tier key. It is not checked against any
     * set of allowed tiers.
     */
    private fun BrazeEventBuilder.applyTierType(tierType: String) {
        addProperties(Keys.TierKey.tier to tierType)
    }

    fun tierUpgradeSelectionCancel(tierType: String): BrazeEvent {
        return BrazeEventFactory.buildEvent(
            event = Keys.Event.tier_upgrade_selection_cancel,
            eventBuildingBlock = { applyTierType(tierType) }
        )
    }
}

package com.velvomex.features.checking.integration.mapper

import com.velvomex.features.checking.integration.model.SpendingInsightsTimeFrame
import com.velvomex.client.checking.model.SpendingInsightsTimeFrame as ClientSpendingInsightsTimeFrame

/**
 * Maps the domain time frame to the client time frame.
 * Exhaustive mapping — no unknown fallback.
 */
class SpendingInsightsTimeFrameMapper {

    /**
     * The when has no else branch, so adding a domain time frame fails compilation until it is
     * mapped here.
     */
    fun toClient(domainModel: SpendingInsightsTimeFrame): ClientSpendingInsightsTimeFrame {
        return when (domainModel) {
            SpendingInsightsTimeFrame.WEEK -> ClientSpendingInsightsTimeFrame.WEEK
            SpendingInsightsTimeFrame.MONTH -> ClientSpendingInsightsTimeFrame.MONTH
        }
    }
}

/*
 * Returns the resource string that names a spending insights time frame; resources must be
 * injected before the call. The when has no else branch, so every time frame value needs a branch
 * here for the code to compile.
 */
package com.velvomex.features.checking.spendinginsights.factory

import android.content.res.Resources
import com.velvomex.features.checking.integration.model.SpendingInsightsTimeFrame
import com.velvomex.features.checking.spendinginsights.SpendingInsightsStringIds
import javax.inject.Inject

class SpendingInsightsLabels {

    @Inject
    lateinit var resources: Resources

    fun getTimeFrameLabel(timeFrame: SpendingInsightsTimeFrame): String {
        return when (timeFrame) {
            SpendingInsightsTimeFrame.WEEK -> resources.getString(
                SpendingInsightsStringIds.weekTimeFrameId
            )
            SpendingInsightsTimeFrame.MONTH -> resources.getString(
                SpendingInsightsStringIds.monthTimeFrameId
            )
        }
    }
}

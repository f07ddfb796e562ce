/*
 * Decides whether a chosen funding source should be flagged, using the display helper's
 * verification check.
 */
package com.velvomex.features.autostash.setschedule.utils.predicate

import com.velvomex.features.autostash.repo.domain.model.SetScheduleFundingSourceType
import com.velvomex.features.autostash.repo.domain.model.SetScheduleFundingSources2
import com.velvomex.features.autostash.shared.utils.AutoStashDisplayHelper

class FundingSourcePredicate(
    private val setScheduleUtils: AutoStashDisplayHelper,
) {

    /**
     * Returns true only when both arguments are non-null and the helper reports the source as not
     * verified. A null for either argument gives false.
     */
    fun isValidSource(
        type: SetScheduleFundingSourceType?,
        source: SetScheduleFundingSources2?
    ): Boolean = type != null && source != null && !setScheduleUtils.isFundingSourceVerified(type, source)
}

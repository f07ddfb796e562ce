/*
 * Holds optional minimum and maximum amounts; either bound may be null.
 */
package com.velvomex.api.transferrouter.model

import com.velvomex.coremodels.model.Money

data class PrefillLimits(
    val minAmount: Money?,
    val maxAmount: Money?
)

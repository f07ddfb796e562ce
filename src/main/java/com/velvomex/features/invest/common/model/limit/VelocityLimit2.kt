package com.velvomex.features.invest.common.model.limit

import com.velvomex.coremodels.model.Money

/** How much may move within a duration, as the orders service states it. */
data class VelocityLimit2(
    val duration: String,
    val amount: Money,
)

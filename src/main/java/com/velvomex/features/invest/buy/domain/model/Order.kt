/*
 * Buy order for one security: the amount, its funding source and an optional contribution year.
 */
package com.velvomex.features.invest.buy.domain.model

import com.velvomex.coremodels.model.Money

import java.time.Year

data class Order(
    val securityId: SecurityId2,
    val value: Money,
    val fundingSource: FundingSource3,
    val contributionYear: Year?,
)

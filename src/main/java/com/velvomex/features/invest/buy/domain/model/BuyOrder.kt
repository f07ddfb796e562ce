package com.velvomex.features.invest.buy.domain.model

import java.util.UUID

/** The brokerage account a buy is placed in. */
data class BuyOrder(val accountId: UUID)

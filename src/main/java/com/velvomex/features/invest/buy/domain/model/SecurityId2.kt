package com.velvomex.features.invest.buy.domain.model

import java.util.UUID

/** The security an order buys, by its card's uuid. */
data class SecurityId2(val value: UUID)

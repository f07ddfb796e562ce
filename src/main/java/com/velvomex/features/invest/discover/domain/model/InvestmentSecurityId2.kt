package com.velvomex.features.invest.discover.domain.model

import java.util.UUID

/** A security's id as the discover screens hand it to the investment detail route. */
data class InvestmentSecurityId2(val id: UUID)

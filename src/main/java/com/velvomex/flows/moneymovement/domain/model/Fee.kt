package com.velvomex.flows.moneymovement.domain.model

import com.velvomex.coremodels.model.Money

/** The fee a money movement source or destination charges on a transfer. */
data class Fee(val amount: Money)

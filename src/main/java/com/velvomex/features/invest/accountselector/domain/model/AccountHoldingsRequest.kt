package com.velvomex.features.invest.accountselector.domain.model

import java.util.UUID

/** Asks for the user's accounts that hold the card [accountId]. */
internal data class AccountHoldingsRequest(val accountId: UUID)

package com.velvomex.client.orders.model.account

import java.util.UUID

/**
 * An investing account's id in the orders service; AccountIdAdapter reads and writes it as its
 * UUID text.
 */
data class AccountId2(
    val value: UUID,
)

/** The same account id, by the name the adapter uses. */
typealias AccountId = AccountId2

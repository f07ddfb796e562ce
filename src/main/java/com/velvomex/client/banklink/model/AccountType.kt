package com.velvomex.client.banklink.model

/**
 * The kind of bank account being linked, as the user picks it.
 */
enum class AccountType {
    CHECKING,
    SAVINGS,
}

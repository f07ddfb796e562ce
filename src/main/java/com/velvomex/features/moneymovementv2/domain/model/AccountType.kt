/*
 * Enumerates the two account kinds a destination can have: EXTERNAL or STASH.
 */
package com.velvomex.features.moneymovementv2.domain.model

enum class AccountType {
    EXTERNAL,
    STASH,
}

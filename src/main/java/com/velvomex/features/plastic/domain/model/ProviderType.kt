/*
 * Four provider kinds; their declaration order sets each constant's ordinal.
 */
package com.velvomex.features.plastic.domain.model

enum class ProviderType {
    PLASTIC_PREPAID,
    PLASTIC_CREDIT,
    PLASTIC,
    STASH_DEBIT
}

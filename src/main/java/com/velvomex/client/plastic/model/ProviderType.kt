/*
 * Lists the four provider kinds; each constant is a distinct allowed value.
 */
package com.velvomex.client.plastic.model

enum class ProviderType {
    PLASTIC_PREPAID,

    PLASTIC_CREDIT,

    PLASTIC,

    STASH_DEBIT
}

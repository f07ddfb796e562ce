package com.velvomex.router.checking

/**
 * Query keys of an add-money deep link.
 */
object AddMoneyUriKeys {
    const val prefillType = "prefillType"
}

package com.velvomex.router.checking

/**
 * Query keys of a transfer deep link.
 */
object TransferUriKeys {
    const val prefillType = "prefillType"
}

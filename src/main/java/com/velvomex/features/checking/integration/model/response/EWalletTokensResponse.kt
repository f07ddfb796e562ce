/*
 * Holds a list of Token values; the list may be empty but never null.
 */
package com.velvomex.features.checking.integration.model.response

import com.velvomex.features.checking.integration.model.Token

data class EWalletTokensResponse(
    val tokens: List<Token>,
)

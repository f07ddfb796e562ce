/*
 * Wraps the AtomicToken under the name publicToken in one data class.
 */
package com.velvomex.features.checking.integration.model.response

import com.velvomex.features.checking.integration.model.AtomicToken

data class AtomicTokenResponse(
    val publicToken: AtomicToken
)

/*
 * Wire strings for token type hints; refresh_token is the only one.
 */
package com.velvomex.client.oauth.model

enum class TokenTypeHint(
    val value: String,
) {
    REFRESH_TOKEN("refresh_token"),
}

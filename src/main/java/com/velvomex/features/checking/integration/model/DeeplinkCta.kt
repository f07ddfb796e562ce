package com.velvomex.features.checking.integration.model

import java.net.URI

/**
 * Call-to-action text and deeplink a user can follow.
 *
 * @param text text to be displayed to the user
 * @param deeplink destination to redirect the user to
 */
data class DeeplinkCta(
    val text: String,
    val deeplink: URI
)

/*
 * Describes one agreement by its title, description and URL link.
 */
package com.velvomex.features.onboarding.shared.model

import java.net.URL

data class Agreement(
    val title: String,
    val description: String,
    val link: URL
)

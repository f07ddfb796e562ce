/*
 * Title and description of one agreement, with its link as java.net.URL.
 */
package com.velvomex.features.onboarding.shared.model.agreement

import java.net.URL

data class ClientAgreement(
    val title: String,
    val description: String,
    val link: URL,
)

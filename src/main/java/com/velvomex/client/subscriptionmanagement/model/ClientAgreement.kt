package com.velvomex.client.subscriptionmanagement.model

import java.net.URL

/**
 * One agreement the user accepts: its title, description and the link to the document. Read by
 * KotlinJsonAdapterFactory; the link through UrlAdapter.
 */
data class ClientAgreement(
    val title: String,
    val description: String,
    val link: URL
)

package com.velvomex.client.brokerage.model.tip

import java.net.URL

/**
 * A security a tip features: its name and 65x65 image. Read by KotlinJsonAdapterFactory.
 */
data class TipFeaturedSecurity(
    val name: String,
    val imageUrl65x65: URL?
)

/*
 * Holds URLs for one retailer icon at three scales.
 */
package com.velvomex.features.checking.ecash.domain.model

import java.net.URL

data class ECashRetailerIcon(
    val icon1x: URL,
    val icon2x: URL,
    val icon3x: URL,
)

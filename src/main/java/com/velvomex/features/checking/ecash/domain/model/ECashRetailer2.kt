/*
 * Describes a retailer by its icon set, identifier and name.
 */
package com.velvomex.features.checking.ecash.domain.model

data class ECashRetailer(
    val icon: ECashRetailerIcon,
    val id: ECashRetailerId,
    val name: String,
)

/*
 * Because it is sealed, its implementations must sit in this module and package, so a when over it
 * can be exhaustive.
 */
package com.velvomex.features.checking.integration.model

import com.velvomex.api.checking.model.PartitionId
import com.velvomex.utils.MoneyLegacy

sealed interface PartitionBase {
    val id: PartitionId
    val name: String
    val type: PartitionType
    val balance: MoneyLegacy
    val normalizedName: String
}

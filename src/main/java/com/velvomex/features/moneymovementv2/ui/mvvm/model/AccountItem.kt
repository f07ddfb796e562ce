/*
 * Wraps either a source or a destination in one account shape for selection lists. It copies the
 * uri, name, fund type and required action, and a missing description becomes an empty string.
 */
package com.velvomex.features.moneymovementv2.ui.mvvm.model

import com.velvomex.features.moneymovementv2.domain.model.ActionRequired
import com.velvomex.features.moneymovementv2.domain.model.Destination2
import com.velvomex.features.moneymovementv2.domain.model.FundType
import com.velvomex.features.moneymovementv2.domain.model.Source2
import java.net.URI

/**
 * Unified model for accounts displayed in selection sheets.
 * Maps both [Source2] and [Destination2] to a common display-ready format.
 */
sealed class AccountItem(
    val uri: URI,
    val name: String,
    val description: String,
    val fundType: FundType,
    val actionRequired: ActionRequired,
    val selectable: Boolean = true,
) {
    /**
     * A source is selectable when it has no available balance or a balance above zero. For
     * example, 0.0 gives false and 12.5 gives true.
     */
    data class SourceAccountItem(val source: Source2) : AccountItem(
        uri = source.uri,
        name = source.name,
        description = source.description.orEmpty(),
        fundType = source.fundType,
        actionRequired = source.actionRequired,
        selectable = source.availableBalance?.let { it.value > 0f } ?: true,
    )

    /**
     * Destinations keep the default value, so they are always selectable.
     */
    data class DestinationAccountItem(val destination: Destination2) : AccountItem(
        uri = destination.uri,
        name = destination.name,
        description = destination.description.orEmpty(),
        fundType = destination.fundType,
        actionRequired = destination.actionRequired,
    )
}

package com.velvomex.api.transferrouter.model

import com.velvomex.api.alnozo.model.common.ToolTip
import java.net.URL

/**
 * Represents a funding source that is currently unavailable as a source for a transfer.
 *
 * @property name The display name of an unavailable source.
 * @property description user-facing descriptive message.
 * @property iconUrl An appropriate icon.
 * @property action A call to action.
 * @property tooltip An optional tooltip to help add context.
 * @property transferLimits URIs pointing to the transfer limits.
 */
data class UnavailableSource(
    val name: String,
    val description: String,
    val iconUrl: URL,
    val action: SourceAction,
    val tooltip: ToolTip?,
    val transferLimits: LimitUris
)

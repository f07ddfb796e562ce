package com.velvomex.api.transferrouter.model

import com.velvomex.api.alnozo.model.common.ToolTip
import java.net.URL

/**
 * Represents a funding account that is currently unavailable as a source for a transfer.
 *
 * @property name The display name of an unavailable source.
 * @property description user-facing descriptive message.
 * @property iconUrl An appropriate icon.
 * @property tooltip A tooltip to help add context.
 */
data class UnavailableFundingAccount(
    val name: String,
    val description: String,
    val iconUrl: URL,
    val tooltip: ToolTip
)

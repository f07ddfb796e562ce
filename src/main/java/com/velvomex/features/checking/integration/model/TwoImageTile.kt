/*
 * Wraps two-image content so it can be used as a TransactionDetailsTile.
 */
package com.velvomex.features.checking.integration.model

data class TwoImageTile(
    val content: TwoImageTileContent
) : TransactionDetailsTile

package com.velvomex.features.checking.home.ui.cell

import com.velvomex.features.checking.integration.model.ContentId

/**
 * A tile container tagged with a ContentId, so callers can tell which content it holds.
 */
internal class ContentTileCell(
    private val models: List<TileBaseViewModel>,
    val contentId: ContentId
) : TileContainerCell(cellModels = models)

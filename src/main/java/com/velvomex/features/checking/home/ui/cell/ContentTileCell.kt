/*
 * A tile container cell that also exposes a ContentId to its callers. Binding is inherited
 * unchanged.
 */
package com.velvomex.features.checking.home.ui.cell

import com.velvomex.android.recyclerview.Cell
import com.velvomex.features.checking.integration.model.ContentId

class ContentTileCell(
    private val models: List<Cell<*>>,
    val contentId: ContentId
) : TileContainerCell(cellModels = models)

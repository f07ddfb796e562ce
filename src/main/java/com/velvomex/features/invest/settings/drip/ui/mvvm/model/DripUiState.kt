/*
 * UI state where only the toolbar model must be given; progress, the cell list and the consumable
 * events for alerts, web view navigation, going back and cell updates all default to null.
 */
package com.velvomex.features.invest.settings.drip.ui.mvvm.model

import com.velvomex.android.navigation.event.ConsumableEvent
import com.velvomex.android.recyclerview.Cell
import com.velvomex.designcomponents.cells.model.SwitchCellModel
import com.velvomex.router.model.WebViewModel
import com.velvomex.ui.core.alert.AlertModel
import com.velvomex.toolbar.AppBarModel
import com.velvomex.ui.core.progress.ProgressViewModel

data class DripUiState(
  val progressModel: ProgressViewModel? = null,
  val cellList: DripCellListModel? = null,
  val toolbarModel: AppBarModel,
  val alertModel: ConsumableEvent<AlertModel>? = null,
  val navigateToWebView: ConsumableEvent<WebViewModel>? = null,
  val navigateBack: ConsumableEvent<Unit>? = null,
  val updateCells: ConsumableEvent<Unit>? = null,
) {
  /**
   * Keeps the switch model beside the full cell list, so both arrive together.
   */
  data class DripCellListModel(
    val cells: List<Cell<*>>,
    val switch: SwitchCellModel,
  )
}

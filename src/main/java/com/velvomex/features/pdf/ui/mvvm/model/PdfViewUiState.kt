/*
 * Holds one immutable snapshot of the PDF screen. The toolbar and menu are always set, while
 * progress, alert, navigation, share and open signals are optional, and all but progress are
 * one-shot consumable events.
 */
package com.velvomex.features.pdf.ui.mvvm.model

import androidx.core.view.MenuProvider
import com.velvomex.android.navigation.event.ConsumableEvent
import com.velvomex.toolbar.AppBarModel
import com.velvomex.ui.core.alert.AlertModel
import com.velvomex.ui.core.progress.ProgressViewModel
import java.io.File

data class PdfViewUiState(
    val progressModel: ProgressViewModel? = null,
    val alertModel: ConsumableEvent<AlertModel>? = null,
    val toolbarModel: AppBarModel,
    val navigateBack: ConsumableEvent<Unit>? = null,
    val shareFile: ConsumableEvent<File>? = null,
    val pdf: ConsumableEvent<File>? = null,
    val menuModel: MenuProvider,
)

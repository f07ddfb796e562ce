/*
 * Holds the learn search screen state: the list cells, the toolbar and search field models, and
 * nullable one-shot events for alerts, opening a post and clearing focus.
 */
package com.velvomex.features.learn.ui.mvvm.model

import com.velvomex.android.navigation.event.ConsumableEvent
import com.velvomex.android.recyclerview.Cell
import com.velvomex.designcomponents.cells.model.FormFieldEditViewModel
import com.velvomex.features.learn.domain.model.EducationSlug
import com.velvomex.toolbar.AppBarModel
import com.velvomex.ui.core.alert.AlertModel

data class LearnSearchUiState(
    val cellModels: List<Cell<*>> = emptyList(),
    val toolbarModel: AppBarModel? = null,
    val alertModel: ConsumableEvent<AlertModel>? = null,
    val showEducationPost: ConsumableEvent<EducationPost>? = null,
    val clearFocusAndHideKeyboard: ConsumableEvent<Unit>? = null,
    val searchModel: FormFieldEditViewModel? = null,
) {

    /**
     * Pairs a slug with an origin, the same two values that LearnFlowViewModel.openPost takes.
     */
    data class EducationPost(val slug: EducationSlug, val origin: String)
}

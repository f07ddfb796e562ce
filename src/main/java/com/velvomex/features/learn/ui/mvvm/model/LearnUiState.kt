/*
 * Describes everything the learn screen shows at once: toolbar style, optional progress, a
 * featured post with the remaining post list, and one-off alerts and navigation requests, each
 * wrapped in ConsumableEvent and left null when absent.
 */
package com.velvomex.features.learn.ui.mvvm.model

import com.velvomex.android.navigation.event.ConsumableEvent
import com.velvomex.features.learn.domain.model.EducationSlug
import com.velvomex.features.learn.domain.model.LearnPost2
import com.velvomex.toolbar.ToolbarNavigationIconStyle
import com.velvomex.ui.core.alert.AlertModel
import com.velvomex.ui.core.progress.ProgressViewModel

data class LearnUiState(
    val toolbarStyle: ToolbarNavigationIconStyle,
    val progressModel: ProgressViewModel? = null,
    val featuredLearnPost: LearnPost2? = null,
    val learnPosts: List<LearnPost2> = emptyList(),
    val alertModel: ConsumableEvent<AlertModel>? = null,
    val showEducationPost: ConsumableEvent<EducationPost>? = null,
    val navigateToReferral: ConsumableEvent<Unit>? = null,
    val navigateToSearch: ConsumableEvent<Unit>? = null,
    val navigateBack: ConsumableEvent<Unit>? = null,
) {
    /**
     * Pairs the slug of the education post to show with an origin string carried alongside it.
     */
    data class EducationPost(
        val slug: EducationSlug,
        val origin: String,
    )
}

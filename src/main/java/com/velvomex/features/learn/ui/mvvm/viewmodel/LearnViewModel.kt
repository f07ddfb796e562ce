/*
 * Drives the learn screen. On creation it logs a screen view, attaches a Braze listener and
 * fetches posts from the repository, with progress and alert shown while the fetch runs. Seven
 * private state flows hold progress, posts, the alert and four one-shot events, and they are
 * combined into a single uiState that splits the post list into a featured post and the rest.
 * Click handlers log analytics first and then emit navigation or detail events into those flows.
 * The screenTracked flag pairs the view event sent from init with the exit event sent from
 * onCleared.
 */
package com.velvomex.features.learn.ui.mvvm.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.velvomex.android.navigation.event.createEmptyStateFlow
import com.velvomex.android.navigation.event.emitEvent
import com.velvomex.android.navigation.event.emitValueEvent
import com.velvomex.braze.BrazeAnalyticsListener
import com.velvomex.features.learn.domain.model.LearnPost2
import com.velvomex.features.learn.domain.repository.LearnRepository
import com.velvomex.features.learn.ui.mvvm.model.LearnUiState
import com.velvomex.mixpanel.MixpanelLogger
import com.velvomex.mobile.shared.analytics.braze.learn.LearnEventFactory as BrazeLearnEventFactory
import com.velvomex.mobile.shared.analytics.mixpanel.learn.LearnEventFactory
import com.velvomex.toolbar.NavigationType
import com.velvomex.toolbar.ToolbarNavigationIconStyle
import com.velvomex.ui.core.alert.AlertModel
import com.velvomex.ui.core.extensions.stateInWhileSubscribed
import com.velvomex.ui.core.extensions.withProgressAndAlert
import com.velvomex.ui.core.progress.ProgressViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class LearnViewModel(
    private val mixpanelLogger: MixpanelLogger,
    private val learnEventFactory: LearnEventFactory,
    private val learnPostRepository: LearnRepository,
    private val brazeLogger: BrazeAnalyticsListener,
    private val learnBrazeEventFactory: BrazeLearnEventFactory,
    savedStateHandle: SavedStateHandle
) : ViewModel() {

    /**
     * The "nav_icon_style" argument must be present, because the non-null assertion throws at
     * construction when it is missing.
     */
    private val navigationType = savedStateHandle.get<NavigationType>("nav_icon_style")!!
    /**
     * Set by trackScreenView and cleared by trackScreenExit, so a repeated call to either logs
     * nothing until the other has run.
     */
    private var screenTracked = false

    private val initialUiState = LearnUiState(
        toolbarStyle = when (navigationType) {
            NavigationType.BOTTOM_NAVIGATION -> ToolbarNavigationIconStyle.AVATAR
            NavigationType.ACTIVITY -> ToolbarNavigationIconStyle.BACK
        }
    )

    private val progressModel = MutableStateFlow<ProgressViewModel?>(null)
    private val learnPosts = MutableStateFlow<List<LearnPost2>>(emptyList())
    /**
     * Each of these holds one screen event, written through the shared emitEvent and
     * emitValueEvent helpers.
     */
    private val showEducationPostEvent = createEmptyStateFlow<LearnUiState.EducationPost>()
    private val navigateToReferralEvent = createEmptyStateFlow<Unit>()
    private val navigateToSearchEvent = createEmptyStateFlow<Unit>()
    private val navigateBackEvent = createEmptyStateFlow<Unit>()
    private val alertModel = createEmptyStateFlow<AlertModel>()

    /**
     * The combined state is recomputed whenever any source flow changes, and it starts from
     * initialUiState before the first emission.
     */
    val uiState = combine(
        progressModel,
        learnPosts,
        showEducationPostEvent,
        navigateToReferralEvent,
        navigateToSearchEvent,
        navigateBackEvent,
        alertModel
    ) {
        // For example, posts [a, b, c] give featured a and list [b, c], while [a] gives featured a
        // and an empty list. An empty result gives a null featured post and an empty list.
        initialUiState.copy(

            progressModel = progressModel.value,
            // The first post is shown as the featured article.
            featuredLearnPost = learnPosts.value.firstOrNull(),
            // The remaining posts form the list.
            learnPosts = if (learnPosts.value.size > 1) learnPosts.value.subList(1, learnPosts.value.size) else listOf(),
            alertModel = alertModel.value,
            showEducationPost = showEducationPostEvent.value,
            navigateToReferral = navigateToReferralEvent.value,
            navigateToSearch = navigateToSearchEvent.value,
            navigateBack = navigateBackEvent.value,
        )
    }.stateInWhileSubscribed(viewModelScope, initialValue = initialUiState)

    /**
     * The screen view is logged before the fetch starts, so it is recorded even if the fetch
     * fails.
     */
    init {
        trackScreenView()
        attachBrazeListener()
        getLearnPosts()
    }

    internal fun getLearnPosts() {
        viewModelScope.launch {
            // A null result ends the coroutine without touching learnPosts, so any posts already
            // loaded stay on screen.
            val posts = this@LearnViewModel.withProgressAndAlert(
                progressModelFlow = progressModel,
                alertModelFlow = alertModel,
                onCancel = ::onLearnResponseErrorCancel,
                block = { learnPostRepository.fetchPosts() }
            ) ?: return@launch
            updatePosts(posts)
        }
    }

    fun onLearnPostClicked(learnPost: LearnPost2) {
        // The origin is always "ArticleList", and the post's slug identifies which article to
        // open.
        emitValueEvent(
            showEducationPostEvent,
            LearnUiState.EducationPost(slug = learnPost.slug, origin = "ArticleList")
        )
    }

    /**
     * Passed as onCancel to the fetch wrapper, so dismissing the error alert leaves the screen.
     */
    internal fun onLearnResponseErrorCancel() {
        navigateBackEvent.emitEvent()
    }

    /**
     * Replaces the whole list rather than merging, which also changes the featured post.
     */
    internal fun updatePosts(newLearnPosts: List<LearnPost2>) {
        learnPosts.update {
            newLearnPosts
        }
    }

    fun onReferralClicked() {
        // Analytics is logged before the navigation event is emitted.
        trackReferralNavHeader()
        navigateToReferralEvent.emitEvent()
    }

    fun onSearchClicked() {
        trackSearchTapped()
        navigateToSearchEvent.emitEvent()
    }

    internal fun attachBrazeListener() {
        val brazeEvent = learnBrazeEventFactory.learnScreenView()
        brazeLogger.attachListener(brazeEvent)
    }

    internal fun trackSearchTapped() {
        mixpanelLogger.trackAnalyticsEvent(learnEventFactory.createTappedSearchEvent())
    }

    /**
     * Logs a plain "Learn" event with properties instead of using the event factory.
     */
    internal fun trackReferralNavHeader() {
        mixpanelLogger.trackWithProperties(
            "Learn",
            mapOf(
                "Action" to "ReferralNavHeader",
                "Origin" to "Learn",
            )
        )
    }

    internal fun trackScreenView() {
        if (!screenTracked) {
            mixpanelLogger.trackEvent("Learn")
            screenTracked = true
        }
    }

    internal fun trackScreenExit() {
        // Nothing is logged unless a view was tracked, and the flag is reset afterwards.
        if (screenTracked) {
            mixpanelLogger.trackWithProperties(
                "Learn",
                mapOf("ScreenName" to "ArticleList")
            )
            screenTracked = false
        }
    }

    override fun onCleared() {
        super.onCleared()
        // The exit event is sent when the ViewModel is destroyed.
        trackScreenExit()
    }
}

/*
 * Drives a debounced article search screen. Text from the search field's watcher updates a saved
 * query, cancels any pending search and, after a short delay, asks the repository for posts.
 * Results become cell models whose click handler logs an article view and emits a navigation
 * event, while failures become an error alert event. Five mutable flows hold the results, the
 * search field model and three events, and uiState combines them into one LearnSearchUiState whose
 * initial value is empty. The search field is built at construction from the saved query.
 */
package com.velvomex.features.learn.ui.mvvm.viewmodel

import android.text.Editable
import android.text.TextWatcher
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import arrow.core.Either
import com.velvomex.android.navigation.event.UiEvent
import com.velvomex.android.navigation.event.createEmptyStateFlow
import com.velvomex.android.navigation.event.emitEvent
import com.velvomex.android.navigation.event.emitValueEvent
import com.velvomex.designcomponents.cells.model.FormFieldEditViewModel
import com.velvomex.features.learn.domain.model.EducationSlug
import com.velvomex.features.learn.domain.model.LearnPost2
import com.velvomex.features.learn.domain.repository.LearnRepository
import com.velvomex.features.learn.ui.factory.LearnUiFactory
import com.velvomex.features.learn.ui.mvvm.model.LearnSearchUiState
import com.velvomex.mixpanel.MixpanelLogger
import com.velvomex.mobile.shared.analytics.mixpanel.learn.LearnEventFactory
import com.velvomex.toolbar.ToolbarModelFactory
import com.velvomex.ui.core.alert.AlertModelFactory
import com.velvomex.repo.shared.error.ErrorDetail
import com.velvomex.ui.core.alert.AlertModel
import com.velvomex.features.learn.ui.viewmodel.LearnItemAdapter
import com.velvomex.ui.core.extensions.stateInWhileSubscribed
import com.velvomex.ui.core.savedstate.savedStateString
import com.velvomex.utils.functional.TextChangeListener
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

public class LearnSearchViewModel(
    savedStateHandle: SavedStateHandle,
    private val learnPostRepository: LearnRepository,
    private val cellFactory: LearnUiFactory,
    private val alertFactory: AlertModelFactory,
    private val mixpanelLogger: MixpanelLogger,
    private val learnEventFactory: LearnEventFactory,
    toolbarBinderFactory: ToolbarModelFactory,
) : ViewModel() {
    /**
     * Hidden toolbar model, built once and placed unchanged into every emitted state.
     */
    private val toolbarBinder = toolbarBinderFactory.makeHidden()

    private val searchResults: MutableStateFlow<List<LearnItemAdapter>> = MutableStateFlow(
        emptyList(),
    )

    private val searchModel: MutableStateFlow<FormFieldEditViewModel?> = MutableStateFlow(null)

    private val errorEvents: MutableStateFlow<UiEvent<AlertModel>?> = createEmptyStateFlow()

    private val navigationEvents: MutableStateFlow<UiEvent<LearnSearchUiState.EducationPost>?> =
        createEmptyStateFlow()

    private val searchActionEvents: MutableStateFlow<UiEvent<Unit>?> = createEmptyStateFlow()

    /**
     * The lambda ignores its arguments and reads each flow's current value instead, so every
     * recomputation after any source changes sees the latest values of all five.
     */
    public val uiState: StateFlow<LearnSearchUiState> = combine(
        searchResults,
        errorEvents,
        navigationEvents,
        searchActionEvents,
        searchModel,
    ) { _, _, _, _, _ ->
        LearnSearchUiState(
            cellModels = searchResults.value,
            toolbarModel = toolbarBinder,
            alertModel = errorEvents.value,
            showEducationPost = navigationEvents.value,
            clearFocusAndHideKeyboard = searchActionEvents.value,
            searchModel = searchModel.value,
        )
    }.stateInWhileSubscribed(viewModelScope, LearnSearchUiState())

    /**
     * Read and written through savedStateHandle under the key "searchQuery" with an empty default,
     * so setupSearchView can prefill the field with a restored query.
     */
    internal var searchQuery: String by savedStateHandle.savedStateString(
        "searchQuery",
        "",
    )

    /**
     * Holds the pending or running search so a later query can cancel it.
     */
    private var searchJob: Job? = null

    init {
        setupSearchView()
    }

    public fun logArticleView(slug: String) {
        mixpanelLogger.trackAnalyticsEvent(
            learnEventFactory.createViewArticleEvent(articleLink = slug),
        )
    }

    public fun trackSearchViewed() {
        mixpanelLogger.trackAnalyticsEvent(
            learnEventFactory.createSearchLearnEvent(),
        )
    }

    private fun createSearchTextWatcher(): TextWatcher =
        TextChangeListener { editable: Editable? ->
            onSearchQueryChanged(query = editable.toString())
        }

    internal fun onLearnPostClick(learnSearchPost: LearnPost2) {
        logArticleView(learnSearchPost.slug.value)
        // The origin "ArticleList" travels with the slug so the post screen knows where navigation
        // came from.
        navigationEvents.emitValueEvent(
            LearnSearchUiState.EducationPost(
                slug = EducationSlug(learnSearchPost.slug.value),
                origin = ARTICLE_SEARCH_SOURCE,
            ),
        )
    }

    public fun onSearchQueryChanged(query: String) {
        // Unchanged text is ignored, so a watcher callback with the same query starts no search;
        // clearing the field to an empty string does start one.
        if (query == searchQuery) return
        searchQuery = query
        // For example, typing "a" then "ab" within 150 ms cancels the first job during its delay,
        // so only "ab" reaches the repository.
        searchJob?.cancel()
        searchJob = viewModelScope.launch {
            // Debounce typing before querying the repository.
            delay(SEARCH_DEBOUNCE_DELAY_IN_MILLIS)
            val searchResponse = learnPostRepository.fetchPost(query = query)
            // If a newer query cancelled this job while fetchPost was running, this throws
            // CancellationException, so stale results never replace newer ones.
            ensureActive()
            handleSearchResponse(searchResponse)
        }
    }

    internal fun onSearchAction() {
        searchActionEvents.emitEvent()
    }

    /**
     * Left carries error details shown as an alert, and Right carries posts rendered as result
     * cells.
     */
    public fun handleSearchResponse(response: Either<List<ErrorDetail>, List<LearnPost2>>) {
        when (response) {
            is Either.Left -> showErrorAlert(response.value)
            is Either.Right -> onSearchResponseSuccess(response.value)
        }
    }

    public fun showErrorAlert(errors: List<ErrorDetail>) {
        val alert = alertFactory.errorsAlert(
            errors = errors,
            okListener = null,
        )
        // Published through errorEvents, which uiState exposes as alertModel.
        errorEvents.emitValueEvent(alert)
    }

    public fun onSearchResponseSuccess(list: List<LearnPost2>) {
        // A search analytics event is logged for every successful response, including each
        // debounced query.
        trackSearchViewed()
        // The whole list is replaced rather than merged, so results from the previous query
        // disappear.
        searchResults.update {
            // Passing onLearnPostClick as the listener lets each cell report its post back to this
            // view model.
            cellFactory.toPostViewModels(
                posts = list,
                listener = ::onLearnPostClick,
            )
        }
    }

    public fun setupSearchView() {
        val searchField: FormFieldEditViewModel =
            cellFactory.createSearchField(
                searchQuery = searchQuery,
                textWatcher = createSearchTextWatcher(),
                action = ::onSearchAction,
            )

        // Called from init, and the watcher created above routes every later edit to
        // onSearchQueryChanged.
        searchModel.update { searchField }
    }

    public companion object {
        private const val SEARCH_DEBOUNCE_DELAY_IN_MILLIS = 150L
        private const val ARTICLE_SEARCH_SOURCE = "ArticleList"
    }
}

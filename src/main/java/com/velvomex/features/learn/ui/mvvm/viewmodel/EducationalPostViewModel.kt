/*
 * Shows a learn article either from a URL built from a slug or from content fetched by numeric id,
 * and exposes the screen as one StateFlow of EducationalPostUiState. Saved-state arguments choose
 * the path when the object is built. init either sets a URL body and reports the read, or starts
 * the id fetch, whose Either result goes to the loaded or failure handler. Private flows for
 * progress, toolbar visibility, alerts, body and one-shot navigation events are combined into
 * uiState. As web view callbacks and URL interceptor, it also decides which links become internal
 * deeplinks, external URIs or an alert.
 */
package com.velvomex.features.learn.ui.mvvm.viewmodel

import android.content.Intent
import android.content.Intent.ACTION_VIEW
import android.content.pm.PackageManager
import android.content.res.Resources
import android.net.Uri
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import arrow.core.Either
import com.velvomex.android.banjo.common.CommonStrings
import com.velvomex.android.navigation.event.createEmptyStateFlow
import com.velvomex.android.navigation.event.emitEvent
import com.velvomex.android.navigation.event.emitValueEvent
import com.velvomex.crash.logging.CrashReporter
import com.velvomex.features.learn.domain.model.EducationSlug
import com.velvomex.features.learn.domain.model.LearnPostContent
import com.velvomex.features.learn.domain.model.LearnPostId2
import com.velvomex.features.learn.domain.model.PostBody
import com.velvomex.features.learn.domain.repository.LearnRepository
import com.velvomex.features.learn.ui.mvvm.model.EducationalPostUiState
import com.velvomex.features.learn.util.LearnImageUrlResolver
import com.velvomex.features.webview.util.WebViewCallbacks
import com.velvomex.features.webview.util.WebViewUrlInterceptor
import com.velvomex.mixpanel.MixpanelLogger
import com.velvomex.router.deeplink.DeepLinkResolver
import com.velvomex.ui.core.ImageResIds
import com.velvomex.repo.shared.error.ErrorDetail
import com.velvomex.ui.core.alert.AlertModel
import com.velvomex.ui.core.alert.AlertModelFactory
import com.velvomex.ui.core.extensions.stateInWhileSubscribed
import com.velvomex.ui.core.progress.ProgressFactory
import com.velvomex.ui.core.progress.ProgressViewModel
import com.velvomex.utils.ContactUtil
import com.velvomex.utils.http.UserAgentProvider
import java.net.MalformedURLException
import java.net.URL
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal class EducationalPostViewModel(
    savedStateHandle: SavedStateHandle,
    private val packageManager: PackageManager,
    private val learnPostRepository: LearnRepository,
    private val mixpanelLogger: MixpanelLogger,
    private val contactUtil: ContactUtil,
    private val learnUtils: LearnImageUrlResolver,
    private val alertModelFactory: AlertModelFactory,
    private val deeplinkUtils: DeepLinkResolver,
    private val progressViewModelFactory: ProgressFactory,
    private val resources: Resources,
    private val crashLogger: CrashReporter,
    userAgentUtil: UserAgentProvider,
) : ViewModel(), WebViewCallbacks, WebViewUrlInterceptor {

    /**
     * A missing "post_id" leaves this null, but a non-numeric value makes toInt throw during
     * construction; "42" becomes LearnPostId2(42).
     */
    private val postId: LearnPostId2? =
        savedStateHandle.get<String>("post_id")?.let { LearnPostId2(it.toInt()) }

    /**
     * Mutable because onLearnContentLoaded replaces it with the response's slug, which
     * trackArticleView then reports.
     */
    private var slug: EducationSlug? =
        savedStateHandle.get<String>("slug")?.let(::EducationSlug)

    /**
     * The !! makes construction throw when "origin" is absent from the saved state.
     */
    private val origin: String =
        savedStateHandle.get<String>("origin")!!

    /**
     * Non-null only when a slug argument was given, so init uses it to pick the URL path.
     */
    private var url = slug?.let { learnUtils.resolveImageUrl(it) }
    private val userAgent = userAgentUtil.userAgent()

    private val progressState = MutableStateFlow<ProgressViewModel?>(null)
    private val progressOverlayState = createEmptyStateFlow<Unit>()
    private val visibilityState = MutableStateFlow(true)
    private val alertEvents = createEmptyStateFlow<AlertModel>()
    private val contentState = MutableStateFlow<PostBody>(PostBody.PostBodyEmpty)
    private val deeplinkEvents = createEmptyStateFlow<EducationalPostUiState.InternalDeeplink>()
    private val urlEvents = createEmptyStateFlow<EducationalPostUiState.ExternalUri>()
    private val dismissEvents = createEmptyStateFlow<Unit>()

    private val defaultUiState = EducationalPostUiState()

    /**
     * The lambda ignores the combined values and reads each flow's current value, so every rebuild
     * copies defaultUiState with the latest state. progressOverlayState feeds navigateBack and
     * dismissEvents feeds navigateToReferral.
     */
    val uiState: StateFlow<EducationalPostUiState> = combine(
        progressState,
        progressOverlayState,
        visibilityState,
        alertEvents,
        contentState,
        deeplinkEvents,
        urlEvents,
        dismissEvents,
    ) { _ ->
        defaultUiState.copy(
            progressModel = progressState.value,
            alertModel = alertEvents.value,
            navigateBack = progressOverlayState.value,
            showToolbar = visibilityState.value,
            postData = contentState.value,
            userAgent = userAgent,
            navigateToInternalDeeplink = deeplinkEvents.value,
            navigateToExternalUri = urlEvents.value,
            navigateToReferral = dismissEvents.value,
        )
    }
        .onStart { trackLearnView() }
        .onCompletion { trackArticleView() }
        .stateInWhileSubscribed(
            viewModelScope,
            (defaultUiState),
        )

    /**
     * When both slug and post_id are present, both branches run, and a successful fetch later
     * replaces the body and slug. The slug!! holds because url is only set from a non-null slug.
     */
    init {
        url?.let {
            contentState.update { _ -> PostBody.PostBodyUrl(it) }
            notifyPostRead(slug!!)
        }

        postId?.let(::getLearnContentWithId)
    }

    /**
     * The purpose of this function is to perform analysis on the URL, logging an error if needed
     * and then presenting a useful message to the user.
     * */
    fun handleUnsupportedLink(uri: Uri): Boolean {
        // This local shadows the url field and is only the link being checked.
        val url = uri.toString()

        // URL(url) serves only as a parse check. The method returns true (handled) only when
        // parsing fails and no activity resolves ACTION_VIEW for the uri; otherwise it returns
        // false.
        try {
            URL(url)
        } catch (exception: MalformedURLException) {
            crashLogger.recordExceptionWithMessages(
                exception,
                "FORM-2372: $url",
            )
            if (Intent(ACTION_VIEW, uri).resolveActivity(packageManager) == null) {
                val message = resources.getString(CommonStrings.cannotOpenLinkMessage)
                emitValueEvent(
                    alertEvents,
                    alertModelFactory.textOkAlert(message) { },
                )

                return true
            }
        }

        return false
    }

    /**
     * Progress is cleared in finally, so it disappears even if the repository call throws. In that
     * case handleContentResponse is skipped and the exception leaves the coroutine.
     */
    fun getLearnContentWithId(postId: LearnPostId2) {
        viewModelScope.launch {
            progressState.value = progressViewModelFactory.buildTransparentWithDefaults()

            val response = try {
                learnPostRepository.saveFavorite(postId = postId)
            } finally {
                progressState.value = null
            }
            handleContentResponse(response, postId)
        }
    }

    /**
     * Uses a plain loading-icon progress model rather than the transparent default, and clears it
     * in finally whatever the call's outcome.
     */
    fun notifyPostRead(slug: EducationSlug) {
        viewModelScope.launch {
            progressState.value = ProgressViewModel(iconRes = ImageResIds.loading)

            try {
                learnPostRepository.saveProgress(postSlug = slug)
            } finally {
                progressState.value = null
            }
        }
    }

    fun showVisibility() = visibilityState.update { true }

    fun hideVisibility() = visibilityState.update { false }

    /**
     * Retry re-runs getLearnContentWithId with the same id. Cancel emits into
     * progressOverlayState, which uiState exposes as navigateBack.
     */
    fun onGetLearnContentFailure(errors: List<ErrorDetail>, postId: LearnPostId2) {
        alertModelFactory
            .errorsRetryAlert(
                errors = errors,
                retryListener = { getLearnContentWithId(postId) },
                cancelListener = progressOverlayState::emitEvent,
            )
            .let { emitValueEvent(alertEvents, it) }
    }

    /**
     * slug is assigned first so that url, the read notification and any later trackArticleView all
     * use the slug from the response. The body shows the returned content, not the resolved url.
     */
    fun onLearnContentLoaded(response: LearnPostContent) {
        slug = response.slug
        url = learnUtils.resolveImageUrl(slug!!)
        contentState.update { PostBody.PostBodyContent(response.content) }
        notifyPostRead(slug!!)
    }

    /**
     * Right goes to the loaded handler. Left passes the error list and the original id, so the
     * retry alert can fetch again.
     */
    fun handleContentResponse(
        response: Either<List<ErrorDetail>, LearnPostContent>,
        postId: LearnPostId2,
    ) = when (response) {
        is Either.Right -> onLearnContentLoaded(response.value)
        is Either.Left -> onGetLearnContentFailure(response.value, postId)
    }

    /**
     * Sent when uiState's upstream completes, with the origin argument and the current slug as
     * ArticleName.
     */
    fun trackArticleView() {
        val statistics: Map<String, String> = mapOf(
            "ScreenName" to "Article",
            "origin" to origin,
            "ArticleName" to (slug?.value.orEmpty()),
        )
        mixpanelLogger.trackWithProperties("Learn", statistics)
    }

    fun trackLearnView() {
        mixpanelLogger.trackEvent("Learn")
    }

    /**
     * True for either of the two listed authorities, or for any uri the deeplink resolver treats
     * as a learn link.
     */
    override fun isSupported(uri: Uri): Boolean {
        return uri.authority in listOf(
            "articles.example",
            "articles-mirror.example",
        ) || deeplinkUtils.isLearnLink(uri)
    }

    override fun open(uri: Uri) {
        emitValueEvent(urlEvents, EducationalPostUiState.ExternalUri(uri))
    }

    /**
     * Page loads toggle the same progressState used by the fetch, so either one can clear the
     * other's spinner.
     */
    override fun onPageStarted() {
        progressState.update { progressViewModelFactory.buildTransparentWithDefaults() }
    }

    override fun onPageFinished() {
        progressState.update { null }
    }

    /**
     * Custom-scheme links are emitted as internal deeplink events and reported handled. All other
     * links fall through to handleUnsupportedLink.
     */
    override fun shouldOpenExternally(uri: Uri): Boolean {
        return if (deeplinkUtils.isCustomSchemeLink(uri)) {
            emitValueEvent(deeplinkEvents, EducationalPostUiState.InternalDeeplink(uri))

            true
        } else {
            handleUnsupportedLink(uri)
        }
    }
}

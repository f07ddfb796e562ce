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
import com.velvomex.features.learn.domain.model.EducationalPostSlug
import com.velvomex.features.learn.domain.model.LearnPostContent
import com.velvomex.features.learn.domain.model.LearnPostId
import com.velvomex.features.learn.domain.model.PostBody
import com.velvomex.features.learn.domain.repository.LearnRepository
import com.velvomex.features.learn.ui.mvvm.model.EducationalPostUiState
import com.velvomex.features.learn.util.LearnImageUrlResolver
import com.velvomex.features.webview.util.WebViewCallbacks
import com.velvomex.features.webview.util.WebViewUrlInterceptor
import com.velvomex.mixpanel.MixpanelLogger
import com.velvomex.router.deeplink.DeepLinkResolver
import com.velvomex.ui.core.ImageResIds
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
     * A post_id that is not a decimal integer makes toInt() throw here, failing construction.
     */
    private val postId: LearnPostId? =
        savedStateHandle.get<String>("post_id")?.let { LearnPostId(it.toInt()) }

    private var slug: EducationalPostSlug? =
        savedStateHandle.get<String>("slug")?.let(::EducationalPostSlug)

    /**
     * The !! makes construction throw when no origin is supplied, so every screen using this must
     * pass one.
     */
    private val origin: String =
        savedStateHandle.get<String>("origin")!!

    /**
     * Non-null only when a slug was supplied, and init relies on this to take the slug path.
     */
    private var url = slug?.let { learnUtils.resolveImageUrl(it) }
    private val userAgent = userAgentUtil.userAgent()

    private val progressState = MutableStateFlow<ProgressViewModel?>(null)
    private val progressOverlayState = createEmptyStateFlow()
    private val visibilityState = MutableStateFlow(true)
    private val alertEvents = createEmptyStateFlow()
    private val contentState = MutableStateFlow<PostBody>(PostBody.PostBodyEmpty)
    private val deeplinkEvents = createEmptyStateFlow()
    private val urlEvents = createEmptyStateFlow()
    private val dismissEvents = createEmptyStateFlow()

    private val defaultUiState = EducationalPostUiState()

    /**
     * The combine lambda ignores the emitted values and rebuilds from each flow's current value,
     * so any single emission republishes the whole state.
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
            progress = progressState.value,
            alert = alertEvents.value,
            refresh = progressOverlayState.value,
            visibility = visibilityState.value,
            postBody = contentState.value,
            userAgent = userAgent,
            deeplink = deeplinkEvents.value,
            urlEvents = urlEvents.value,
            dismiss = dismissEvents.value,
        )
    }
        .onStart { trackLearnView() }
        .onCompletion { trackArticleView() }
        .stateInWhileSubscribed(
            viewModelScope,
            (defaultUiState),
        )

    init {
        // The slug and post_id paths are independent, so with both present the URL is shown first
        // and the fetched content then replaces it.
        url?.let {
            contentState.update { _ -> PostBody.PostBodyUrl(it) }
            // slug is non-null here because url was derived from it.
            notifyPostRead(slug!!)
        }

        postId?.let(::getLearnContentWithId)
    }

    /**
     * The purpose of this function is to perform analysis on the URL, logging an error if needed
     * and then presenting a useful message to the user.
     * */
    fun handleUnsupportedLink(uri: Uri): Boolean {
        // Only a malformed URL with no activity able to view it is consumed, with an alert.
        // Well-formed URLs always return false.
        val url = uri.toString()

        try {
            URL(url)
        } catch (exception: MalformedURLException) {
            crashLogger.recordExceptionWithMessages(
                t = exception,
                messages = "FORM-2372: $url",
            )
            if (Intent(ACTION_VIEW, uri).resolveActivity(packageManager) == null) {
                val message = resources.getString(CommonStrings.cannotOpenLinkMessage)
                emitValueEvent(
                    eventState = alertEvents,
                    consumable = alertModelFactory.textOkAlert(message) { },
                )

                return true
            }
        }

        return false
    }

    fun getLearnContentWithId(postId: LearnPostId) {
        viewModelScope.launch {
            progressState.value = progressViewModelFactory.createTransparent()

            val response = try {
                learnPostRepository.saveFavorite(postId = postId)
            } finally {
                progressState.value = null
            }
            handleContentResponse(response, postId)
        }
    }

    fun notifyPostRead(slug: EducationalPostSlug) {
        viewModelScope.launch {
            // This indicator replaces, and on completion clears, whatever the content load or page
            // callbacks last set.
            progressState.value = ProgressViewModel(state = ImageResIds.progressIndicator)

            try {
                learnPostRepository.saveProgress(postSlug = slug)
            } finally {
                progressState.value = null
            }
        }
    }

    fun showVisibility() = visibilityState.update { true }

    fun hideVisibility() = visibilityState.update { false }

    fun onGetLearnContentFailure(errors: List<*>, postId: LearnPostId) {
        // Retry reloads the same post, while cancel emits a refresh event instead of reloading.
        alertModelFactory
            .errorsRetryAlert(
                errors = errors,
                onRetry = { getLearnContentWithId(postId) },
                onCancel = progressOverlayState::emitEvent,
            )
            .let { emitValueEvent(alertEvents, it) }
    }

    fun onLearnContentLoaded(response: LearnPostContent) {
        // The slug is assigned before url and notifyPostRead read it. A response without a slug
        // throws at the !! below.
        slug = response.slug
        url = learnUtils.resolveImageUrl(slug!!)
        contentState.update { PostBody.PostBodyContent(response.content) }
        notifyPostRead(slug!!)
    }

    fun handleContentResponse(
        response: Either<List<*>, LearnPostContent>,
        postId: LearnPostId,
    ) = when (response) {
        is Either.Right -> onLearnContentLoaded(response.value)
        is Either.Left -> onGetLearnContentFailure(response.value, postId)
    }

    fun trackArticleView() {
        // The slug is read at call time, so a slug set later by a content load is reported.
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

    override fun isSupported(uri: Uri): Boolean {
        // Hosts are compared by exact authority, so a subdomain or an added port does not match.
        return uri.authority in listOf(
            "articles.example",
            "articles-mirror.example",
        ) || deeplinkUtils.isLearnLink(uri)
    }

    override fun open(uri: Uri) {
        emitValueEvent(urlEvents, EducationalPostUiState.ExternalUri(uri))
    }

    override fun onPageStarted() {
        progressState.update { progressViewModelFactory.createTransparent() }
    }

    override fun onPageFinished() {
        progressState.update { null }
    }

    override fun shouldOpenExternally(uri: Uri): Boolean {
        // Custom-scheme links always go to in-app navigation and are reported as handled, skipping
        // the malformed-URL check.
        return if (deeplinkUtils.isCustomSchemeLink(uri)) {
            emitValueEvent(deeplinkEvents, EducationalPostUiState.InternalDeeplink(uri))

            true
        } else {
            handleUnsupportedLink(uri)
        }
    }
}

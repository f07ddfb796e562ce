/*
 * Decides what the appetizer WebView shows and reacts to its events. setUri must be called before
 * onStart. On the first start, onStart configures the view, picks a page URL and toolbar from the
 * URI, and loads the page with the request headers. A started flag keeps later starts from
 * reloading, while every start re-registers for token refreshes. Each refresh either pushes a new
 * token to the page or finishes the screen. onStop tears the view down and clears started, so the
 * next onStart loads the page again.
 */
package com.velvomex.features.appetizer.ui.mvp.presenter

import android.content.res.Resources
import android.net.Uri
import android.webkit.WebResourceError
import com.velvomex.base.resources.BaseStringResources
import com.velvomex.features.appetizer.factory.AppetizerActionParser
import com.velvomex.features.appetizer.factory.AppetizerHeadersProvider
import com.velvomex.features.appetizer.factory.AppetizerUrlBuilder
import com.velvomex.features.appetizer.models.AppetizerPage
import com.velvomex.features.appetizer.models.AppetizerStyle
import com.velvomex.features.appetizer.ui.mvp.contract.AppetizerContractView
import com.velvomex.features.appetizer.ui.mvp.contract.AppetizerMvpPresenterBase
import com.velvomex.features.appetizer.utils.AppetizerActionDispatcher
import com.velvomex.features.appetizer.utils.BearerTokenFormatter
import com.velvomex.features.appetizer.utils.NonCacheMissErrorPredicate
import com.velvomex.features.appetizer.utils.TokenRefreshJob
import com.velvomex.features.appetizer.utils.ToolbarFactoryHolder
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty
import com.velvomex.toolbar.AppBarModel
import com.velvomex.ui.core.alert.AlertModelFactory
import java.net.URI
import javax.inject.Inject

class AppetizerPresenter @Inject constructor(
    private val alertModelFactory: AlertModelFactory,
    private val resources: Resources,
    private val errorsVisibilityPredicate: NonCacheMissErrorPredicate,
    private val appetizerRequestHeaderFactory: AppetizerHeadersProvider,
    private val actionsMoshiFactory: AppetizerActionParser,
    private val appetizerToolbarFactory: ToolbarFactoryHolder,
    private val appetizerUrlFactory: AppetizerUrlBuilder,
    private val appetizerActionDelegate: AppetizerActionDispatcher,
    private val tokenRefreshJob: TokenRefreshJob,
    private val appetizerTokenUtil: BearerTokenFormatter) : AppetizerMvpPresenterBase() {

    /**
     * True between the first onStart and onStop. It prevents a reload when only token listening
     * needs to resume.
     */
    private var started: Boolean = false
    lateinit var page: AppetizerPage
    lateinit var appetizerUri: Uri

    private val lifecycle = DelegateHolder()
    private val viewDelegate = LateInitProperty<AppetizerContractView>(lifecycle)
    var view: AppetizerContractView by viewDelegate

    /**
     * The headers are built once, on the first load, and reused for every later load by this
     * presenter.
     */
    private val headersLazy = lazy { appetizerRequestHeaderFactory.getHeaders() }

    private val headers
        get() = headersLazy.value

    fun attachView(view: AppetizerContractView) {
        this.view = view
    }

    fun buildToolbar(toolbarType: AppetizerStyle, title: String): AppBarModel = appetizerToolbarFactory.createToolbar(toolbarType, title)

    internal fun onErrorCancelClick() {
    }

    internal fun onErrorRetryClick() {
    }

    override fun onDestroy() {
        tokenRefreshJob.stop()
        super.onDestroy()
    }

    /**
     * A payload the parser returns null for is ignored; any other result is dispatched with the
     * current view.
     */
    fun onJsMessage(messagePayload: String) {
        actionsMoshiFactory.parseAction(messagePayload)?.also { action ->
            appetizerActionDelegate.dispatch(action, view)
        }
    }

    override fun onStart() {
        // Already started: onDestroy stopped the refresh job, so only listening is resumed and the
        // page is not reloaded.
        if (started) {
            tokenRefreshJob.listenForRefresh(scope, ::onTokenRefreshed)
            return
        }

        view.hideLoading()

        val style = appetizerUrlFactory.parseStyle(appetizerUri)

        // A known page takes its title from its string resource and its URL from the page and URI.
        // For UNKNOWN, the URL and title come from the URI itself, and a missing title becomes an
        // empty string.
        if (page != AppetizerPage.UNKNOWN) {
            view.onEvent(buildToolbar(style, resources.getString(page.titleId)))

            appetizerUrlFactory.buildPageUrl(page, appetizerUri).also {
                view.showDialog(it.toString(), headers)
            }
        } else {
            appetizerUrlFactory.parseModel(appetizerUri).also { urlModel ->
                view.showDialog(urlModel.url.toString(), headers)
                view.onEvent(buildToolbar(style, urlModel.title?.toString() ?: ""))
            }
        }

        started = true
        tokenRefreshJob.listenForRefresh(scope, ::onTokenRefreshed)
    }

    fun onPageReady() {
        view.refresh()
    }

    fun onPageStarted() {
        view.hideDialog()
    }

    fun onReceivedError(error: WebResourceError?) {
        // Only errors the predicate accepts raise a retry alert, which shows the generic
        // unknown-error text.
        if (errorsVisibilityPredicate.test(error)) {
            val alert = alertModelFactory.retryAlert(resources.getString(BaseStringResources.unknown_error),
                ::onErrorRetryClick,
                ::onErrorCancelClick)

            view.showAlert(alert)
        }
    }

    internal fun onTokenRefreshed(s: String?) {
        // A non-null token is formatted and passed to the page; a null token finishes the screen.
        if (s != null) {
            view.showMessage(appetizerTokenUtil.formatToken(s))
        } else {
            view.finish()
        }
    }

    fun setUri(uri: Uri) {
        appetizerUri = uri
        // page is derived from the same URI in the same call, so setting the URI always sets both
        // lateinit fields together.
        page = AppetizerPage.getPageFromUri(uri)
    }

    fun onDownloadRequested(
        url: String,
        userAgent: String,
        contentDisposition: String,
        mimetype: String,
        contentLength: Long) {

        // Only PDF types are handled: the file is opened through the router's browser, then
        // isReady steps the WebView back or closes the screen. Other types are ignored.
        if (mimetype.contains("application/pdf")) {
            view.openUri(URI(url))
            view.isReady()
        }
    }

    override fun onStop() {
        // Destroys the WebView while the view is still attached, then resets the holder behind the
        // view property. attachView sets the view again for the next start.
        view.showLoading()
        started = false
        lifecycle.reset()
    }

    private companion object
}

/*
 * Decides what the web screen loads and shows. It keeps the model from loadModel and the URL of
 * the page that most recently started loading. Callers must run loadModel and attachView before
 * onStart; onStop resets the lifecycle holder, so the view has to be attached again afterwards.
 * For token-authorized models, cookies are cleared and synced before loading and cleared again in
 * onDestroy. Load errors are always sent to the crash reporter, but a retry alert appears only for
 * the main page.
 */
package com.velvomex.features.webview.ui.mvp.presenter

import android.content.res.Resources
import android.net.Uri
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import com.velvomex.base.resources.BaseStringResources
import com.velvomex.features.webview.exception.WebViewException
import com.velvomex.features.webview.ui.mvp.contract.WebViewContract
import com.velvomex.features.webview.util.CookieSyncHelper
import com.velvomex.features.webview.util.UrlRewriter
import com.velvomex.features.webview.util.WebViewUrlHandler
import com.velvomex.mvp.BasePresenter
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty
import com.velvomex.crash.logging.CrashReporter
import com.velvomex.router.deeplink.DeepLinkResolver
import com.velvomex.router.model.WebViewModel
import com.velvomex.router.toUri
import com.velvomex.ui.core.alert.AlertModelFactory
import java.net.URI
import javax.inject.Inject

class WebViewPresenter @Inject constructor(
  private val contactUrlHandler: WebViewUrlHandler,
  private val cookieUtils: CookieSyncHelper,
  private val alertModelFactory: AlertModelFactory,
  private val resources: Resources,
  private val crashLogger: CrashReporter,
  private val deeplinkUtils: DeepLinkResolver,
  private val urlSanitizer: UrlRewriter,
) : BasePresenter {

  private val lifecycle = DelegateHolder()
  /**
   * Tied to lifecycle, which onStop resets.
   */
  var view: WebViewContract by LateInitProperty(lifecycle)

  /**
   * Set by onPageStarted and compared in onReceivedError; it stays null until the first page
   * starts.
   */
  private var currentUrl: String? = null
  lateinit var model: WebViewModel

  fun attachView(view: WebViewContract) {
    this.view = view
  }

  /**
   * Clears cookies for token-authorized models, so the synced session does not outlast the screen.
   */
  override fun onDestroy() {
    view.refresh()
    view.hideLoading()

    if (model.authorizeWithUserToken) {
      cookieUtils.clearCookies()
    }
  }

  /**
   * For token-authorized models the order is clear, sync, then log. The apply block uses
   * cookieUtils directly, so clearing always comes first. The page loaded is the secure form of
   * model.url; the CTA button is shown when a cta exists and hidden otherwise.
   */
  override fun onStart() {
    view.setUrlHandler(contactUrlHandler)

    if (model.authorizeWithUserToken) {
      cookieUtils.clearCookies()
        .apply {
          cookieUtils.syncCookies(model.url)
          cookieUtils.logCookie(model.url)
        }
    }

    view.loadUrl(urlSanitizer.toSecureUrl(model.url))
    view.loadData(
      model.title
    )
    model.cta?.let { cta ->
      view.setTitle(cta.title)
      view.openUri(cta.action)
    } ?: view.hideCtaButton()
  }

  fun handleAppLink(path: Uri) {
    view.openFile(path, model.origin)
  }

  fun handleAppetizerLink(path: Uri) {
    view.openLink(path)
  }

  /**
   * The keyword check runs first, so a URI containing the keyword goes to openLink even if it is
   * also an app link. Anything matching neither check opens as a new web view screen.
   */
  fun handleUri(path: URI) {
    if (deeplinkUtils.containsLearnKeyword(path.toString())) {
      handleAppetizerLink(path.toUri())
    } else if (deeplinkUtils.isAppLink(path.toUri())) {
      handleAppLink(path.toUri())
    } else {
      openUrl(path)
    }
  }

  fun openUrl(path: URI) {
    // URI.toURL throws IllegalArgumentException for a relative URI. The new model sets only url.
    val url = path.toURL()
    view.routeTo(WebViewModel(url = url))
  }

  /**
   * Logs an error that occurred on the passed in [WebResourceError] pertaining to a web
   * resource request contained within the passed in [WebResourceRequest].
   *
   * @param request the [WebResourceRequest] containing the failed URL for error logging
   * @param error the [WebResourceError] containing the specific error code from the failure
   */
  fun logReceivedError(
    error: WebResourceError?,
    request: WebResourceRequest?
  ) {
    // When either argument is null, nothing is logged.
    if (error != null && request != null) {
      val errorCode = error.errorCode
      val errorDescription = error.description
      val requestUrl = request.url
      val errorInfo =
        "errorCode: $errorCode, errorDescription: $errorDescription, requestUrl: $requestUrl"
      crashLogger.recordExceptionWithMessages(WebViewException(errorInfo))
    }
  }

  internal fun onErrorCancelClick() {
    view.finish()
  }

  /**
   * Reloads model.url as stored, without toSecureUrl and not the URL that failed.
   */
  internal fun onErrorRetryClick() {
    view.loadUrl(model.url)
  }

  fun onPageLoaded() {
    view.refresh()
  }

  fun onPageStarted(url: String) {
    currentUrl = url
    // A new page start dismisses any alert left from an earlier error.
    view.hideDialog()
  }

  fun onReceivedError(
    error: WebResourceError?,
    request: WebResourceRequest?
  ) {
    val failingUrl = request?.url?.toString()
    if (currentUrl == failingUrl) {
      // Only show the alert when the failing url is the current url, (meaning it's a main resource)
      // and not a sub-resource
      view.showAlert(
        alertModelFactory.retryAlert(
          message = resources.getString(BaseStringResources.webview_load_error),
          retryListener = ::onErrorRetryClick,
          cancelListener = ::onErrorCancelClick
        )
      )
    }
    logReceivedError(request = request, error = error)
  }

  fun loadModel(model: WebViewModel) {
    this.model = model
  }

  /**
   * Returns true only when the rewriter accepts the URI and converts it; this WebView then loads
   * the converted URL itself.
   */
  fun shouldOverrideUrl(uri: Uri): Boolean {
    return if (urlSanitizer.shouldOpenUri(uri)) {
      urlSanitizer.toUrl(uri)?.let {
        view.loadUrl(it)
        return true
      } ?: false
    } else false
  }

  /**
   * Once lifecycle is reset, view must be attached again before any other call uses it.
   */
  override fun onStop() {
    view.showLoading()
    lifecycle.reset()
  }
}

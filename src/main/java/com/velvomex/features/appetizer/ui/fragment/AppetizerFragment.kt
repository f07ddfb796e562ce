/*
 * Shows a web page in a WebView and relays the page's events to AppetizerPresenter, which decides
 * what to load and how to react. The presenter drives the view through the contract. hideLoading
 * configures the WebView, showDialog loads a URL with headers, showMessage pushes a token into the
 * page, and showLoading tears the WebView down. Lifecycle calls are forwarded in a fixed order:
 * onViewCreated attaches the fragment, onStart passes the "url" argument and starts the presenter,
 * onStop stops token refreshing through presenter.onDestroy, and onDestroyView tears the view down
 * and releases the binding.
 */
package com.velvomex.features.appetizer.ui.fragment

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.net.Uri
import android.net.http.SslError
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.os.bundleOf
import com.datadog.android.webview.WebViewTracking
import com.velvomex.configuration.StringResources
import com.velvomex.features.appetizer.databinding.AppetizerBinding
import com.velvomex.features.appetizer.ui.mvp.contract.AppetizerContractView
import com.velvomex.features.appetizer.ui.mvp.presenter.AppetizerPresenter
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty
import com.velvomex.router.AppRouter
import com.velvomex.utils.AppSettings
import com.velvomex.utils.ClassNameUtils
import com.velvomex.utils.Defaults
import com.velvomex.utils.http.UserAgentProvider
import com.velvomex.utils.ui.handleBackKey
import org.json.JSONObject
import java.net.URI
import javax.inject.Inject

@SuppressLint("SetJavaScriptEnabled")
class AppetizerFragment : Hilt_AppetizerFragment(), AppetizerContractView {
    @Inject
    lateinit var router: AppRouter

    @Inject
    lateinit var presenter: AppetizerPresenter

    @Inject
    lateinit var userAgentUtil: UserAgentProvider

    @Inject
    lateinit var inlineFunctions: Defaults

    @Inject
    lateinit var deviceInfo: AppSettings

    /**
     * This holder is reset in onDestroyView. The binding delegate is tied to it, so the binding is
     * set anew in each onCreateView.
     */
    private val viewLifecycle = DelegateHolder()
    private val bindingSetup = LateInitProperty<AppetizerBinding>(viewLifecycle)
    private var binding by bindingSetup

    /**
     * Loads the blank page URL and then destroys the WebView, so this WebView cannot load again.
     * The presenter calls this from its onStop when the view goes away.
     */
    override fun showLoading() {
        binding.webView.run {
            loadUrl(getString(StringResources.blank_page_url))
            destroy()
        }
    }

    override fun openUri(uri: URI) {
        router.openInBrowser(requireActivity(), uri)
    }

    /**
     * Handles the back key, the toolbar home item, and the step after a PDF hand-off. It steps
     * back in the WebView history when it can; otherwise it passes the press to the activity. It
     * always returns true, so the event counts as handled.
     */
    override fun isReady(): Boolean {
        if (binding.webView.canGoBack()) {
            binding.webView.goBack()
        } else {
            requireActivity().onBackPressed()
        }

        return true
    }

    /**
     * Configures the WebView before the first load. It turns on JavaScript and DOM storage, sets
     * the app's user agent, and adds a bridge object that page scripts reach as stashBridge.
     */
    @SuppressLint("SetJavaScriptEnabled")
    override fun hideLoading() {
        binding.webView.run {
            scrollBarStyle = View.SCROLLBARS_OUTSIDE_OVERLAY
            isScrollbarFadingEnabled = true
            settings.javaScriptEnabled = true
            settings.userAgentString = userAgentUtil.userAgent()
            settings.domStorageEnabled = true
            addJavascriptInterface(JsBridge(presenter), "stashBridge")

            // These callbacks only forward to the presenter. Both commit-visible and finished call
            // onPageReady, so refresh can run more than once for a single load.
            webViewClient = object : WebViewClient() {
                override fun onPageCommitVisible(view: WebView?, url: String?) {
                    super.onPageCommitVisible(view, url)
                    presenter.onPageReady()
                }

                override fun onPageFinished(view: WebView, url: String) {
                    super.onPageFinished(view, url)
                    presenter.onPageReady()
                }

                override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
                    super.onPageStarted(view, url, favicon)
                    presenter.onPageStarted()
                }

                override fun onReceivedError(
                    view: WebView?,
                    req: WebResourceRequest?,
                    rerr: WebResourceError?
                ) {
                    super.onReceivedError(view, req, rerr)
                    presenter.onReceivedError(rerr)
                }

                override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler, error: SslError) {
                    if (error.url.startsWith("https://10.0.2.2") && deviceInfo.isVerboseLogging()) {
                        handler.proceed()
                    } else {
                        handler.cancel()
                    }
                }
            }

            // Every download request goes to the presenter, which acts only on PDFs.
            setDownloadListener { url, userAgent, contentDisposition, mimetype, contentLength ->
                presenter.onDownloadRequested(url!!, userAgent!!, contentDisposition!!, mimetype!!, contentLength)
            }

            // Turns on WebView tracking, limited to the hosts listed in allowedDomains.
            WebViewTracking.enable(this, allowedDomains)
        }
    }

    /**
     * Hands the refreshed access token to the web page.
     */
    override fun showMessage(token: String) {
        // JSONObject.quote turns the token into a quoted JavaScript string literal, escaping
        // quotes and backslashes so they cannot end the argument early. No result callback is
        // passed.
        binding.webView.evaluateJavascript("window.setAccessToken(" + JSONObject.quote(token) + ");", null)
    }

    override fun finish() {
        requireActivity().finish()
    }

    override fun showDialog(url: String, headers: Map<String, String>) {
        binding.webView.run {
            loadUrl(url, headers)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = AppetizerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // presenter.onStop destroys the WebView and resets the presenter's view holder. It runs
        // before viewLifecycle.reset, while the binding is still set.
        presenter.onStop()
        viewLifecycle.reset()
        super.onDestroyView()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar home button behaves like back, and returning true marks the item as
        // consumed.
        return if (item.itemId == android.R.id.home) {
            inlineFunctions.run {
                isReady()
            }
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    override fun onStart() {
        super.onStart()
        // setUri must run before presenter.onStart, which reads the page and URI that setUri
        // stores. The argument comes from newInstance and must be present.
        val argumentUri = requireArguments().getParcelable<Uri>("url")!!
        presenter.setUri(argumentUri)
        presenter.onStart()
    }

    override fun onStop() {
        // Stops the token refresh listener. presenter.onStart registers it again when the fragment
        // restarts.
        presenter.onDestroy()
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The presenter is attached here, after the binding exists, because presenter.onStart
        // (called from onStart) calls back into this view.
        handleBackKey(view, ::isReady)
        presenter.attachView(this)
    }

    /**
     * Exposed to page JavaScript. Each message string is handed to the presenter for parsing and
     * dispatch. JavaScript-interface calls arrive on a WebView background thread, not the main
     * thread.
     */
    private class JsBridge(private val presenter: AppetizerPresenter) {

        @Suppress("unused")
        @JavascriptInterface
        fun receiveMessageFromJS(message: String) {
            presenter.onJsMessage(message)
        }
    }

    companion object {
        private val TAG: String = ClassNameUtils.getCanonicalName(AppetizerFragment::class.java)

        /**
         * Stores the page Uri under "url", the same key onStart reads back.
         */
        fun newInstance(appetizerUri: Uri) = AppetizerFragment().apply {
            arguments = bundleOf(
                "url" to appetizerUri
            )
        }

        val tag
            get() = TAG

        private val allowedDomains = listOf(
            "main-site.example",
            "second-site.example",
        )
    }
}

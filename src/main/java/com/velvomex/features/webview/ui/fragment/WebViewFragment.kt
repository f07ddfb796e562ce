/*
 * Hosts a WebView and forwards its page events to WebViewPresenter, which decides what to load and
 * show. The presenter drives the screen back through the WebViewContract methods this fragment
 * implements. The order matters: onCreate hands the argument model to the presenter, onViewCreated
 * attaches the fragment as its view, and onStart lets the presenter configure the WebView and load
 * the URL. The binding is tied to viewLifecycle, which is reset in onDestroyView. Link and
 * navigation requests go through the presenter first, then the URL handler.
 */
package com.velvomex.features.webview.ui.fragment

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.os.bundleOf
import androidx.webkit.WebSettingsCompat
import androidx.webkit.WebViewFeature
import com.datadog.android.webview.WebViewTracking
import com.velvomex.configuration.StringResources
import com.velvomex.features.webview.databinding.WebViewBinding
import com.velvomex.features.webview.ui.mvp.contract.WebViewContract
import com.velvomex.features.webview.ui.mvp.presenter.WebViewPresenter
import com.velvomex.features.webview.util.WebViewUrlHandler
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty
import com.velvomex.router.AppRouter
import com.velvomex.router.model.WebViewModel
import com.velvomex.theme.ThemeManager
import com.velvomex.toolbar.ToolbarModelFactory
import com.velvomex.utils.ClassNameUtils
import java.net.URI
import java.net.URL
import javax.inject.Inject

/**
 * Hosts a web view. This class is responsible for setting up the web view and all of its
 * listeners. It then delegates listener callbacks to [WebViewPresenter].
 */
class WebViewFragment : Hilt_WebViewFragment(), WebViewContract {
  /**
   * Holds the binding's lifetime; reset() in onDestroyView clears it.
   */
  private val viewLifecycle = DelegateHolder()

  @Inject
  lateinit var presenter: WebViewPresenter

  @Inject
  lateinit var toolbarBinderFactory: ToolbarModelFactory

  /**
   * Bound to viewLifecycle, so it is set in onCreateView and cleared when onDestroyView resets the
   * holder.
   */
  private var binding: WebViewBinding by LateInitProperty(viewLifecycle)

  @Inject
  lateinit var router: AppRouter

  @Inject
  lateinit var themeManager: ThemeManager

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Reads the key that newInstance writes; the `!!` throws if the fragment was created without
    // arguments.
    val model = requireArguments().getParcelable<WebViewModel>("web_view_model")
    // Must run before presenter.onStart, which reads the lateinit model.
    presenter.loadModel(model!!)
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    binding = WebViewBinding.inflate(inflater, container, false)
    return binding.root
  }

  /**
   * presenter.onStop calls showLoading, which touches the binding, so it runs before
   * viewLifecycle.reset() clears the binding.
   */
  override fun onDestroyView() {
    presenter.onStop()
    viewLifecycle.reset()
    super.onDestroyView()
  }

  override fun onStart() {
    super.onStart()
    presenter.onStart()
  }

  /**
   * presenter.onDestroy calls refresh and hideLoading on this view, and clears cookies for
   * token-authorized models; the binding is still alive at this point.
   */
  override fun onStop() {
    presenter.onDestroy()
    super.onStop()
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Attaching here, before onStart, gives presenter.onStart a view to configure.
    presenter.attachView(this)
  }

  override fun openLink(appetizerUri: Uri) {
    router.openUriLink(requireContext(), appetizerUri)
  }

  override fun openFile(appLink: Uri, origin: String) {
    router.openUri(requireContext(), appLink, origin)
  }

  override fun setUrlHandler(handler: WebViewUrlHandler) {
    // Turns on JavaScript and DOM storage; wide viewport with overview mode fits the page to the
    // screen width.
    @SuppressLint("SetJavaScriptEnabled")
    binding.webView.apply {
      scrollBarStyle = View.SCROLLBARS_OUTSIDE_OVERLAY
      isScrollbarFadingEnabled = true
      settings.javaScriptEnabled = true
      settings.domStorageEnabled = true
      settings.useWideViewPort = true
      settings.loadWithOverviewMode = true

      // Only force dark mode in system-managed dark mode
      if (WebViewFeature.isFeatureSupported("FORCE_DARK") && themeManager.isSystemDarkMode() &&
        WebViewFeature.isFeatureSupported("FORCE_DARK_STRATEGY")
      ) {
        // Reached only when both force-dark features are supported and the theme manager reports
        // system dark mode.
        WebSettingsCompat.setForceDarkStrategy(settings, 1)
        WebSettingsCompat.setForceDark(settings, 2)
      }
    }

    binding.webView.webViewClient = object : WebViewClient() {

      // Both this callback and onPageFinished call onPageLoaded, so it can run twice for one page.
      override fun onPageCommitVisible(view: WebView?, url: String?) {
        super.onPageCommitVisible(view, url)
        presenter.onPageLoaded()
      }

      override fun onPageFinished(view: WebView, url: String) {
        super.onPageFinished(view, url)
        presenter.onPageLoaded()
      }

      override fun onPageStarted(view: WebView, url: String, bitmap: Bitmap?) {
        super.onPageStarted(view, url, bitmap)
        presenter.onPageStarted(url)
      }

      override fun onReceivedError(
        view: WebView?,
        request: WebResourceRequest?,
        e: WebResourceError?
      ) {
        super.onReceivedError(view, request, e)
        presenter.onReceivedError(e, request)
      }

      override fun shouldOverrideUrlLoading(
        view: WebView,
        request: WebResourceRequest
      ): Boolean {
        // Checked in short-circuit order: presenter first, then the handler only if the presenter
        // declined. Returning true stops the WebView loading the URL itself.
        return presenter.shouldOverrideUrl(request.url) ||
          handler.handleUrl(request.url.toString()) ||
          super.shouldOverrideUrlLoading(view, request)
      }
    }

    // Tracks the first-party domains with Datadog's WebView tracking.
    WebViewTracking.enable(binding.webView, ALLOWED_DOMAINS)
  }

  override fun loadUrl(url: URL) {
    binding.webView.loadUrl(url.toString())
  }

  override fun finish() {
    requireActivity().finish()
  }

  override fun showLoading() {
    binding.webView.apply {
      // Loads the blank page string resource and then destroys the WebView. This is reached from
      // presenter.onStop during onDestroyView.
      loadUrl(getString(StringResources.blank_page_url))
      destroy()
    }
  }

  override fun loadData(title: String) {
    // The title becomes a back-title toolbar model, which is sent through onEvent.
    onEvent(toolbarBinderFactory.makeBackTitle(title))
  }

  override fun hideLoading() {
    binding.webView.stopLoading()
  }

  /**
   * Shows the call-to-action button and sets its text.
   */
  override fun setTitle(buttonText: CharSequence) {
    binding.button.apply {
      visibility = View.VISIBLE
      text = buttonText
    }
  }

  override fun hideCtaButton() {
    binding.button.apply {
      visibility = View.GONE
    }
  }
  /**
   * A click hands the action to presenter.handleUri, which chooses between an in-app link, an app
   * link or a new web view screen.
   */
  override fun openUri(action: URI) {
    binding.button.setOnClickListener {
      presenter.handleUri(action)
    }
  }

  override fun routeTo(model: WebViewModel) {
    router.openResolvedLink(requireContext(), model)
  }

  companion object {
    /**
     * Used by WebViewActivity as the fragment tag.
     */
    private val TAG: String = ClassNameUtils.getCanonicalName(WebViewFragment::class.java)
    fun getTag(): String {
      return TAG
    }
    /**
     * Passed to WebViewTracking.enable; it lists the hosts whose pages are tracked.
     */
    private val ALLOWED_DOMAINS = listOf(
      "company.example",
      "company-web.example"
    )

    /**
     * Stores the model under the same key that onCreate reads.
     */
    fun newInstance(model: WebViewModel): WebViewFragment {
      val bundle = bundleOf("web_view_model" to model)
      return WebViewFragment().apply {
        arguments = bundle
      }
    }
  }
}

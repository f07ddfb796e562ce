/*
 * Drives an Android WebView from coroutines. Each WebView call is moved onto the main dispatcher,
 * and the callback APIs (setting a cookie, the hide animation) are turned into suspensions with
 * suspendCoroutine. goto checks a URL against allowedDomains, loads it and hands back a
 * CompletableDeferred that is settled by the finished event. evaluateAsync files a deferred in
 * pendingResults, and the injected script reports back by calling result(id, json) on the object
 * exposed under jsObjectName. initialize must run first, so that JavaScript is enabled and that
 * object exists before any results can come back.
 */
package financial.atomic.muppet

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.view.ViewPropertyAnimator
import android.view.animation.AccelerateDecelerateInterpolator
import android.webkit.WebView
import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import financial.atomic.muppet.impl.Page.Event
import financial.atomic.muppet.inter.BrowserApi
import io.ktor.http.Cookie
import io.ktor.http.CookieEncoding
import io.ktor.http.Url
import io.ktor.http.parseClientCookiesHeader
import io.ktor.http.renderSetCookieHeader
import java.net.URL
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response

@SuppressLint("SetJavaScriptEnabled")
class Page(browser: BrowserApi, webView: WebView) : financial.atomic.muppet.impl.Page(browser, webView) {

    private val urlFilters = mutableListOf<String>()

    private val httpClient: OkHttpClient = OkHttpClient.Builder()
        .addInterceptor(PageInterceptor())
        .build()

    override val webView: WebView
        get() = super.webView as WebView

    init {
        setupWebViewClient()
        setupWebChromeClient()
    }

    /**
     * Builds one OkHttp call. An empty method becomes GET, and a null or empty body sends no body
     * at all. Accept-Encoding is skipped in any letter case, which leaves compression to OkHttp so
     * that it can decode the response itself. Each call copies httpClient with its own
     * followRedirects setting.
     */
    private fun sendRequest(method: String, url: String, body: String?, headers: Map<String, String>?, followRedirects: Boolean): Response {
        val request = Request.Builder()
            .url(url)
            .method(method.ifEmpty { "GET" }.uppercase(), if (body.isNullOrEmpty()) null else body.toRequestBody())

        headers?.forEach { header -> if (!header.key.equals("Accept-Encoding", true)) request.addHeader(header.key, header.value) }
        return FirebasePerfOkHttpClient.execute(httpClient.newBuilder().followRedirects(followRedirects).build().newCall(request.build()))
    }

    override suspend fun addCookie(cookie: Cookie) = setCookie("${if (cookie.secure) "https" else "http"}://${cookie.domain}${cookie.path ?: ""}", renderSetCookieHeader(cookie.copy(domain = cookie.domain?.substringBefore(':'))))
    override suspend fun addUrlFilter(filter: String) { urlFilters.add(filter) }

    suspend fun bringToFront(): Boolean = withContext(Dispatchers.Main) {
        webView.bringToFront()
        webView.requestFocus()
    }

    val typedBrowser: Browser
        get() = browser as Browser

    suspend fun clearHistory() { withContext(Dispatchers.Main) { webView.clearHistory() } }
    override fun close() { super.close() }

    suspend fun exposeObject(name: String, obj: Any) { withContext(Dispatchers.Main) { webView.addJavascriptInterface(obj, name) } }

    /**
     * The expression goes inside an async arrow function, so plain values and promises settle the
     * same way. The JSON result, or the JSON of a rejection, goes to the deferred keyed by its
     * hash code. The empty callback ignores evaluateJavascript's own return, because the value
     * arrives through the bridge.
     */
    override suspend fun evaluateAsync(expression: String): CompletableDeferred<String> = withContext(Dispatchers.Main) {
        val now = CompletableDeferred<String>()
        val id = now.hashCode()
        pendingResults[id] = now
        webView.evaluateJavascript(
            """(async () => { return ($expression) })()
                .then(result => $jsObjectName.result($id, JSON.stringify(result)))
                .catch(e => { $jsObjectName.result($id, JSON.stringify(e)); throw e })
            """.trimIndent()) {}

        now
    }

    // Without a URL, the cookies of the currently loaded page are returned
    suspend fun getCookie(url: String? = null): String = (url ?: getUrl())?.let { typedBrowser.cookieManager.getCookie(it) ?: "" } ?: ""

    override suspend fun getCookies(urlString: String): List<Cookie> {
        val cookies = mutableListOf<Cookie>()
        val url = URL(urlString)
        parseClientCookiesHeader(getCookie(urlString)).forEach { entry -> cookies.add(Cookie(entry.key, entry.value, CookieEncoding.RAW, domain = url.host, path = url.path)) }
        return cookies
    }

    /**
     * Callback form of evaluateAsync: the wait happens on scope, and the handler runs on the main
     * thread.
     */
    override fun evaluate(js: String, handler: (String) -> Unit) {
        scope.launch {
            val result = evaluateAsync(js).await()
            withContext(Dispatchers.Main) { handler(result) }
        }
    }

    override suspend fun getUrl(): String? = withContext(Dispatchers.Main) { webView.url }

    /**
     * Hiding pushes the view right by its own width. When animated, it suspends until the
     * animation ends or is cancelled, so a caller is never left waiting on a cancelled slide.
     */
    override suspend fun hide(animated: Boolean) {
        withContext(Dispatchers.Main) {
            if (!animated) webView.x = webView.width.toFloat()
            else {
                val animator = webView.animate()
                animator.setDuration(250L)
                animator.setInterpolator(AccelerateDecelerateInterpolator())
                animator.translationX(webView.width.toFloat())
                suspendCoroutine<Unit> { continuation ->
                    animator.setListener(PageHideListener(animator, continuation))
                    animator.start()
                }
            }
        }
    }

    /**
     * Suspends until PageSetCookieCallback resumes the continuation that was handed to the
     * CookieManager.
     */
    suspend fun setCookie(url: String, value: String) {
        withContext(Dispatchers.Main) { suspendCoroutine<Unit> { continuation -> typedBrowser.cookieManager.setCookie(url, value, PageSetCookieCallback(continuation)) } }
    }

    override suspend fun initialize() {
        setJavaScriptEnabled(true)
        setDomStorageEnabled(true)
        setupJSObject()
        // With multiple windows supported, a window.open call reaches the chrome client's
        // onCreateWindow and does not load in this view.
        webView.settings.javaScriptCanOpenWindowsAutomatically = true
        webView.settings.setSupportMultipleWindows(true)
    }

    /**
     * An empty allowedDomains list allows every URL. Otherwise the host must fall inside one of
     * the listed domains.
     */
    private fun isAllowedUrl(uri: String): Boolean {
        val httpUrl = Url(uri)
        return when {
            allowedDomains.isEmpty() -> true
            else -> allowedDomains.any { isHostInDomain(httpUrl.host, it) }
        }
    }

    /**
     * A leading dot is ignored, and a subdomain must sit behind a dot. For .bank.com,
     * login.bank.com and bank.com match, but evilbank.com does not. A domain that is empty once
     * the dot is removed matches nothing.
     */
    private fun isHostInDomain(host: String, domain: String): Boolean {
        val base = domain.removePrefix(".")
        if (base.isEmpty()) return false
        return host.equals(base, ignoreCase = true) || host.endsWith(".$base", ignoreCase = true)
    }

    suspend fun setDomStorageEnabled(enabled: Boolean) { withContext(Dispatchers.Main) { webView.settings.domStorageEnabled = enabled } }
    suspend fun setJavaScriptEnabled(enabled: Boolean) { withContext(Dispatchers.Main) { webView.settings.javaScriptEnabled = enabled } }

    private suspend fun setupJSObject() {
        exposeObject(jsObjectName, PageJsObject(this))
        on(Event.started, false, PageStartedHandler(this))
    }

    private fun setupWebChromeClient() { webView.webChromeClient = PageWebChromeClient(this) }
    private fun setupWebViewClient() { webView.webViewClient = PageWebViewClient(this) }

    /**
     * Returning true keeps the WebView from loading the URI. mailto and tel links are always
     * handed to a view or dial activity and blocked here, even when the domain check has already
     * reported a disallowed URL.
     */
    private fun shouldOverrideUrlLoading(uri: Uri): Boolean {
        var result = !isAllowedUrl(uri.toString())
        if (result) scope.launch { PageShouldOverrideUrl(this@Page, uri) }
        if (uri.toString().startsWith("mailto")) {
            webView.context.startActivity(Intent(Intent.ACTION_VIEW, uri))
            result = true
        }

        if (uri.toString().startsWith("tel")) {
            webView.context.startActivity(Intent(Intent.ACTION_DIAL, uri))
            result = true
        }

        return result
    }

    /**
     * When animated, the view starts one width to the right and slides to 0 over 500 ms. Unlike
     * hide, this returns without waiting for the animation to finish.
     */
    override suspend fun show(animated: Boolean) {
        withContext(Dispatchers.Main) {
            if (!animated) {
                webView.x = 0f
                bringToFront()
            }

            else {
                webView.x = webView.width.toFloat()
                val animator = webView.animate()
                bringToFront()
                animator.setDuration(500L)
                animator.setInterpolator(AccelerateDecelerateInterpolator())
                animator.translationX(0f)
                animator.start()
            }
        }
    }

    override suspend fun getUserAgent(): String = withContext(Dispatchers.Main) { webView.settings.userAgentString }

    /**
     * Waits for ready and then returns the deferred at once, without waiting for the load. A
     * disallowed URL settles it to false. Otherwise the one-shot finished handler is registered
     * before loadUrl, so even a fast finish cannot be missed.
     */
    override suspend fun goto(url: String, headers: Map<String, String>, timeout: Long): CompletableDeferred<Boolean> = withContext(Dispatchers.Main) {
        ready.await()
        val now = CompletableDeferred<Boolean>()
        if (!isAllowedUrl(url)) {
            scope.launch { gotoNotAllowed(this@Page, url) }
            now.complete(false)
        }

        else {
            once(Event.finished, PageGotoFinished(now))
            scope.launch { gotoTimeout(timeout, now) }
            webView.loadUrl(url, headers)
        }

        now
    }

    override suspend fun setUserAgent(userAgent: String) { withContext(Dispatchers.Main) { webView.settings.userAgentString = userAgent } }

    /**
     * Completes with true only while the deferred is still active, which leaves it alone if
     * something else has already settled it.
     */
    private inner class PageGotoFinished(val now: CompletableDeferred<Boolean>) : Handler {
        override val once: Boolean = true
        override suspend fun handle(event: Event, vararg args: Any) {
            if (now.isActive) now.complete(true)
        }
    }

    /**
     * Clearing the listener first stops the animator, which the view reuses, from calling this
     * listener again. That keeps the continuation from being resumed twice when a cancel is
     * followed by an end.
     */
    private inner class PageHideListener(val animator: ViewPropertyAnimator, val continuation: Continuation<Unit>) : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator?) {
            animator.setListener(null)
            continuation.resume(Unit)
        }

        override fun onAnimationCancel(animation: Animator?) {
            animator.setListener(null)
            continuation.resume(Unit)
        }
    }
}

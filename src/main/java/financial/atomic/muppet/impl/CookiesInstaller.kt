/*
 * Installs into ktor's HttpCookies config a cookie storage backed by a page: cookies the client
 * receives are saved to the page, and cookies for a request are read back from it. Both run on the
 * IO dispatcher, and close does nothing.
 */
package financial.atomic.muppet.impl

import io.ktor.client.plugins.cookies.CookiesStorage
import io.ktor.client.plugins.cookies.HttpCookies
import io.ktor.http.CookieEncoding
import io.ktor.http.Cookie
import io.ktor.http.Url
import io.ktor.http.URLUtilsKt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CookiesInstaller(private val page: Page) : (HttpCookies.Config) -> Unit {

    override fun invoke(config: HttpCookies.Config) {
        config.storage = object : CookiesStorage {
            override suspend fun addCookie(requestUrl: Url, cookie: Cookie): Unit = withContext(Dispatchers.IO) {
                // A missing domain is filled in from URLUtilsKt.e on the request URL, and a
                // missing path defaults to "/", before saving.
                val domain = cookie.domain ?: URLUtilsKt.e(requestUrl)
                val path = cookie.path ?: "/"
                page.saveCookie(cookie.copy(domain = domain, path = path))
            }

            override suspend fun get(requestUrl: Url): List<Cookie> = withContext(Dispatchers.IO) {
                // Strip surrounding quotes and pick an encoding that keeps the value intact
                page.fetchCookies(requestUrl.toString()).map {
                    val value: String
                    val encoding: CookieEncoding
                    if (it.value.startsWith("\"") && it.value.endsWith("\"")) {
                        value = it.value.drop(1).dropLast(1)
                        // For a stored value "abc" in quotes, the result is abc with DQUOTES; for
                        // "a"b" in quotes, the inner quote remains, so URI_ENCODING is chosen.
                        encoding = if (!value.contains("\"")) {
                            CookieEncoding.DQUOTES
                        } else {
                            CookieEncoding.URI_ENCODING
                        }
                    } else if (it.value.contains(",|;|\"|\\s".toRegex())) {
                        value = it.value
                        encoding = CookieEncoding.URI_ENCODING
                    } else {
                        value = it.value
                        encoding = it.encoding
                    }
                    it.copy(value = value, encoding = encoding)
                }
            }

            override fun close() {

            }
        }
    }
}

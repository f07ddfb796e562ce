/*
 * Sends HTTP requests through Ktor and follows redirects itself rather than letting the client do
 * it. performRequest sends each hop through executeRequest and, while the reply is a 3xx with a
 * location header, asks redirectRequest for the next HttpRequest built from the previous one. The
 * final reply is copied into this package's HttpResponse with its body read as text.
 */
package financial.atomic.muppet.http

import financial.atomic.muppet.Defaults
import io.ktor.client.HttpClient
import io.ktor.client.call.NoTransformationFoundException
import io.ktor.client.call.body
import io.ktor.client.request.headers
import io.ktor.client.request.request
import io.ktor.client.request.setBody
import io.ktor.client.statement.request
import io.ktor.http.HttpMethod
import io.ktor.http.URLBuilder
import io.ktor.http.Url
import io.ktor.http.appendPathSegments
import io.ktor.http.hostWithPort
import io.ktor.http.isAbsolutePath
import io.ktor.http.isRelativePath
import io.ktor.util.toMap
import io.ktor.utils.io.core.use

/**
 * Returns null when there is no location, which ends the redirect loop.
 */
fun redirectRequest(request: HttpRequest, status: Int, location: String?): HttpRequest? {
    if (location == null) return null

    val url = Url(request.url)
    var method = request.method
    var data = request.data
    val headers: MutableMap<String, String> = mutableMapOf()

    val urlBuilder = URLBuilder(location)

    // A scheme-relative location keeps the current protocol.
    if (location.startsWith("//")) {
        urlBuilder.protocol = url.protocol
    } else if (urlBuilder.isAbsolutePath && location[0] == '/') {
        urlBuilder.protocol = url.protocol
        urlBuilder.host = url.host
        urlBuilder.port = url.port
    } else if (urlBuilder.isRelativePath) {
        urlBuilder.protocol = url.protocol
        urlBuilder.host = url.host
        urlBuilder.port = url.port
        // A relative location replaces the last segment of the current path, e.g. /a/b/c with
        // location d gives /a/b/d.
        if (url.pathSegments.size > 1) {
            val newPath = urlBuilder.pathSegments
            urlBuilder.pathSegments = url.pathSegments.subList(0, url.pathSegments.size - 1)
            urlBuilder.appendPathSegments(newPath)
        }
    }

    // The new URL takes the old fragment when the location has none.
    if (urlBuilder.fragment.isEmpty() && url.fragment.isNotEmpty())
        urlBuilder.fragment = url.fragment

    val sensitiveHeaders = mutableSetOf<String>()

    when (status) {
        // These statuses turn the request into a bodiless GET and drop the content headers; 307
        // and 308 keep method, body and headers.
        301, 302, 303 -> {
            sensitiveHeaders.addAll(
                listOf(
                    "content-length",
                    "content-type",
                    "transfer-encoding"
                )
            )
            data = null
            method = "GET"
        }
    }

    // Authorization is dropped when host or port changes. On the same host, user-info credentials
    // carry over if the location gives none.
    if (request.headers?.keys?.any { it.equals("authorization", true) } == true) {
        if (urlBuilder.build().hostWithPort != url.hostWithPort) {
            sensitiveHeaders.add("authorization")
        } else if ((!url.user.isNullOrEmpty() || !url.password.isNullOrEmpty()) &&
            (urlBuilder.build().user.isNullOrEmpty() && urlBuilder.build().password.isNullOrEmpty())
        ) {
            urlBuilder.user = url.user
            urlBuilder.password = url.password
        }
    }

    // Header names are matched lowercased against the dropped set.
    request.headers?.forEach {
        if (it.key.lowercase() !in sensitiveHeaders) headers[it.key] = it.value
    }

    return HttpRequest(
        method,
        urlBuilder.buildString(),
        data,
        headers,
        request.followRedirects
    )
}

suspend fun performRequest(
    client: HttpClient,
    method: String,
    url: String,
    data: String?,
    headers: Map<String, String>?,
    followRedirects: Boolean
): HttpResponse {
    var request = HttpRequest(
        method,
        url,
        data,
        headers,
        followRedirects
    )

    // Counted before the check, so at most 20 redirect hops are sent after the first request.
    var redirectCount = 0
    var httpResponse: io.ktor.client.statement.HttpResponse = executeRequest(client, request)

    if (followRedirects) {
        while (httpResponse.status.value in 300..399 && httpResponse.headers.contains("location")) {
            request =
                redirectRequest(request, httpResponse.status.value, httpResponse.headers["location"])
                    ?: break

            redirectCount += 1
            if (redirectCount > 20) break

            httpResponse = executeRequest(client, request)
        }
    }

    return HttpResponse(
        status = httpResponse.status.value,
        headers = httpResponse.headers.toMap(),
        data = try {
            // A body that cannot be read as a String yields null.
            httpResponse.body<String>()
        } catch (e: NoTransformationFoundException) {
            null
        }
    )
}

private suspend fun executeRequest(client: HttpClient, request: HttpRequest): io.ktor.client.statement.HttpResponse {
    // A derived client with redirects off lets the 3xx reply reach performRequest, and use closes
    // that client afterwards.
    return client.config { followRedirects = false }.use { requestClient ->
        Defaults.logIn { "Http.Request[IN]: $request" }

        return@use requestClient.request(request.url) {
            this.method = HttpMethod.parse(request.method.uppercase())
            this.headers {
                request.headers?.forEach {
                    // Any Accept-Encoding header from the caller is skipped, whatever its case.
                    if (!it.key.equals("Accept-Encoding", true)) this.append(it.key, it.value)
                }
            }
            // Without data, no body is set.
            if (request.data != null) {
                setBody(request.data)
            }
        }
    }.also {
        Defaults.logOut { "Http.Request[OUT].headers: ${it.request.headers}" }
        it.log()
    }
}

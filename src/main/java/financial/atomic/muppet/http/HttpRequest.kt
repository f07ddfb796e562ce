/*
 * Immutable description of one outgoing HTTP call; toString prints every field, including body and
 * headers.
 */
package financial.atomic.muppet.http

data class HttpRequest(
    val method: String,
    val url: String,
    val data: String?,
    val headers: Map<String, String>?,
    val followRedirects: Boolean
) {
    override fun toString(): String =
        "Request(method=$method, url=$url, data=$data, headers=$headers, followRedirects=$followRedirects)"
}

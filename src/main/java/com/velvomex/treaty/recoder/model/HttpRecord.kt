/*
 * Models one captured HTTP exchange for Moshi serialization: the record holds the URL's parts and
 * a required request, while durationMs, protocol and response have defaults and are vars that can
 * be set after creation. Request and Response each carry a timestamp, multi-valued headers and an
 * optional Body.
 */
package com.velvomex.treaty.recoder.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HttpRecord(
    val url: String,
    val host: String,
    val path: String,
    val method: String,
    val scheme: String,
    val request: Request,
    var durationMs: Long = 0,
    var protocol: String = "https",
    var response: Response? = null,
) {

    @JsonClass(generateAdapter = true)
    data class Request(
        val timeMillis: Long,
        var headers: Map<String, List<String>>,
        var body: Body? = null
    )

    @JsonClass(generateAdapter = true)
    data class Response(
        val timeMillis: Long,
        val headers: Map<String, List<String>>,
        val tlsVersion: String?,
        val cipherSuite: String?,
        val code: Int,
        val message: String,
        var body: Body? = null,
    )

    @JsonClass(generateAdapter = true)
    data class Body(
        val contentType: String, val contentLength: Long, val content: String?
    )
}

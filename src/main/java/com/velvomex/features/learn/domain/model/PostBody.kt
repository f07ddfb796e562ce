/*
 * A post body is a URL, inline text, or empty.
 */
package com.velvomex.features.learn.domain.model

import java.net.URL

sealed class PostBody {
    data class PostBodyUrl(val url: URL) : PostBody()
    data class PostBodyContent(val value: String) : PostBody()
    object PostBodyEmpty : PostBody()
}

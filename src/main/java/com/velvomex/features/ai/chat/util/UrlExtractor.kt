package com.velvomex.features.ai.chat.util

import kotlin.text.MatchResult
import kotlin.text.RegexOption

object UrlExtractor {
    private val URL_PATTERN =
        "((http[s]?:\\/\\/)?[\\w_-]+?\\.[\\w_-]+?\\.com(.)+?)(?: |\\n|$)".toRegex(
            RegexOption.MULTILINE,
        )

    private fun toLinkPair(match: MatchResult): Pair<String, String>? {
        // Group 0 includes the trailing space or newline, so it is trimmed and cut at the first
        // space.
        val urlValue = match.groups[0]?.value?.trim()?.split(" ")?.first()
        // Strip trailing sentence punctuation picked up by the pattern
        val url =
            urlValue?.run {
                if (endsWith(".") || endsWith(",")) {
                    dropLast(1)
                } else {
                    this
                }
            }
        return if (url?.startsWith("http") == true || url?.startsWith("https") == true) {
            url to url
        } else {
            url?.run { this to "https://$this" }
        }
    }

    fun extractUrls(text: String): List<Pair<String, String>> {
        val result = URL_PATTERN.findAll(text)
        return if (result.count() == 0) {
            emptyList()
        } else {
            result
                .mapNotNull { toLinkPair(it) }
                .toList()
        }
    }
}

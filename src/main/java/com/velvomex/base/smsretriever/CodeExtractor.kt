package com.velvomex.base.smsretriever

class CodeExtractor {

    /**
     * Extracts the verification code consisting of [length] digits from [text].
     *
     * @return the [MatchResult]
     */
    fun extract(text: String, length: Int) = "[\\d]{$length}".toRegex().find(text)
}

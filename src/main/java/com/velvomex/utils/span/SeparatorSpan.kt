package com.velvomex.utils.span

/**
 * Draws [separator] after the covered character, e.g. the gaps of a formatted number. A type of
 * its own, so a text watcher can clear its separators without touching other spans.
 */
class SeparatorSpan(separator: String) : SuffixReplacementSpan(separator)

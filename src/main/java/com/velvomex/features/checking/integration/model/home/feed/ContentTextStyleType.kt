/*
 * Enumerates the styles a feed text span can take: BOLD or UNKNOWN.
 */
package com.velvomex.features.checking.integration.model.home.feed

enum class ContentTextStyleType {
    BOLD,
    UNKNOWN
}

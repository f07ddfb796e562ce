/*
 * Declares three footnote kinds, used by the type field of FootnoteBody.
 */
package com.velvomex.api.transferrouter.model

enum class FootnoteType {
    RAW,

    LINK,

    UNKNOWN
}

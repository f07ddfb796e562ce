/*
 * Kinds of footnote: RAW text, LINK, or UNKNOWN.
 */
package com.velvomex.features.moneymovementv2.domain.model

enum class FootnoteType {
    RAW,
    LINK,
    UNKNOWN,
}

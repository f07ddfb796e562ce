/*
 * Lists three origin values, with UNKNOWN as the remaining case besides BROWSE and INVEST_HOME.
 */
package com.velvomex.router.domain.model

enum class TipOrigin {
    BROWSE,
    INVEST_HOME,
    UNKNOWN
}

package com.velvomex.features.restricted.ui.mvp.contract

/**
 * Names two kinds of restriction: VISA and AGE.
 */
enum class RestrictionType {
    VISA,
    AGE,
}

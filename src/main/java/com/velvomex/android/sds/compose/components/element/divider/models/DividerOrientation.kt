package com.velvomex.android.sds.compose.components.element.divider.models

/**
 * Models possible orientation values for the divider component
 */
enum class DividerOrientation { HORIZONTAL, VERTICAL }

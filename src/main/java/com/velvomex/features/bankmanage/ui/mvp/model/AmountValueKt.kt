package com.velvomex.features.bankmanage.ui.mvp.model

@JvmInline
value class AmountValue(
    val value: String
) {
    /**
     * Unparseable text yields 0F rather than throwing, e.g. "12.5" gives 12.5F, "abc" gives 0F.
     */
    fun floatValue() = value.toFloatOrNull() ?: 0F
}

package com.velvomex.ui.core.viewmodel

/**
 * View model for a call to action.
 */
data class Cta(val text: UiText, val onClick: (() -> Unit)?) {
    val clickListener get() = onClick
}

typealias Cta2 = Cta

package com.velvomex.android.components.viewmodel

/**
 * The styled text cell: a text in a TextViewHolder layout with style, colour, gravity and an
 * optional click, as [TextViewModel2] builds it.
 */
typealias StyledTextViewModel = TextViewModel2

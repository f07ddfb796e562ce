/*
 * Pairs one choice pad's content with the view-holder layout and span size used to place it,
 * defaulting to LINE_DEFAULT and SPAN_ONE.
 */
package com.velvomex.android.components.core.models

import com.velvomex.android.components.core.spans.SpanSize
import com.velvomex.android.components.viewholder.ChoicePadViewHolder

data class ChoicePadGroupModel(
    val layout: ChoicePadViewHolder.Layouts = ChoicePadViewHolder.Layouts.LINE_DEFAULT,
    val choicePadModel: ChoicePadModel,
    val spanSize: SpanSize = SpanSize.SPAN_ONE
)

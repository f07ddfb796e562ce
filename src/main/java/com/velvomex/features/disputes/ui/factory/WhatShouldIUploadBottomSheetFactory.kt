package com.velvomex.features.disputes.ui.factory

import android.content.res.Resources
import com.velvomex.android.components.layouts.bottomsheet.BottomSheetModel
import com.velvomex.android.components.viewholder.TextViewHolder
import com.velvomex.android.components.viewmodel.TextViewModel2
import com.velvomex.features.disputes.DisputeStringIds

/** The sheet "What should I upload?" opens on the documents screen: what counts as evidence for a dispute. */
class WhatShouldIUploadBottomSheetFactory(
    private val resources: Resources,
) {

    fun create(): BottomSheetModel =
        BottomSheetModel.LongSheet(
            header = resources.getString(DisputeStringIds.disputeStringP),
            items = listOf(
                TextViewModel2(layout = TextViewHolder.Layouts.BodyLarge, text = resources.getString(DisputeStringIds.disputeStringQ)),
            ),
        )
}

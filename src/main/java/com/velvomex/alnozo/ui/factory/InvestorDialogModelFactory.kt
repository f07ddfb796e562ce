/*
 * Produces two fixed notification dialog models, primary and secondary. Each is filled with a
 * title, a body and a single CTA label read from Resources. Neither takes input or keeps state, so
 * each call builds an equal, new model.
 */
package com.velvomex.alnozo.ui.factory

import android.content.res.Resources
import com.velvomex.applegacy.StyleIds
import com.velvomex.designcomponents.components.model.NotificationDialogModel
import javax.inject.Inject

class InvestorDialogModelFactory
    @Inject
    constructor(
        private val resources: Resources,
    ) {
        fun createPrimaryDialogModel(): NotificationDialogModel =
            NotificationDialogModel(
                title = resources.getString(StyleIds.primaryDialogTitle),
                body = resources.getString(StyleIds.primaryDialogBody),
                primaryCta = resources.getString(StyleIds.primaryDialogCta),
            )

        // This mirrors the primary dialog and differs only in which three string resources it
        // reads.
        fun createSecondaryDialogModel(): NotificationDialogModel =
            NotificationDialogModel(
                title = resources.getString(StyleIds.secondaryDialogTitle),
                body = resources.getString(StyleIds.secondaryDialogBody),
                primaryCta = resources.getString(StyleIds.secondaryDialogCta),
            )
    }

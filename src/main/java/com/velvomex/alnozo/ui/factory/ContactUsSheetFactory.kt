/*
 * Builds the model for a long bottom sheet of contact options. It has two tappable rows, one for
 * email and one for calling, and a primary button for the money coach. The caller supplies the
 * three click callbacks. The factory only resolves strings from the injected Resources and
 * attaches each callback to its row or button. It keeps no state between calls, so each call
 * builds a new sheet model from the same strings and icons.
 */
package com.velvomex.alnozo.ui.factory

import android.content.res.Resources
import com.velvomex.android.banjo.common.CommonStrings
import com.velvomex.android.components.core.media.IconSize
import com.velvomex.android.components.core.resources.IconResource
import com.velvomex.android.components.layouts.bottomsheet.BottomSheetModel
import com.velvomex.applegacy.StyleIds
import com.velvomex.designcomponents.cells.factory.ListViewTwoModelFactory
import com.velvomex.designcomponents.cells.utils.withSpacingAndDivider
import com.velvomex.theme.assets.DrawableResources
import javax.inject.Inject

class ContactUsSheetFactory
    @Inject
    constructor(
        private val resources: Resources,
        private val listViewTwoCellFactory: ListViewTwoModelFactory,
    ) {
        // The three callbacks are not called here; each is stored on its row or button and runs
        // only when the user taps it.
        fun createContactUsSheet(
            onEmailUsClick: () -> Unit,
            onCallUsClick: () -> Unit,
            onMoneyCoachClick: () -> Unit,
        ): BottomSheetModel.LongSheet {
            val header = resources.getString(StyleIds.contactSheetTitle)
            // Email comes first, then call. Both rows are built the same way: a resource string as
            // header, a 24-size drawable icon, the matching callback, and then
            // withSpacingAndDivider.
            val cells =
                listOf(
                    listViewTwoCellFactory
                        .createListViewTwoModel(
                            header = resources.getString(CommonStrings.emailUs),
                            leadingIcon =
                                IconResource.DrawableRes(
                                    drawableRes = DrawableResources.emailIcon,
                                    iconsSize = IconSize.SIZE_24,
                                ),
                            onClick = onEmailUsClick,
                        ).withSpacingAndDivider(),
                    listViewTwoCellFactory
                        .createListViewTwoModel(
                            header = resources.getString(CommonStrings.callUs),
                            leadingIcon =
                                IconResource.DrawableRes(
                                    drawableRes = DrawableResources.callIcon,
                                    iconsSize = IconSize.SIZE_24,
                                ),
                            onClick = onCallUsClick,
                        ).withSpacingAndDivider(),
                )
            // The money coach action is not a row. It becomes the sheet's primary CTA, built as
            // the FirstCta variant of Cta2.
            val cta1 =
                BottomSheetModel.Cta2.FirstCta(
                    text = resources.getString(CommonStrings.moneyCoach),
                    listener = onMoneyCoachClick,
                )

            // Only header, items and primaryCta are passed, so any other LongSheet constructor
            // parameters are left at their defaults.
            return BottomSheetModel.LongSheet(
                header = header,
                items = cells,
                primaryCta = cta1,
            )
        }
    }

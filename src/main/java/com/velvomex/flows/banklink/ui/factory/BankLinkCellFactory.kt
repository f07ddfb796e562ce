/*
 * Builds the ordered cell-model lists for two bank-link screens, a call-to-action screen and an
 * investments choice screen, for display in a recycler view. Each builder returns a fresh list on
 * every call, so the caller re-invokes it whenever the screen must be redrawn. Both lists open
 * with the same tinted illustration and close with the same disclosure text, with spacing cells
 * between the content cells to set the vertical rhythm. Strings are resolved from the injected
 * resources at build time, and the click callbacks passed in are stored in the cells and run only
 * when the user taps them.
 */
package com.velvomex.flows.banklink.ui.factory

import android.content.res.Resources
import android.view.Gravity
import com.velvomex.android.components.core.media.IconSize
import com.velvomex.android.components.core.models.ChoicePadModel
import com.velvomex.android.components.core.resources.IconResource
import com.velvomex.android.components.core.resources.ResourceValue
import com.velvomex.android.components.viewholder.ButtonViewHolder
import com.velvomex.android.components.viewholder.TextViewHolder
import com.velvomex.android.components.viewmodel.ButtonViewModel
import com.velvomex.android.components.viewmodel.ChoicePadViewModel
import com.velvomex.android.components.viewmodel.TextViewModel2
import com.velvomex.android.recyclerview.Cell
import com.velvomex.base.resources.ColorResources
import com.velvomex.designcomponents.cells.holder.ImageViewHolderNew
import com.velvomex.designcomponents.cells.holder.SpacingViewHolder
import com.velvomex.designcomponents.cells.model.ImageResourceViewModel
import com.velvomex.designcomponents.cells.model.SpacingCellModel
import com.velvomex.designcomponents.cells.utils.withDefaultPadding
import com.velvomex.designcomponents.cells.utils.withPadding
import com.velvomex.flows.banklink.BankLinkStringIds
import com.velvomex.theme.ThemeManager
import com.velvomex.theme.assets.DrawableResources
import com.velvomex.theme.rise.ThemeDrawableIds

/**
 * Holds the theme manager only to pick the illustration tint and the resources only to resolve the
 * strings each builder places in its cells.
 */
class BankLinkCellFactory(
    private val themeManager: ThemeManager,
    private val resources: Resources,
) {

    /**
     * Returns twelve cells: the illustration, a bold centered title, a centered description, a
     * primary and a secondary button, and the disclosure text, with spacing cells between them.
     * onCtaClicked is wired to the primary button and onSecondaryClicked to the secondary one. The
     * disclosure is read with getText, so any styling in that string resource is kept, while the
     * other texts come from getString as plain strings.
     */
    fun createCtaCells(
        onCtaClicked: () -> Unit,
        onSecondaryClicked: () -> Unit,
    ): List<Cell<*>> =
        listOf(
            SpacingCellModel(layout = SpacingViewHolder.Layout.SPACE_2X),
            ImageResourceViewModel(
                layout = ImageViewHolderNew.Layouts.CENTERED,
                mediaResource =
                    IconResource.DrawableRes(
                        drawableRes = DrawableResources.headerIllustration,
                        iconsSize = IconSize.SIZE_160,
                        colorResource =
                            ResourceValue.Color(
                                if (themeManager.isSystemDarkMode()) {
                                    // The dark-mode check runs once, when the list is built, so if
                                    // the system theme changes later the tint stays as it was
                                    // until the list is built again.
                                    ColorResources.iconTintDark
                                } else {
                                    // This tint is used in every case where the system is not
                                    // reported to be in dark mode.
                                    ColorResources.iconTintLight
                                },
                            ),
                    ),
            ),
            SpacingCellModel(layout = SpacingViewHolder.Layout.SPACE_2X),
            TextViewModel2(
                layout = TextViewHolder.Layouts.TitleMedium,
                text = resources.getString(BankLinkStringIds.ctaTitle),
                textStyle = TextViewHolder.TextStyle.BOLD,
                gravity = Gravity.CENTER,
            ).withPadding(
                verticalPads = ThemeDrawableIds.imagePlaceholder,
            ),
            SpacingCellModel(layout = SpacingViewHolder.Layout.SPACE_1X),
            TextViewModel2(
                layout = TextViewHolder.Layouts.BodyMedium,
                text = resources.getString(BankLinkStringIds.ctaDescription),
                gravity = Gravity.CENTER,
            ).withPadding(
                verticalPads = ThemeDrawableIds.imagePlaceholder,
            ),
            SpacingCellModel(layout = SpacingViewHolder.Layout.SPACE_2X),
            ButtonViewModel(
                layout = ButtonViewHolder.Layouts.PRIMARY,
                text = resources.getString(BankLinkStringIds.ctaPrimaryButton),
                listener = onCtaClicked,
            ).withDefaultPadding(),
            SpacingCellModel(layout = SpacingViewHolder.Layout.SPACE_2X),
            ButtonViewModel(
                layout = ButtonViewHolder.Layouts.SECONDARY,
                text = resources.getString(BankLinkStringIds.ctaSecondaryButton),
                listener = onSecondaryClicked,
            ).withDefaultPadding(),
            SpacingCellModel(layout = SpacingViewHolder.Layout.SPACE_4X),
            TextViewModel2(
                layout = TextViewHolder.Layouts.BodySmall,
                text = resources.getText(BankLinkStringIds.disclosureText),
            ).withPadding(),
        )

    /**
     * Returns nine cells: the illustration, a bold centered title, two choice pads and the
     * disclosure text, with spacing cells between them. There is no spacing cell between the two
     * choice pads, so any gap between them comes from their default padding. Each choice pad shows
     * an option title and a description, and its click listener is a lambda that calls the
     * matching callback, onInvestmentsClicked for the first pad and onAddCashClicked for the
     * second.
     */
    fun createInvestmentsCells(
        onInvestmentsClicked: () -> Unit,
        onAddCashClicked: () -> Unit,
    ): List<Cell<*>> =
        listOf(
            SpacingCellModel(layout = SpacingViewHolder.Layout.SPACE_2X),
            ImageResourceViewModel(
                layout = ImageViewHolderNew.Layouts.CENTERED,
                mediaResource =
                    IconResource.DrawableRes(
                        drawableRes = DrawableResources.headerIllustration,
                        iconsSize = IconSize.SIZE_160,
                        colorResource =
                            ResourceValue.Color(
                                if (themeManager.isSystemDarkMode()) {
                                    // Same rule as in createCtaCells: the tint is fixed when the
                                    // list is built, so both screens only match the current system
                                    // theme if they are rebuilt after it changes.
                                    ColorResources.iconTintDark
                                } else {
                                    // Light-mode tint, the same one the call-to-action screen
                                    // uses, so both screens show the illustration alike.
                                    ColorResources.iconTintLight
                                },
                            ),
                    ),
            ),
            SpacingCellModel(layout = SpacingViewHolder.Layout.SPACE_2X),
            TextViewModel2(
                layout = TextViewHolder.Layouts.TitleLarge,
                text = resources.getString(BankLinkStringIds.investmentsTitle),
                textStyle = TextViewHolder.TextStyle.BOLD,
                gravity = Gravity.CENTER,
            ).withPadding(
                verticalPads = ThemeDrawableIds.imagePlaceholder,
            ),
            SpacingCellModel(layout = SpacingViewHolder.Layout.SPACE_2X),
            ChoicePadViewModel(
                model = ChoicePadModel(
                    line1 = resources.getString(BankLinkStringIds.investmentsOptionTitle),
                    line2 = resources.getString(BankLinkStringIds.investmentsOptionDescription),
                ),
                clickListener = { onInvestmentsClicked() },
            ).withDefaultPadding(),
            ChoicePadViewModel(
                model = ChoicePadModel(
                    line1 = resources.getString(BankLinkStringIds.addCashOptionTitle),
                    line2 = resources.getString(BankLinkStringIds.addCashOptionDescription),
                ),
                clickListener = { onAddCashClicked() },
            ).withDefaultPadding(),
            SpacingCellModel(layout = SpacingViewHolder.Layout.SPACE_4X),
            TextViewModel2(
                layout = TextViewHolder.Layouts.BodySmall,
                text = resources.getText(BankLinkStringIds.disclosureText),
            ).withPadding(),
        )
}

/*
 * Turns a referral custom landing response into the ordered cells of the referral landing screen.
 * The sections are a centred header image with title and subtitle, then one bulleted row per
 * rewards term, then a disclaimer and the formatted disclosure links. `createCells` destructures
 * the response and concatenates the three section builders in that fixed order. The link and PDF
 * callbacks are not called here; they are passed with the disclosure links to the
 * `DisclosureLinkFormatter`.
 */
package com.velvomex.features.onboarding.signup.main.factory

import android.view.Gravity
import com.velvomex.android.components.core.resources.IconResource
import com.velvomex.android.components.viewholder.TextViewHolder
import com.velvomex.android.components.viewmodel.TextViewModel2
import com.velvomex.android.recyclerview.Cell
import com.velvomex.api.referral.model.ReferralCustomLandingResponse
import com.velvomex.api.referral.model.customlanding.DisclosureLink
import com.velvomex.designcomponents.cells.holder.ImageViewHolderNew
import com.velvomex.designcomponents.cells.holder.SpacingViewHolder
import com.velvomex.designcomponents.cells.holder.TextViewWithDrawableViewHolder
import com.velvomex.designcomponents.cells.model.ImageResourceViewModel
import com.velvomex.designcomponents.cells.model.SpacingCellModel
import com.velvomex.designcomponents.cells.model.TextWithDrawableCellModel
import com.velvomex.features.onboarding.shared.factory.DisclosureLinkFormatter
import com.velvomex.router.model.WebViewModel
import com.velvomex.theme.assets.DrawableResources
import java.net.URI

/**
 * Factory class for generating the referral landing cells, built from [ReferralCustomLandingResponse].
 * @param disclosureTextFactory builds the disclosure text at the bottom of the screen.
 */
class ReferralLandingCellFactory(private val disclosureTextFactory: DisclosureLinkFormatter) {

    internal fun createCells(
        data: ReferralCustomLandingResponse,
        onLinkClick: (WebViewModel) -> Unit,
        onPdfClick: (URI) -> Unit
    ): List<Cell<*>> {
        // Destructuring is positional: the fourth and fifth components are skipped. If the
        // response's components were reordered, these names would bind different fields without
        // any compile error, provided the types still matched.
        val (title, subtitle, rewardsTerms, _, _, disclaimer, disclosureLinks) = data
        return mutableListOf<Cell<*>>().apply {
            addAll(
                createHeaderCells(
                    title,
                    subtitle
                )
            )
            addAll(createBulletCells(rewardsTerms))
            // The callback order flips here: `onPdfClick` goes before `onLinkClick`, matching
            // `createDisclosureCells`' parameter order.
            addAll(
                createDisclosureCells(
                    disclaimer,
                    disclosureLinks,
                    onPdfClick,
                    onLinkClick
                )
            )
        }
    }

    /**
     * Always returns exactly three cells: the disclaimer or a spacer in its place, a 2X spacer,
     * then one text cell holding the formatted disclosure links.
     */
    private fun createDisclosureCells(
        disclaimer: String?,
        disclosureLinks: List<DisclosureLink>,
        onClickPdfLink: (URI) -> Unit,
        onClickWebViewLink: (WebViewModel) -> Unit
    ) = listOf<Cell<*>>(
        if (!disclaimer.isNullOrBlank()) {
            // `isNullOrBlank` lets the compiler treat `disclaimer` as a non-null `String` in this
            // branch.
            TextViewModel2(
                layout = TextViewHolder.Layouts.BodyMedium,
                text = disclaimer,
            )
        } else {
            // A null or blank disclaimer is replaced by a 6X spacer, so the screen shows vertical
            // space instead of an empty text cell.
            SpacingCellModel(SpacingViewHolder.Layout.SPACE_6X)
        },
        SpacingCellModel(SpacingViewHolder.Layout.SPACE_2X),
        TextViewModel2(
            TextViewHolder.Layouts.BodyMedium,
            disclosureTextFactory.formatDisclosureLinks(
                disclosureLinks,
                onClickPdfLink,
                onClickWebViewLink,
            )
        )
    )

    /**
     * Produces six cells: image, 2X spacer, bold centred title, 1X spacer, subtitle with default
     * gravity, 1X spacer.
     */
    private fun createHeaderCells(title: CharSequence, subtitle: CharSequence): List<Cell<*>> = listOf(
        ImageResourceViewModel(
            layout = ImageViewHolderNew.Layouts.CENTERED,
            mediaResource = IconResource.DrawableRes(DrawableResources.referralHeaderImage),
        ),
        SpacingCellModel(SpacingViewHolder.Layout.SPACE_2X),
        TextViewModel2(
            layout = TextViewHolder.Layouts.TitleMedium,
            text = title,
            textStyle = TextViewHolder.TextStyle.BOLD,
            gravity = Gravity.CENTER,
        ),
        SpacingCellModel(SpacingViewHolder.Layout.SPACE_1X),
        TextViewModel2(
            TextViewHolder.Layouts.BodyLarge,
            subtitle,
        ),
        SpacingCellModel(SpacingViewHolder.Layout.SPACE_1X),
    )

    /**
     * One bullet row per rewards term in the given order, followed by a single 2X spacer. An empty
     * list yields just the spacer.
     */
    private fun createBulletCells(rewardsTerms: List<String>): List<Cell<*>> = rewardsTerms
        .map {
            // Every row uses the same bullet drawable and dark body layout; only the text differs.
            TextWithDrawableCellModel(
                layout = TextViewWithDrawableViewHolder.Layouts.BodyDark,
                text = it,
                drawableRes = DrawableResources.bulletIcon,
            )
        }.plus(SpacingCellModel(SpacingViewHolder.Layout.SPACE_2X))
}

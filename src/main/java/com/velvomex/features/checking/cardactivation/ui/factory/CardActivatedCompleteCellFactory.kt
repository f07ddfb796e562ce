/*
 * Assembles the confirmation screen shown after activation as one ordered list of recycler cells:
 * a centered title, a hero image, a subtitle, three bullet rows, a button block and a disclosure
 * with a tappable link. buildCells calls the private builders in a fixed order and separates the
 * groups with SPACE_4X spacers. Callers pass in every click handler, so the factory holds only
 * Resources and SpanUtils and returns fresh models on each call. The showChangePinOption flag
 * alone decides whether the button block has two or three buttons and which one is styled primary.
 */
package com.velvomex.features.checking.cardactivation.ui.factory

import android.content.res.Resources
import android.view.Gravity
import com.velvomex.android.components.core.resources.ImageResource
import com.velvomex.android.components.viewholder.ButtonViewHolder
import com.velvomex.android.components.viewholder.TextViewHolder
import com.velvomex.android.components.viewmodel.ButtonViewModel
import com.velvomex.android.components.viewmodel.TextViewModel
import com.velvomex.android.recyclerview.RecyclerCell
import com.velvomex.designcomponents.cells.holder.ImageViewHolderNew
import com.velvomex.designcomponents.cells.holder.SpacingViewHolder
import com.velvomex.designcomponents.cells.model.ImageResourceViewModel as ImageCellModel
import com.velvomex.designcomponents.cells.model.SpacingCellModel
import com.velvomex.designcomponents.cells.utils.addBetweenSpacingCells
import com.velvomex.designcomponents.cells.utils.withHorizontalMargin
import com.velvomex.features.checking.cardactivation.R
import com.velvomex.features.checking.design.cell.BulletCellModel
import com.velvomex.features.checking.design.cell.viewholder.BulletMixinViewHolder
import com.velvomex.router.model.ClickableLink
import com.velvomex.utils.span.SpanUtils
import java.net.URL
import javax.inject.Inject
import com.velvomex.configuration.R as ConfigurationR
import com.velvomex.theme.rise.R as RiseR

/**
 * Both dependencies are constructor-injected, so they are available as soon as the factory exists.
 */
class CardActivatedCompleteCellFactory @Inject constructor(
    private val resources: Resources,
    private val spanUtils: SpanUtils,
) {

    /**
     * The returned list runs: title, hero image, subtitle, spacer, three bullets, spacer, buttons,
     * spacer, disclosure. When showChangePinOption is false the button group holds fewer cells and
     * everything after it shifts up. The list is built as a new MutableList but exposed only
     * through the List interface.
     */
    fun buildCells(
        showChangePinOption: Boolean,
        primaryCtaListener: () -> Unit,
        secondaryCtaListener: () -> Unit,
        tertiaryCtaListener: () -> Unit,
        disclosureClickListener: (URL) -> Unit,
    ): List<RecyclerCell> = mutableListOf<RecyclerCell>().apply {
        add(createTitle())
        add(createHeroImage())
        add(createSubtitle())
        add(SpacingCellModel(SpacingViewHolder.Layout.SPACE_4X))
        addAll(createBulletCells())
        add(SpacingCellModel(SpacingViewHolder.Layout.SPACE_4X))
        addAll(
            createButtons(
                showChangePinOption = showChangePinOption,
                primaryCTAListener = primaryCtaListener,
                secondaryCTAListener = secondaryCtaListener,
                tertiaryCTAListener = tertiaryCtaListener,
            ),
        )
        add(SpacingCellModel(SpacingViewHolder.Layout.SPACE_4X))
        add(makeDisclosure(disclosureClickListener))
    }

    /**
     * The subtitle and bullets use margin_horizontal_content, while the title uses
     * withHorizontalMargin's one-argument form, so the title's inset can differ from the text
     * below it.
     */
    private fun createSubtitle() =
        withHorizontalMargin(
            TextViewModel(
                TextViewHolder.Layouts.LabelLarge,
                resources.getString(R.string.card_activated_subtitle),
                gravity = Gravity.CENTER,
            ),
            RiseR.dimen.margin_horizontal_content,
        )

    private fun createTitle(): RecyclerCell {
        return withHorizontalMargin(
            TextViewModel(
                TextViewHolder.Layouts.TitleLarge,
                resources.getString(R.string.card_activated_title),
                fontWeight = TextViewHolder.TextStyle.BOLD,
                gravity = Gravity.CENTER,
            ),
        )
    }

    /**
     * The image URL string is parsed with java.net.URL on every build, so a malformed
     * card_activated_image_url throws MalformedURLException out of buildCells. The hero image is
     * the only cell here not wrapped in withHorizontalMargin.
     */
    private fun createHeroImage(): ImageCellModel = ImageCellModel(
        layout = ImageViewHolderNew.Layouts.CENTERED,
        imageResource = ImageResource.IconSource(
            URL(resources.getString(R.string.card_activated_image_url)),
            false,
            false,
            R.drawable.card_activation_complete,
        ),
    )

    /**
     * getText keeps any styling in the resource string, unlike getString, so that markup carries
     * into the span. clickSubstring makes the linkText part clickable, and the click lambda
     * captures the terms URL built here. As a result, disclosureClickListener always receives that
     * URL, whatever link text is configured.
     */
    private fun makeDisclosure(onDisclosureClick: (URL) -> Unit): RecyclerCell {
        val disclosure = resources.getText(R.string.card_activated_disclosure)
        val linkText = resources.getString(R.string.card_activated_disclosure_link)
        // The URL is parsed when the cells are built, not when the link is tapped, so a bad
        // configuration value fails the whole build.
        val stockBackRewardsTerms = URL(resources.getString(ConfigurationR.string.stock_back_rewards_terms_url))
        val spannedDisclosure = spanUtils.clickSubstring(
            spanned = disclosure,
            substring = linkText,
            onClick = { onDisclosureClick(stockBackRewardsTerms) },
        )
        return withHorizontalMargin(
            TextViewModel(
                layout = TextViewHolder.Layouts.BodySmall,
                text = spannedDisclosure,
                textColor = TextViewHolder.TextColor.TEXT_TERTIARY,
            ),
            RiseR.dimen.margin_horizontal_buttons,
        )
    }

    /**
     * Public helper that wraps a URL in a ClickableLink route model. It does no parsing or
     * checking beyond what URL construction already did.
     */
    fun createUrlRoute(url: URL): ClickableLink = ClickableLink(url = url)

    private fun createButtons(
        showChangePinOption: Boolean,
        primaryCTAListener: () -> Unit,
        secondaryCTAListener: () -> Unit,
        tertiaryCTAListener: () -> Unit,
    ): List<RecyclerCell> {
        // When showChangePinOption is false the first button is null and listOfNotNull drops it,
        // so primaryCTAListener is never attached in that case.
        val firstButtonCell = if (showChangePinOption) {
            withHorizontalMargin(
                ButtonViewModel(
                    layout = ButtonViewHolder.Layouts.PRIMARY,
                    buttonText = resources.getString(R.string.card_activated_primary_cta),
                    onClick = primaryCTAListener,
                ),
                RiseR.dimen.margin_horizontal_buttons,
            )
        } else {
            null
        }
        val secondButtonCell =
            withHorizontalMargin(
                ButtonViewModel(
                    layout = if (showChangePinOption) {
                        ButtonViewHolder.Layouts.SECONDARY
                    } else {
                        ButtonViewHolder.Layouts.PRIMARY
                    },
                    buttonText = resources.getString(R.string.card_activated_secondary_cta),
                    onClick = secondaryCTAListener,
                ),
                RiseR.dimen.margin_horizontal_buttons,
            )
        val thirdButtonCell =
            withHorizontalMargin(
                ButtonViewModel(
                    layout = ButtonViewHolder.Layouts.SECONDARY,
                    buttonText = resources.getString(R.string.card_activated_tertiary_cta),
                    onClick = tertiaryCTAListener,
                ),
                RiseR.dimen.margin_horizontal_buttons,
            )

        // The surviving buttons go to addBetweenSpacingCells with a SPACE_0_5X spacer, giving
        // tighter gaps inside the button group than the SPACE_4X gaps around it.
        return listOfNotNull(firstButtonCell, secondButtonCell, thirdButtonCell)
            .addBetweenSpacingCells(SpacingCellModel(SpacingViewHolder.Layout.SPACE_0_5X))
    }

    /**
     * Three bullets in fixed order (one, two, three), sharing the DEFAULT layout and the content
     * margin. Adding a bullet means adding another title and description string pair and another
     * entry here.
     */
    private fun createBulletCells(): List<RecyclerCell> {
        val layout = BulletMixinViewHolder.Layout.DEFAULT
        return listOf(
            withHorizontalMargin(
                BulletCellModel(
                    layout = layout,
                    title = resources.getString(R.string.card_activated_bullet_one_title),
                    description = resources.getString(R.string.card_activated_bullet_one_description),
                ),
                RiseR.dimen.margin_horizontal_content,
            ),
            withHorizontalMargin(
                BulletCellModel(
                    layout = layout,
                    title = resources.getString(R.string.card_activated_bullet_two_title),
                    description = resources.getString(R.string.card_activated_bullet_two_description),
                ),
                RiseR.dimen.margin_horizontal_content,
            ),
            withHorizontalMargin(
                BulletCellModel(
                    layout = layout,
                    title = resources.getString(R.string.card_activated_bullet_three_title),
                    description = resources.getString(R.string.card_activated_bullet_three_description),
                ),
                RiseR.dimen.margin_horizontal_content,
            ),
        )
    }
}

package com.velvomex.features.stockreward.ui.factory

import android.content.res.Resources
import com.velvomex.android.components.core.media.IconSize
import com.velvomex.android.components.core.resources.IconResource
import com.velvomex.android.components.viewholder.ButtonViewHolder
import com.velvomex.android.components.viewholder.TextViewHolder
import com.velvomex.android.components.viewmodel.ButtonViewModel
import com.velvomex.android.components.viewmodel.TextViewModel
import com.velvomex.android.components.viewmodel.TextViewModel2
import com.velvomex.android.recyclerview.Cell
import com.velvomex.base.resources.StringResources2
import com.velvomex.designcomponents.cells.holder.PartialBindingViewHolder
import com.velvomex.designcomponents.cells.holder.SpacingViewHolder
import com.velvomex.designcomponents.cells.model.HeaderViewModel
import com.velvomex.designcomponents.cells.model.SpacingCellModel
import com.velvomex.designcomponents.cells.utils.withSpacing
import com.velvomex.features.stockreward.StockRewardStrings
import com.velvomex.features.stockreward.domain.model.RewardRedemption2
import com.velvomex.features.stockreward.ui.mvp.model.StockRewardOpeningCellListModel
import com.velvomex.features.stockreward.ui.mvp.viewmodel.StockRewardOpeningHeaderAdapter
import com.velvomex.features.stockreward.utils.StockRewardImageUrls
import com.velvomex.theme.assets.DrawableResources
import com.velvomex.theme.assets.StringResources
import com.velvomex.utils.span.SpanTextFormatter

/**
 * This factory is responsible for creating and managing the dynamic list of items in the Stock
 * Reward screen. It constructs different sets of items (headers, descriptions, buttons, etc.)
 * based on the screen's state, such as when a prize is available versus when it is not.
 *
 * @param resources The Android Resources object for fetching strings and other resources.
 * @param spanUtils Utility for handling spannable text, such as center-aligning text.
 * @param stockRewardUtils Utility for constructing URLs for stock reward assets.
 */
class StockRewardItemFactory(
    private val resources: Resources,
    private val spanUtils: SpanTextFormatter,
    private val stockRewardUtils: StockRewardImageUrls,
) {
    companion object

    /**
     * Centred secondary-medium text with standard spacing. Used for the redemption body.
     */
    private fun createBodyText(text: String): Cell<*> {
        val sequence = spanUtils.centerAlign(text)
        return TextViewModel2(TextViewHolder.Layouts.BodySecondaryMedium, sequence).withSpacing()
    }

    /**
     * Creates a list of items to be shown to the user when no reward is available.
     *
     * @return A list of Cell items representing the "no reward" state.
     */
    private fun createDefaultItems(): List<Cell<*>> =
        listOf(
            createDefaultHeader(),
            createFooterText(),
            SpacingCellModel(SpacingViewHolder.Layout.SPACE_1X),
            createDisclaimerText(),
            SpacingCellModel(SpacingViewHolder.Layout.SPACE_1X),
        )

    /**
     * Creates a list of items to display when a reward is available for redemption.
     * This includes the reward's headline, description, and a "learn more" button.
     *
     * @param details The [RewardRedemption2] containing the data for the available reward.
     * @param onLearnMoreClick A lambda function to be executed when the "learn more" button is clicked.
     * @return A list of Cell items with the details of the available reward.
     */
    private fun createDetailItems(
        details: RewardRedemption2,
        onLearnMoreClick: () -> Unit,
    ): List<Cell<*>> =
        listOf(
            details.toRewardTickerImageHeader(),
            buildRewardDetailsHeadline(details.headline),
            SpacingCellModel(SpacingViewHolder.Layout.SPACE_1X),
            createBodyText(details.body),
            SpacingCellModel(SpacingViewHolder.Layout.SPACE_1X),
            createTertiaryButton(onLearnMoreClick),
        )

    /**
     * Assembles the footer items shown in the "reward available" state:
     * the primary and secondary action buttons followed by the disclosure text.
     *
     * @param details The [RewardRedemption2] for which to build action buttons.
     * @param onPrimaryCtaClickListener Lambda for the primary action button click.
     * @param onSecondaryCtaClickListener Lambda for the secondary action button click.
     * @param onDisclosureClick Lambda for clicks on disclosure-related text.
     * @return A list of Cell items representing the action buttons and their footers.
     */
    private fun createActionItems(
        details: RewardRedemption2,
        onPrimaryCtaClickListener: () -> Unit,
        onSecondaryCtaClickListener: () -> Unit,
        onDisclosureClick: () -> Unit,
    ): List<Cell<*>> =
        listOf(
            makePrimaryButtonItem(onPrimaryCtaClickListener, details.primary.label),
            SpacingCellModel(SpacingViewHolder.Layout.SPACE_1X),
            makeTertiaryButtonItem(onSecondaryCtaClickListener, details.secondary.label),
            SpacingCellModel(SpacingViewHolder.Layout.SPACE_1X),
            createLearnMoreItem(onDisclosureClick),
            SpacingCellModel(SpacingViewHolder.Layout.SPACE_2X),
        )

    /**
     * An internal helper to create a primary button item.
     *
     * @param onClick The lambda to execute on click.
     * @return A primary [ButtonViewModel] cell.
     */
    private fun createPrimaryButton(onClick: () -> Unit): Cell<*> {
        // The referral button label is a fixed string resource. The action buttons instead take
        // their labels from the redemption data.
        val label = resources.getString(StockRewardStrings.stockRewardString4)
        return ButtonViewModel(ButtonViewHolder.Layouts.PRIMARY, label, listener = onClick)
            .withSpacing()
    }

    /**
     * An internal helper to create a tertiary button item.
     *
     * @param onClick The lambda to execute on click.
     * @return A tertiary [ButtonViewModel] cell.
     */
    private fun createTertiaryButton(onClick: () -> Unit): Cell<*> {
        // The "learn more" label comes from a shared string resource, not from the reward.
        val label = resources.getString(StringResources2.learnMore)
        return ButtonViewModel(ButtonViewHolder.Layouts.TERTIARY, label, listener = onClick)
            .withSpacing()
    }

    /**
     * An internal helper to create the disclaimer text item shown in the default state.
     *
     * @return A [TextViewModel2] cell for the disclaimer.
     */
    private fun createDisclaimerText(): Cell<*> {
        // This disclaimer appears only in the no-reward state, centred like the body text.
        val text =
            spanUtils.centerAlign(resources.getString(StockRewardStrings.stockRewardString6))
        return TextViewModel2(TextViewHolder.Layouts.BodySecondaryMedium, text).withSpacing()
    }

    /**
     * An internal helper to create the default header for the stock reward screen using an animation.
     *
     * @return A [StockRewardOpeningHeaderAdapter] representing the default header.
     */
    private fun createDefaultHeader(): StockRewardOpeningHeaderAdapter =
        StockRewardOpeningHeaderAdapter(
            backgroundLottieRes = IconResource.AnimationResource(
                StringResources.string12,
                repeatCount = -1,
            ),
            foregroundMediaResource = IconResource.DrawableRes(DrawableResources.drawable055, IconSize.SIZE_96),
        )

    /**
     * An internal helper to create the footer text for the default state.
     *
     * @return A center-aligned [HeaderViewModel] cell.
     */
    private fun createFooterText(): Cell<*> {
        // Centred header text for the no-reward state. It sits between the animated header and the
        // disclaimer.
        val text =
            spanUtils.centerAlign(
                resources.getString(StockRewardStrings.stockRewardString7),
            )

        return HeaderViewModel(PartialBindingViewHolder.WrapOption, text).withSpacing()
    }

    /**
     * An internal helper to create a primary button cell.
     *
     * @param primaryOnClick The click handler.
     * @param buttonLabel The text for the button.
     * @return A primary [ButtonViewModel] cell.
     */
    private fun makePrimaryButtonItem(
        primaryOnClick: () -> Unit,
        buttonLabel: String,
    ): Cell<*> {
        // The label comes from RewardAction2.label, so the text follows the redemption data rather
        // than app resources.
        return ButtonViewModel(
            layout = ButtonViewHolder.Layouts.PRIMARY,
            text = buttonLabel,
            listener = primaryOnClick,
        ).withSpacing()
    }

    /**
     * An internal helper to create a tertiary button cell.
     *
     * @param tertiaryOnClick The click handler.
     * @param buttonLabel The text for the button.
     * @return A tertiary [ButtonViewModel] cell.
     */
    private fun makeTertiaryButtonItem(
        tertiaryOnClick: () -> Unit,
        buttonLabel: String,
    ): Cell<*> {
        // Returned without withSpacing(); only the spacing cells placed around it separate it from
        // its neighbours.
        return ButtonViewModel(
            layout = ButtonViewHolder.Layouts.TERTIARY,
            text = buttonLabel,
            listener = tertiaryOnClick,
        )
    }

    /**
     * An internal helper to create the header for a specific reward.
     *
     * @return A [StockRewardOpeningHeaderAdapter] representing the reward header.
     */
    private fun RewardRedemption2.toRewardTickerImageHeader(): StockRewardOpeningHeaderAdapter =
        StockRewardOpeningHeaderAdapter(
            backgroundLottieRes = IconResource.AnimationResource(
                StringResources.string11,
                repeatCount = -1,
            ),
            foregroundMediaResource = IconResource.UrlResource(stockRewardUtils.getCertificateImageUrl(ticker)),
        )

    /**
     * An internal helper to create the headline item for a specific reward.
     *
     * @param headlineText The headline text to display.
     * @return A [HeaderViewModel] cell for the reward headline.
     */
    private fun buildRewardDetailsHeadline(headlineText: String): Cell<*> =
        HeaderViewModel(PartialBindingViewHolder.WrapOption, spanUtils.centerAlign(headlineText)).withSpacing()

    /**
     * An internal helper to create the disclosure text cell.
     *
     * @param onClick The click handler.
     * @return A [TextViewModel] cell for the disclosure text.
     */
    private fun createLearnMoreItem(onClick: () -> Unit): Cell<*> =
        TextViewModel(
            layout = TextViewHolder.Layouts.BodySecondarySmall,
            text = resources.getString(StockRewardStrings.stockRewardString1),
            ctaText = resources.getString(StockRewardStrings.stockRewardString2),
            colorRes = 2,
            listener = onClick,
        ).withSpacing()

    /**
     * Provides a list of items for scenarios where the user has no reward available.
     *
     * @param onGoReferralHomeClicked Callback for when the user clicks to go to the referral page.
     * @return A list of [Cell]s to display.
     */
    fun createReferralItems(onGoReferralHomeClicked: () -> Unit): List<Cell<*>> =
        listOf(
            createPrimaryButton(onGoReferralHomeClicked),
            SpacingCellModel(SpacingViewHolder.Layout.SPACE_2X),
        )

    /**
     * The main function that constructs the screen's model, deciding which set of
     * items to show based on whether a reward is available. It assembles all Cell
     * items for both the scrolling body and the sticky footer.
     *
     * @param isRewardAvailable A boolean indicating if there is a reward to redeem.
     * @param currentRewardDetail Optional: The [RewardRedemption2] for the available reward. Required if [isRewardAvailable] is true.
     * @param learnMoreClickListener Callback for the "learn more" button.
     * @param onPrimaryCtaClickListener Callback for the primary action button.
     * @param onSecondaryCtaClickListener Callback for the secondary action button.
     * @param onDisclosureClick Callback for clicks on the disclosure text.
     * @param onGoReferralHomeClicked Callback for the referral button in the "no reward" state.
     * @return A [StockRewardOpeningCellListModel] containing the lists of cells for the UI.
     */
    internal fun buildModel(
        isRewardAvailable: Boolean,
        currentRewardDetail: RewardRedemption2?,
        learnMoreClickListener: () -> Unit,
        onPrimaryCtaClickListener: () -> Unit,
        onSecondaryCtaClickListener: () -> Unit,
        onDisclosureClick: () -> Unit,
        onGoReferralHomeClicked: () -> Unit,
    ): StockRewardOpeningCellListModel {
        // Body cells go into the scrolling list and footer cells into the sticky footer. Both
        // lists are built fresh on every call.
        val itemList = mutableListOf<Cell<*>>()
        val footerList = mutableListOf<Cell<*>>()

        // When isRewardAvailable is true, currentRewardDetail must be non-null, or the !! below
        // throws NullPointerException. When it is false, currentRewardDetail is ignored even if
        // present.
        if (isRewardAvailable) {
            // Body order is: ticker image header (its image URL comes from the ticker via
            // getCertificateImageUrl), headline, body, then the learn-more button.
            itemList.addAll(
                createDetailItems(currentRewardDetail!!, learnMoreClickListener),
            )

            // The earlier !! smart-casts currentRewardDetail to non-null, so no second assertion
            // is needed. Footer order is: primary action, secondary action, then disclosure text
            // with 2X trailing space.
            footerList.addAll(
                createActionItems(
                    currentRewardDetail,
                    onPrimaryCtaClickListener,
                    onSecondaryCtaClickListener,
                    onDisclosureClick,
                ),
            )
        } else {
            // In the no-reward state the learn-more, primary, secondary and disclosure callbacks
            // are never used. Only onGoReferralHomeClicked is wired.
            itemList.addAll(createDefaultItems())
            // The footer holds just the referral button and 2X spacing.
            footerList.addAll(
                createReferralItems(onGoReferralHomeClicked),
            )
        }

        // The model receives the mutable lists themselves, not copies.
        return StockRewardOpeningCellListModel(
            cells = itemList,
            footerCells = footerList,
        )
    }
}

package com.velvomex.features.stockreward.ui.factory

import android.content.res.Resources
import com.velvomex.android.components.core.media.IconSize
import com.velvomex.android.components.core.resources.IconResource
import com.velvomex.android.components.viewholder.ButtonViewHolder
import com.velvomex.android.components.viewholder.TextViewHolder
import com.velvomex.android.components.viewmodel.ButtonViewModel
import com.velvomex.android.components.viewmodel.TextViewModel2
import com.velvomex.android.recyclerview.Cell
import com.velvomex.designcomponents.cells.holder.PartialBindingViewHolder
import com.velvomex.designcomponents.cells.holder.SpacingViewHolder
import com.velvomex.designcomponents.cells.model.HeaderViewModel
import com.velvomex.designcomponents.cells.model.SpacingCellModel
import com.velvomex.designcomponents.cells.utils.withSpacing
import com.velvomex.features.stockreward.StockRewardStrings
import com.velvomex.features.stockreward.domain.model.Confirmation2
import com.velvomex.features.stockreward.ui.mvp.viewmodel.StockRewardOpeningHeaderMediaAdapter
import com.velvomex.features.stockreward.utils.StockRewardImageUrls
import com.velvomex.theme.assets.StringResources
import com.velvomex.utils.span.SpanTextFormatter

/**
 * This factory constructs the list of UI items to be displayed on the confirmation screen
 * of the stock reward flow.
 *
 * @param resources Android resource provider for fetching strings and other resources.
 * @param spanUtils Utility class for handling text formatting, such as center alignment.
 * @param stockRewardUtils Utility for building URLs for stock reward assets like icons.
 */
class ConfirmationItemFactory(
    private val resources: Resources,
    private val spanUtils: SpanTextFormatter,
    private val stockRewardUtils: StockRewardImageUrls,
) {
    /**
     * Centred secondary-medium text with standard spacing. Used for the confirmation body.
     */
    private fun createBodyText(text: String): Cell<*> {
        val sequence = spanUtils.centerAlign(text)
        return TextViewModel2(TextViewHolder.Layouts.BodySecondaryMedium, sequence).withSpacing()
    }

    /**
     * Creates a primary call-to-action button item.
     *
     * @param onClick Callback to be triggered when the button is clicked.
     * @param text The label for the button.
     * @return A [ButtonViewModel] cell representing the primary button.
     */
    private fun createButtonItem(
        onClick: () -> Unit,
        text: String,
    ): Cell<*> {
        // Uses the primary layout, and the caller supplies the label.
        return ButtonViewModel(ButtonViewHolder.Layouts.PRIMARY, text, listener = onClick)
            .withSpacing()
    }

    /**
     * Creates the header item for the confirmation screen.
     *
     * @param ticker The ticker symbol of the reward, used to fetch the correct icon.
     * @return A [StockRewardOpeningHeaderMediaAdapter] for the header.
     */
    private fun createHeaderItem(ticker: String): StockRewardOpeningHeaderMediaAdapter {
        // Pairs the repeating Lottie animation with the ticker's card icon, drawn circular at
        // SIZE_96. The reward screen's header instead uses the certificate image URL.
        return StockRewardOpeningHeaderMediaAdapter(
            backgroundLottieRes = IconResource.AnimationResource(
                StringResources.string12,
                repeatCount = -1,
            ),
            foregroundMediaResource = IconResource.UrlResource(
                url = stockRewardUtils.getCardIconUrl(ticker),
                iconsSize = IconSize.SIZE_96,
            ),
        )
    }

    /**
     * Creates the main headline item for the confirmation screen.
     *
     * @param text The headline text to display.
     * @return A center-aligned [HeaderViewModel].
     */
    private fun createBodyItem(text: String): Cell<*> {
        // Despite the name, this renders the headline as a centred header cell; body text goes
        // through createBodyText.
        return HeaderViewModel(PartialBindingViewHolder.WrapOption, spanUtils.centerAlign(text)).withSpacing()
    }

    /**
     * Creates the footer items for the confirmation screen: the primary button and spacing.
     *
     * @param onPrimaryCtaClickListener Callback for the primary button click.
     * @return A list of [Cell] items.
     */
    fun createPrimaryButtonItems(onPrimaryCtaClickListener: () -> Unit): List<Cell<*>> {
        // The confirm label is a fixed string resource rather than text from Confirmation2.
        val confirmationButton = resources.getString(StockRewardStrings.stockRewardString3)
        // The footer ends with SPACE_4X, larger than the 2X used after the reward screen's footer
        // buttons.
        return listOf(
            createButtonItem(onPrimaryCtaClickListener, confirmationButton),
            SpacingCellModel(SpacingViewHolder.Layout.SPACE_4X),
        )
    }

    /**
     * Creates the list of items to display on the confirmation screen after a reward has been claimed.
     * This includes the reward header, a headline, and a body text.
     *
     * @param confirmationContent The content of the confirmation message.
     * @param ticker The ticker symbol of the claimed reward.
     * @return A list of [Cell] items for the confirmation view.
     */
    fun buildConfirmationItems(
        confirmationContent: Confirmation2,
        ticker: String,
    ): List<Cell<*>> =
        listOf(
            createHeaderItem(ticker),
            SpacingCellModel(SpacingViewHolder.Layout.SPACE_2X),
            createBodyItem(confirmationContent.headline),
            SpacingCellModel(SpacingViewHolder.Layout.SPACE_1X),
            createBodyText(confirmationContent.body),
        )
}

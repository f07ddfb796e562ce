/*
 * Builds the ordered cell-model lists for a tip details screen, and an ExoPlayer that plays the
 * tip's video. The three screen builders each add the same frame: a spacer, a title, a spacer, a
 * body text and a spacer, then their own sections, then a disclosure accordion and a closing
 * spacer. The optional sections return null when there is nothing to show, and callers append them
 * only when they are non-null, so an empty section leaves no title or spacer behind. Card cells
 * come from cardsAutostashFactory, and the bind methods send later card changes to that same
 * factory.
 */
package com.velvomex.features.invest.tips.ui.factory

import android.content.Context
import android.content.res.Resources
import com.google.android.exoplayer2.DefaultRenderersFactory
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.velvomex.android.components.viewholder.TextViewHolder
import com.velvomex.android.components.viewmodel.TextViewModel
import com.velvomex.android.recyclerview.RecyclerCell
import com.velvomex.api.autostash.model.Allocation
import com.velvomex.api.brokerage.model.tips.TipsType
import com.velvomex.api.alnozo.model.Card
import com.velvomex.api.alnozo.model.InvestmentType
import com.velvomex.designcomponents.cells.holder.SpacingViewHolder
import com.velvomex.designcomponents.cells.model.AccordionViewModelNew
import com.velvomex.designcomponents.cells.model.SpacingCellModel
import com.velvomex.designcomponents.cells.utils.withDefaultMargins
import com.velvomex.designcomponents.cells.utils.withMargins
import com.velvomex.designcomponents.dialogs.factory.VideoSourceFactory
import com.velvomex.features.invest.tips.TipStrings
import com.velvomex.features.invest.tips.domain.model.CardsAutostash
import com.velvomex.features.invest.tips.ui.viewmodel.TipPlayerViewModel
import com.velvomex.theme.rise.RiseTheme
import javax.inject.Inject

/**
 * Constructs UI cells for the Tip Details Screen.
 */
internal class TipDetailsCellsFactory @Inject constructor(
    private val resources: Resources,
    private val context: Context,
    private val featuredSecuritiesCarouselFactory: FeaturedSecuritiesCarouselFactory,
    private val tipSmartValuePropFactory: TipSmartValuePropFactory,
    private val cardsAutostashFactory: CardsAutostashFactory,
    private val videoSourceFactory: VideoSourceFactory
) {

    /**
     * Each spacer call returns a new SpacingCellModel whose height is set by the SpacingViewHolder
     * layout named in its suffix.
     */
    fun makeSpacer1x() = SpacingCellModel(SpacingViewHolder.Layout.SPACE_1X)

    fun makeSpacer2x() = SpacingCellModel(SpacingViewHolder.Layout.SPACE_2X)

    fun makeSpacer3x() = SpacingCellModel(SpacingViewHolder.Layout.SPACE_3X)

    fun makeSpacer4x() = SpacingCellModel(SpacingViewHolder.Layout.SPACE_4X)

    fun makeSpacer6x() = SpacingCellModel(SpacingViewHolder.Layout.SPACE_6X)

    /**
     * Pairs the player with the fullscreen callback; the callback receives a Boolean from the
     * player view model.
     */
    fun makePlayerViewModel(
        player: Player,
        onFullscreenClickListener: (Boolean) -> Unit
    ) = TipPlayerViewModel(
        player = player,
        onFullscreenClickListener = onFullscreenClickListener
    )

    /**
     * Builds a player with default renderers and track selection, loads the tip's mediaUrl and
     * starts playback once it is ready. Nothing here keeps the returned player, so the caller must
     * release it when the screen goes away.
     */
    fun createMediaPlayer(tips: TipsType.Slug): ExoPlayer {
        val player: ExoPlayer = ExoPlayer.Builder(context)
            .setRenderersFactory(DefaultRenderersFactory(context))
            .setTrackSelector(DefaultTrackSelector(context))
            .build()
        // The source must be set before prepare(), because prepare() loads whatever source is set
        // at that moment.
        player.setMediaSource(videoSourceFactory.createVideoSource(tips.mediaUrl))
        player.prepare()
        player.setPlayWhenReady(true)
        return player
    }

    /**
     * Small bold title with the theme's text margins, used as the heading of every section.
     */
    fun makeTitle(text: CharSequence): RecyclerCell {
        val titleSmallTextVM = TextViewModel(
            layout = TextViewHolder.Layouts.TitleSmall,
            text = text,
            textStyle = TextViewHolder.TextStyle.BOLD
        )
        return titleSmallTextVM.withMargins(RiseTheme.textMargin)
    }

    fun makeBodyText(text: CharSequence): RecyclerCell {
        val bodyTextVM = TextViewModel(layout = TextViewHolder.Layouts.BodyMedium, text = text)
        return bodyTextVM.withMargins(RiseTheme.textMargin)
    }

    /**
     * An empty list gives null rather than an empty list, so callers add no orphan title or
     * spacers. Otherwise it gives four cells: a title, a 2x spacer, the carousel and a 6x spacer.
     */
    fun makeSecuritiesCells(
        tipSecurities: List<Any>,
        onPrimaryCtaClickListener: (Any) -> Unit,
        onSecondaryCtaClickListener: (Any) -> Unit,
    ): List<Any>? = if (tipSecurities.isNotEmpty()) {
        listOf(
            makeTitle(resources.getString(TipStrings.featuredSecuritiesTitle)),
            makeSpacer2x(),
            featuredSecuritiesCarouselFactory.makeCarouselViewModel(
                tipSecurities = tipSecurities,
                onPrimaryCtaClickListener = onPrimaryCtaClickListener,
                onSecondaryCtaClickListener = onSecondaryCtaClickListener,
            ),
            makeSpacer6x()
        )
    } else {
        null
    }

    /**
     * Small tertiary-coloured disclosure text with default margins; it is the accordion's body.
     */
    fun makeTertiaryText() = TextViewModel(
        layout = TextViewHolder.Layouts.BodySmall,
        text = resources.getString(TipStrings.disclosureText),
        textColor = TextViewHolder.TextColor.TEXT_TERTIARY,
    ).withDefaultMargins()

    /**
     * The trailing lambda is the accordion's last constructor argument and simply calls
     * onAccordionClickListener.
     */
    fun makeDisclosureAccordion(onAccordionClickListener: () -> Unit) =
        AccordionViewModelNew(
            title = resources.getString(TipStrings.disclosureTitle),
            views = listOf(makeTertiaryText()),
        ) {
            onAccordionClickListener()
        }.withMargins(RiseTheme.cellMargin)

    /**
     * Layout for a tip without autostash. With no securities it gives 7 cells; with securities the
     * carousel block is added before the accordion, which makes 11.
     */
    fun makeCellsWithoutAutostash(
        tipSecurities: List<Any>,
        onCarouselPrimaryCtaClickListener: (Any) -> Unit,
        onCarouselSecondaryCtaClickListener: (Any) -> Unit,
        onAccordionClickListener: () -> Unit
    ) = mutableListOf<Any>().apply {
        add(makeSpacer4x())
        add(makeTitle(resources.getString(TipStrings.noAutostashTipTitle)))
        add(makeSpacer3x())
        add(makeBodyText(resources.getString(TipStrings.noAutostashTipDescription)))
        add(makeSpacer6x())
        makeSecuritiesCells(
            tipSecurities = tipSecurities,
            onPrimaryCtaClickListener = onCarouselPrimaryCtaClickListener,
            onSecondaryCtaClickListener = onCarouselSecondaryCtaClickListener,
        )?.also {
            addAll(it)
        }
        add(makeDisclosureAccordion(onAccordionClickListener))
        add(makeSpacer4x())
    }

    /**
     * Same frame as the other builders, but an autostash card section comes before the securities
     * carousel.
     */
    fun makeAutostashTipCells(
        tipSecurities: List<Any>,
        cardsAutostash: CardsAutostash,
        onCarouselPrimaryCtaClickListener: (Any) -> Unit,
        onCarouselSecondaryCtaClickListener: (Any) -> Unit,
        onCardAutostashClickListener: (Card) -> Unit,
        onAccordionClickListener: () -> Unit,
    ) = mutableListOf<Any>().apply {
        add(makeSpacer4x())
        add(makeTitle(resources.getString(TipStrings.autostashTipTitle)))
        add(makeSpacer3x())
        add(makeBodyText(resources.getString(TipStrings.autostashTipDescription)))
        add(makeSpacer6x())
        // COIN cards are removed before ranking, so they never appear in the autostash section.
        val cards = cardsAutostash.card.cards.filterNot { it.investmentType == InvestmentType.COIN }
        // With no schedule there are no allocations, so every remaining card counts as not
        // allocated.
        val allocations: List<Allocation> = cardsAutostash.setSchedule?.allocations ?: emptyList()
        makeAutostashCells(cards, allocations, onCardAutostashClickListener)?.also {
            addAll(it)
        }
        makeSecuritiesCells(
            tipSecurities = tipSecurities,
            onPrimaryCtaClickListener = onCarouselPrimaryCtaClickListener,
            onSecondaryCtaClickListener = onCarouselSecondaryCtaClickListener,
        )?.also {
            addAll(it)
        }
        add(makeDisclosureAccordion(onAccordionClickListener))
        add(makeSpacer4x())

    }

    /**
     * Unlike the other builders, this always adds the smart value-prop title and cell, whether
     * securities exist or not. Both flags pass to tipSmartValuePropFactory unchanged.
     */
    fun makeTipCells(
        tipSecurities: List<Any>,
        firstFlag: Boolean,
        secondFlag: Boolean,
        onCarouselPrimaryCtaClickListener: (Any) -> Unit,
        onCarouselSecondaryCtaClickListener: (Any) -> Unit,
        onSmartCtaClickListener: () -> Unit,
        onAccordionClickListener: () -> Unit
    ): List<Any> = mutableListOf<Any>().apply {
        add(makeSpacer4x())
        add(makeTitle(resources.getString(TipStrings.tipTitle)))
        add(makeSpacer3x())
        add(makeBodyText(resources.getString(TipStrings.tipDescription)))
        add(makeSpacer6x())
        makeSecuritiesCells(
            tipSecurities = tipSecurities,
            onPrimaryCtaClickListener = onCarouselPrimaryCtaClickListener,
            onSecondaryCtaClickListener = onCarouselSecondaryCtaClickListener,
        )?.also {
            addAll(it)
        }
        add(makeTitle(resources.getString(TipStrings.smartValuePropTitle)))
        add(makeSpacer1x())
        add(
            tipSmartValuePropFactory.makeSmartValuePropCell(
                firstFlag,
                secondFlag,
                onSmartCtaClickListener
            )
        )
        add(makeSpacer3x())

        add(makeDisclosureAccordion(onAccordionClickListener))
        add(makeSpacer4x())

    }

    /**
     * Keeps the cards whose id matches no allocation's cardId, ranks them by current value from
     * highest to lowest and shows at most three. For example, values 5, none, 12 and 8 become 12,
     * 8 and 5. It returns null when no card is left.
     */
    fun makeAutostashCells(
        cards: List<Card>,
        allocations: List<Allocation>,
        onCardAutostashClickListener: (Card) -> Unit
    ): List<Any>? {
        val enrolledCards = cards.filter { card -> allocations.none { it.cardId == card.id } }
        // sort the unenrolled cards by current value descending
        val sortedCards = enrolledCards.sortedWith(CurrentValueComparator())
        // take(3) returns fewer cards without error when fewer than three are left.
        val cardsToDisplay = sortedCards.take(3)
        val cardsCells = cardsAutostashFactory.makeCardAutostashCells(cardsToDisplay, onCardAutostashClickListener)
        return if (cardsToDisplay.isNotEmpty()) {
            val list = mutableListOf<Any>()
            list.add(makeTitle(resources.getString(TipStrings.autostashCardsTitle)))
            // Each card cell gets cell margins here, unlike the text cells, which use text
            // margins.
            cardsCells.forEach { list.add(it.withMargins(RiseTheme.cellMargin)) }
            list.add(makeSpacer6x())
            list
        } else {
            null
        }
    }

    /**
     * Sends the card and its click listener to cardsAutostashFactory to update that card's cell.
     */
    fun bindCardCell(card: Card, onClickListener: (Card) -> Unit) {
        cardsAutostashFactory.updateCardAutostashCell(card, onClickListener)
    }

    /**
     * Same as bindCardCell, but it also passes a value to the factory's enrolled-card update.
     */
    fun bindCardCellWithValue(card: Card, value: Float, onClickListener: (Card) -> Unit) {
        cardsAutostashFactory.updateEnrolledCardAutostashCell(card, value, onClickListener)
    }
    /**
     * Gives a descending order by passing card2 before card1. For card1 = 3f and card2 = 7f,
     * compareValues(7f, 3f) is positive, so card1 sorts after card2. A null card, investment or
     * value counts as 0f.
     */
    private class CurrentValueComparator : Comparator<Card> {
        override fun compare(card1: Card?, card2: Card?): Int {
            return compareValues(
                card2?.userInvestment?.currentValue ?: 0f,
                card1?.userInvestment?.currentValue ?: 0f
            )
        }
    }

    companion object
}

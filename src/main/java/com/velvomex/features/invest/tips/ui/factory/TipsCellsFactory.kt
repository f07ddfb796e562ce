/*
 * Assembles the cell lists for the investment tips screen in three variants: the standard list
 * with the Smart card, an autostash list that shows the user's unallocated cards, and a secondary
 * list with only the carousel and accordion. Each builder appends cells in display order. When a
 * helper returns null for empty input, the builder leaves out the whole carousel or card section.
 * Section content comes from injected factories for the securities carousel, the Smart card and
 * the autostash cards. The class also creates a tip's header video player and adapter, and it
 * forwards card button and value updates to the card factory.
 */
package com.velvomex.features.invest.tips.ui.factory

import android.content.Context
import android.content.res.Resources
import com.google.android.exoplayer2.DefaultRenderersFactory
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.velvomex.android.components.viewholder.TextViewHolder.Layouts
import com.velvomex.android.components.viewholder.TextViewHolder.TextColor
import com.velvomex.android.components.viewholder.TextViewHolder.TextStyle
import com.velvomex.android.components.viewmodel.TextViewModel2
import com.velvomex.router.domain.model.CardUuid2
import com.velvomex.android.recyclerview.Cell
import com.velvomex.api.autostash.model.Allocation
import com.velvomex.api.brokerage.model.tips.TipsType
import com.velvomex.api.alnozo.model.Card
import com.velvomex.designcomponents.cells.holder.SpacingViewHolder.Layout
import com.velvomex.designcomponents.cells.model.AccordionCellModel
import com.velvomex.designcomponents.cells.model.SpacingCellModel
import com.velvomex.designcomponents.cells.utils.withBottomSpacing
import com.velvomex.designcomponents.cells.utils.withDefaultSpacing
import com.velvomex.designcomponents.dialogs.factory.MediaSourceFactory
import com.velvomex.features.invest.tips.TipsStrings
import com.velvomex.features.invest.tips.domain.model.CardsAutostashModel
import com.velvomex.features.invest.tips.domain.model.TipSecurity
import com.velvomex.theme.rise.ThemeDrawableIds
import com.velvomex.features.invest.tips.ui.viewmodel.TipHeaderVideoAdapter

/**
 * This Factory class contains functionality to help construct the cells for the list of securities.
 */
internal class TipsCellsFactory(
    private val resources: Resources,
    private val context: Context,
    private val featuredSecuritiesCarouselFactory: TipsCellFactory,
    private val tipSmartValuePropFactory: TipSmartValuePropFactory,
    private val cardsAutostashFactory: CardCellFactory,
    private val videoSourceFactory: MediaSourceFactory
) {

    companion object {
        /**
         * Upper bound on the autostash cards shown by buildAutostashCards, applied after filtering
         * and sorting.
         */
        private const val MAX_ITEMS = 3
    }

    /**
     * Builds the list of tips cells.
     * @param tipSecurities the list of [TipSecurity] to display in the carousel cells.
     * @param isLinked is the user linked.
     * @param isAutoInvestDeposited has the user deposited an autostash.
     * @param onCarouselPrimaryCtaClickListener listener for Primary Button in the Carousel.
     * @param onCarouselSecondaryCtaClickListener listener for Secondary Button in the Carousel.
     * @param onSmartCtaClickListener listener for the smart card's button.
     * @param onAccordionClickListener listener for clicking on the accordion view.
     */
    fun buildTipsCells(
        tipSecurities: List<TipSecurity>,
        isLinked: Boolean,
        isAutoInvestDeposited: Boolean,
        onCarouselPrimaryCtaClickListener: (TipSecurity) -> Unit,
        onCarouselSecondaryCtaClickListener: (CardUuid2) -> Unit,
        onSmartCtaClickListener: () -> Unit,
        onAccordionClickListener: () -> Unit
    ): List<Cell<*>> {
        // Cells are appended top to bottom, so the order of these calls is the on-screen order.
        val list = mutableListOf<Cell<*>>()
        list.add(createSpace4x())
        list.add(createTitleText(resources.getString(TipsStrings.tipsTitle)))
        list.add(createSpace3x())
        list.add(
            createBodyText(
                resources.getString(
                    TipsStrings.tipsBody
                )
            )
        )
        list.add(createSpace6x())
        val carouselCells = buildCarouselCells(
            tipSecurities,
            onCarouselPrimaryCtaClickListener,
            onCarouselSecondaryCtaClickListener
        )
        // A null result means there are no tip securities. The carousel title, the carousel and
        // their spacing are then left out, and the Smart section follows the intro text directly.
        if (carouselCells != null) {
            list.addAll(carouselCells)
        }
        list.add(
            createTitleText(
                resources.getString(
                    TipsStrings.smartSectionTitle
                )
            )
        )
        list.add(createSpace1x())
        // isLinked goes into the isSmartIra position. A linked user therefore gets the Smart IRA
        // subtitle and the sub-account button label and never sees the placeholder line. An
        // unlinked user sees the placeholder only when isAutoInvestDeposited is false.
        list.add(
            tipSmartValuePropFactory.buildSmartCard(
                isLinked,
                isAutoInvestDeposited,
                onSmartCtaClickListener
            )
        )
        list.add(createSpace3x())
        list.add(createAccordion(onAccordionClickListener))
        list.add(createSpace4x())
        return list
    }


    /**
     * Builds the autostash variant: intro text, then up to three unallocated cards, then the
     * carousel and the accordion. This list has no Smart card section.
     */
    fun buildTipsWithAutostash(
        tipSecurities: List<TipSecurity>,
        cardsAutostash: CardsAutostashModel,
        onCarouselPrimaryCtaClickListener: (TipSecurity) -> Unit,
        onCarouselSecondaryCtaClickListener: (CardUuid2) -> Unit,
        onCardAutostashClickListener: ((Card) -> Unit),
        onAccordionClickListener: () -> Unit,
    ): List<Cell<*>> {
        val list = mutableListOf<Cell<*>>()
        list.add(createSpace4x())
        list.add(
            createTitleText(
                resources.getString(
                    TipsStrings.autostashTipsTitle
                )
            )
        )
        list.add(createSpace3x())
        list.add(
            createBodyText(
                resources.getString(
                    TipsStrings.autostashTipsBody
                )
            )
        )
        list.add(createSpace6x())

        // With no schedule, allocations is empty, so no card is filtered out and the section lists
        // the three highest-valued cards.
        val allCards = cardsAutostash.cards.cards
        val allocations = cardsAutostash.manageSetSchedule?.allocations ?: listOf()
        val autostashCards = buildAutostashCards(allCards, allocations, onCardAutostashClickListener)
        if (autostashCards != null) {
            list.addAll(autostashCards)
        }

        val carouselCells = buildCarouselCells(
            tipSecurities,
            onCarouselPrimaryCtaClickListener,
            onCarouselSecondaryCtaClickListener
        )
        if (carouselCells != null) {
            list.addAll(carouselCells)
        }

        list.add(createAccordion(onAccordionClickListener))
        list.add(createSpace4x())
        return list
    }

    fun buildAutostashCards(
        cards: List<Card>,
        allocations: List<Allocation>,
        onCardAutostashClickListener: (Card) -> Unit
    ): List<Cell<*>>? {
        // Keeps each card whose id matches no allocation's cardId, orders the result by current
        // value with the highest first, and keeps at most MAX_ITEMS. For example, four unallocated
        // cards worth 10, 50 and 30, plus one with no investment value (counted as 0), come out as
        // 50, 30, 10.
        val filteredCards = cards.filterNot {card ->
            allocations.any { it.cardId == card.id }
        }.sortedWith(CurrentValueComparator()).take(MAX_ITEMS)
        // The card cells are built before the emptiness check, so the card factory is called even
        // when every card is allocated, and its result is then discarded.
        val cardCells = cardsAutostashFactory.createCardCells(
            cards = filteredCards,
            onCardAutostashClickListener = onCardAutostashClickListener
        )
        // Returns null instead of an empty list so callers can skip the section, including its
        // title and trailing gap.
        return if (filteredCards.isNotEmpty()) {
            mutableListOf<Cell<*>>().apply {
                add(createTitleText(resources.getString(TipsStrings.autostashCardsTitle)))
                addAll(cardCells.map { it.withBottomSpacing(ThemeDrawableIds.dimenRadiusMedium) })
                add(createSpace6x())
            }
        } else {
            null
        }
    }


    /**
     * Builds the list of Cells to be displayed for the carousel.
     * @param tipSecurities the list of [TipSecurity] to display in the carousel cells.
     * @param onPrimaryCtaClickListener Primary button in card was clicked
     * @param onSecondaryCtaClickListener Secondary button in card was clicked
     */
    fun buildCarouselCells(
        tipSecurities: List<TipSecurity>,
        onPrimaryCtaClickListener: (TipSecurity) -> Unit,
        onSecondaryCtaClickListener: (CardUuid2) -> Unit
    ): List<Cell<*>>? {
        // Produces four cells (title, gap, carousel, gap), or null when there are no securities.
        return if (tipSecurities.isNotEmpty()) {
            listOf(
                createTitleText(
                    resources.getString(
                        TipsStrings.carouselTitle
                    )
                ),
                createSpace2x(),
                featuredSecuritiesCarouselFactory.buildSecurityList(
                    tipSecurities,
                    onPrimaryCtaClickListener,
                    onSecondaryCtaClickListener
                ),
                createSpace6x()
            )
        } else {
            null
        }
    }

    fun createSpace1x() = SpacingCellModel(
        Layout.SPACE_1X
    )

    fun createSpace2x() = SpacingCellModel(
        Layout.SPACE_2X
    )

    fun createSpace3x() = SpacingCellModel(
        Layout.SPACE_3X
    )

    fun createSpace4x() = SpacingCellModel(
        Layout.SPACE_4X
    )

    fun createSpace6x() = SpacingCellModel(
        Layout.SPACE_6X
    )

    /**
     * Every builder shares the title and body helpers, so changing their style changes all three
     * lists.
     */
    fun createTitleText(text: CharSequence): Cell<*> {
        return TextViewModel2(
            layout = Layouts.TitleSmall,
            text = text,
            textStyle = TextStyle.BOLD
        ).withBottomSpacing(ThemeDrawableIds.imageBanner)
    }

    fun createBodyText(text: CharSequence): Cell<*> {
        return TextViewModel2(
            layout = Layouts.BodyMedium,
            text = text
        ).withBottomSpacing(ThemeDrawableIds.imageBanner)
    }

    fun createAccordion(onAccordionClickListener: () -> Unit): Cell<*> {
        // The accordion holds a single tertiary text cell as its expandable content.
        return AccordionCellModel(
            text = resources.getString(TipsStrings.accordionTitle),
            cellModels = listOf(
                createTertiaryText()
            ),
            onToggle = { accordionClickAdapter(onAccordionClickListener, it) }
        ).withBottomSpacing(ThemeDrawableIds.dimenRadiusMedium)
    }

    /**
     * The expanded state from onToggle is ignored, so the listener runs on every toggle, whether
     * the accordion opens or closes.
     */
    private fun accordionClickAdapter(onAccordionClickListener: () -> Unit, isExpanded: Boolean) {
        onAccordionClickListener()
    }

    fun createTertiaryText(): Cell<*> {
        return TextViewModel2(
            layout = Layouts.BodySmall,
            text = resources.getString(TipsStrings.accordionText),
            textColor = TextColor.TEXT_TERTIARY
        ).withDefaultSpacing()
    }

    /**
     * Builds the list of secondary tips cells.
     * @param tipSecurities the list of [TipSecurity] to display in the carousel cells.
     * @param onCarouselPrimaryCtaClickListener listener for Primary Button in the Carousel.
     * @param onCarouselSecondaryCtaClickListener listener for Secondary Button in the Carousel.
     * @param onAccordionClickListener listener for clicking on the accordion view.
     */
    fun buildSecondaryTipsCells(
        tipSecurities: List<TipSecurity>,
        onCarouselPrimaryCtaClickListener: (TipSecurity) -> Unit,
        onCarouselSecondaryCtaClickListener: (CardUuid2) -> Unit,
        onAccordionClickListener: () -> Unit,
    ): List<Cell<*>> {
        val list = mutableListOf<Cell<*>>()
        list.add(createSpace4x())
        list.add(
            createTitleText(
                resources.getString(
                    TipsStrings.secondaryTipsTitle
                )
            )
        )
        list.add(createSpace3x())
        list.add(
            createBodyText(
                resources.getString(
                    TipsStrings.secondaryTipsBody
                )
            )
        )
        list.add(createSpace6x())
        // Uses the same carousel section as the other builders. Because this list has no Smart
        // section, the accordion follows the carousel, or the intro text when there are no
        // securities.
        val carouselCells = buildCarouselCells(
            tipSecurities,
            onCarouselPrimaryCtaClickListener,
            onCarouselSecondaryCtaClickListener
        )
        if (carouselCells != null) {
            list.addAll(carouselCells)
        }
        list.add(createAccordion(onAccordionClickListener))
        list.add(createSpace4x())
        return list
    }


    //region VideoMethods
    fun createVideoViewModel(
        player: Player,
        onFullscreenClickListener: ((Long) -> Unit)
    ): TipHeaderVideoAdapter {
        return TipHeaderVideoAdapter(
            player = player,
            onFullscreenClickListener = onFullscreenClickListener
        )
    }

    /**
     * Builds a player with the default renderers and track selector, then loads the tip's mediaUrl
     * through the media source factory. It prepares the player and sets playWhenReady, so playback
     * starts by itself once enough media is buffered. The returned player is not released here, so
     * its lifetime belongs to the caller.
     */
    fun createPlayer(tips: TipsType.Slug): ExoPlayer {
        return ExoPlayer
            .Builder(context)
            .setRenderersFactory(DefaultRenderersFactory(context))
            .setTrackSelector(DefaultTrackSelector(context))
            .build().apply {
                setMediaSource(videoSourceFactory.createMediaSourceFromString(tips.mediaUrl))
                prepare()
                setPlayWhenReady(true)
            }
    }
    //endregion

    //region TipAutostashMethods

    fun onCardClicked(
        card: Card,
        onClickListener: (Card) -> Unit,
    ) = cardsAutostashFactory.updateCardButton(card, onClickListener)

    /**
     * Passes the fraction to the card factory as its amount argument, together with the card and
     * its click listener.
     */
    fun updateCardFraction(
        card: Card,
        fraction: Float,
        onClickListener: (Card) -> Unit
    ) = cardsAutostashFactory.updateCardValue(
        card = card,
        amount = fraction,
        onClickListener = onClickListener,
    )
    //endregion

    /**
     * Orders cards by the current value of their investment, highest first.
     */
    class CurrentValueComparator : Comparator<Card> {
        // The arguments are swapped, with o2 before o1, which makes the sort descending. A missing
        // investment value counts as 0.0, so such a card sorts after any card with a positive
        // value.
        override fun compare(o1: Card, o2: Card): Int {
            return compareValues(
                /* a = */ o2.userInvestment?.currentValue ?: 0.0f,
                /* b = */ o1.userInvestment?.currentValue ?: 0.0f
            )
        }
    }
}

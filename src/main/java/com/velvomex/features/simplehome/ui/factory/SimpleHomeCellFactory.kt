/*
 * Turns a SimpleHomeData snapshot into the ordered list of recycler cells for the simple home
 * screen, plus a disclosure accordion that the result also carries separately.
 * makeSimpleHomeViewModel is the entry point: it builds the accordion once, works out whether a
 * bank account exists, and then picks one of two layouts depending on isLowFunds(). Each layout is
 * a flat listOfNotNull, so a section builder that returns null (no notification, funded-only
 * spacers, the overview card, the building-wealth guide, the next-steps grid) simply drops out.
 * Sections with several rows are nested lists wrapped by CellRecyclerViewModelFactory. Every click
 * reaches the caller through the listener lambdas, captured when the cells are built.
 */
package com.velvomex.features.simplehome.ui.factory

import android.content.Context
import android.content.res.Resources
import androidx.recyclerview.widget.GridLayoutManager
import com.velvomex.android.banjo.common.BanjoStrings
import com.velvomex.android.components.core.media.IconSize
import com.velvomex.android.components.core.resources.ImageResource
import com.velvomex.android.components.core.resources.ImageTint
import com.velvomex.android.components.viewholder.TextViewHolder
import com.velvomex.android.components.viewmodel.TextViewModel
import com.velvomex.android.recyclerview.DiffAdapter
import com.velvomex.android.recyclerview.RecyclerCell
import com.velvomex.android.tokenexpress.common.TokenExpressAttrs
import com.velvomex.banjo.common.FirstLinkSpan
import com.velvomex.banjo.common.PrivacyPolicyLink as PrivacyLinkSpan
import com.velvomex.banjo.common.ThirdLinkSpan
import com.velvomex.coremodels.model.Money
import com.velvomex.designcomponents.cells.factory.CellRecyclerViewModelFactory
import com.velvomex.designcomponents.cells.holder.CellRecyclerViewHolder
import com.velvomex.designcomponents.cells.holder.DividerViewHolder
import com.velvomex.designcomponents.cells.holder.SpacingViewHolder
import com.velvomex.designcomponents.cells.model.AccordionViewModelNew
import com.velvomex.designcomponents.cells.model.CellRecyclerViewModel
import com.velvomex.designcomponents.cells.model.DividerCellModel
import com.velvomex.designcomponents.cells.model.SpacingCellModel
import com.velvomex.designcomponents.cells.utils.addDividers
import com.velvomex.designcomponents.cells.utils.toCell
import com.velvomex.designcomponents.cells.utils.wrap
import com.velvomex.designcomponents.recyclerview.decoration.GridSpacingItemDecoration as GridDecoration
import com.velvomex.features.simplehome.SimpleHomeDrawables
import com.velvomex.features.simplehome.SimpleHomeStrings
import com.velvomex.features.simplehome.domain.model.AccountItem
import com.velvomex.features.simplehome.domain.model.AccountType
import com.velvomex.features.simplehome.domain.model.BankAccount
import com.velvomex.features.simplehome.domain.model.FaqAction
import com.velvomex.features.simplehome.domain.model.SimpleHomeData
import com.velvomex.features.simplehome.domain.model.SimpleHomeNotification
import com.velvomex.features.simplehome.domain.model.SubscriptionPaymentCapability
import com.velvomex.features.simplehome.ui.mvvm.model.CellListModel
import com.velvomex.features.simplehome.ui.util.FundingCTA
import com.velvomex.features.simplehome.ui.util.SimpleHomeTextFormatter
import com.velvomex.features.simplehome.ui.util.WaysToInvestType
import com.velvomex.features.simplehome.ui.util.predicate.ShowMoneyEarnedPredicate
import com.velvomex.features.simplehome.ui.viewholder.WelcomeTileViewHolder
import com.velvomex.features.simplehome.ui.viewmodel.ActionItemModel
import com.velvomex.features.simplehome.ui.viewmodel.FaqItemModel
import com.velvomex.features.simplehome.ui.viewmodel.GuideItemModel
import com.velvomex.features.simplehome.ui.viewmodel.NextStepItemModel
import com.velvomex.features.simplehome.ui.viewmodel.NotificationItemModel
import com.velvomex.features.simplehome.ui.viewmodel.OverviewItemModel
import com.velvomex.features.simplehome.ui.viewmodel.SimpleHomeCardModel
import com.velvomex.router.domain.model.AccountId
import com.velvomex.router.util.Urls
import com.velvomex.theme.assets.ThemeAssets
import com.velvomex.theme.rise.RiseTheme
import com.velvomex.uicore.extensions.setIdentifier
import com.velvomex.utils.MoneyUtils
import com.velvomex.utils.span.SpanUtils
import com.velvomex.utils.text.multiParagraph
import java.net.URL
import java.util.UUID
import com.velvomex.android.components.viewmodel.CellRecyclerViewModel as ComponentsCellRecyclerViewModel

/**
 * Holds no mutable state. Each call builds fresh cell models from string resources, the theme
 * icons and the injected formatters, so it can be called again on every data change. The single
 * exception is CellId.NextStepsGuide, whose identifier is fixed for the life of the process.
 */
class SimpleHomeCellFactory(
    private val cellRecyclerViewModelFactory: CellRecyclerViewModelFactory,
    private val context: Context,
    private val resources: Resources,
    private val spanUtils: SpanUtils,
    private val moneyUtils: MoneyUtils,
    private val simpleHomeTextUtil: SimpleHomeTextFormatter,
    private val showMoneyEarnedPredicate: ShowMoneyEarnedPredicate,
    private val urls: Urls,
) {

    /**
     * Entry point. The caller supplies one lambda per interactive element, but each branch
     * forwards only the ones its layout uses: the low-funds path ignores the wealth-building,
     * ways-to-invest, overview, cash-balance and invest listeners, and the other path ignores the
     * link-payment and FAQ listeners.
     */
    fun makeSimpleHomeViewModel(
        simpleHomeData: SimpleHomeData,
        nextStepsCtaListener: (FundingCTA, Boolean, SubscriptionPaymentCapability, Boolean) -> Unit,
        notificationCtaClickListener: (SimpleHomeNotification) -> Unit,
        notificationDismissClickListener: (String) -> Unit,
        wealthBuildingClickListener: (String) -> Unit,
        linkPaymentMethodClickListener: () -> Unit,
        waysToInvestClickListener: (WaysToInvestType, AccountId?) -> Unit,
        onRiskDisclosureClickListener: (URL) -> Unit,
        onAccordionClickListener: () -> Unit,
        onUrlClickListener:(URL) -> Unit,
        onCashBalanceClickListener:() -> Unit,
        onOverviewItemClickListener:(AccountItem) -> Unit,
        onOverviewToolTipClickListener:() -> Unit,
        onAddCashClickListener:(Boolean) -> Unit,
        onInvestInSmartClickListener:() -> Unit,
        onInvestClickListener:() -> Unit,
        onFAQActionClickListener:(FaqAction) -> Unit,
    ): CellListModel {
        // Built first because the same instance is placed inside the cell list and is also
        // returned as accordionViewModelNew, so both point at one object.
        val avmn = makeAccordionDisclosure(onAccordionClickListener, onUrlClickListener)
        // True only when a bank account is present. The value is passed to every next-steps
        // callback and is captured by the overview card's add-cash action.
        val hasStashBank = simpleHomeData.bankAccount() != null

        // Low funds takes priority over the funded flag. A user reported as both funded and
        // low-funds gets the reduced layout, with a next-steps grid and no overview card.
        val modelList = if (simpleHomeData.isLowFunds()) {
            // The reduced layout adds a payment-method prompt and FAQs, and leaves out the
            // overview card, ways to invest and building wealth.
            makeFundedHomeModels(
                simpleHomeData,
                hasStashBank,
                avmn,
                nextStepsCtaListener,
                notificationCtaClickListener,
                notificationDismissClickListener,
                linkPaymentMethodClickListener,
                onRiskDisclosureClickListener,
                onFAQActionClickListener
            )
        } else {
            // The full layout. Inside it, isFunded() alone decides which optional sections appear,
            // because isLowFunds() is already known to be false here.
            makeSimpleHomeModels(
                simpleHomeData,
                hasStashBank,
                avmn,
                nextStepsCtaListener,
                notificationCtaClickListener,
                notificationDismissClickListener,
                wealthBuildingClickListener,
                waysToInvestClickListener,
                onRiskDisclosureClickListener,
                onCashBalanceClickListener,
                onOverviewItemClickListener,
                onOverviewToolTipClickListener,
                onAddCashClickListener,
                onInvestInSmartClickListener,
                onInvestClickListener
            )
        }

        // The accordion appears here and also inside models, so consumers can reach it without
        // searching the list.
        return CellListModel(
            models =  modelList,
            accordionViewModelNew = avmn
        )
    }

    /**
     * Layout for the low-funds case. Every builder in it returns a cell except makeNotification,
     * which returns null when there are no notifications.
     */
    private fun makeFundedHomeModels(
        simpleHomeData: SimpleHomeData,
        hasStashBank: Boolean,
        avmn: AccordionViewModelNew,
        nextStepsCtaListener: (FundingCTA, Boolean, SubscriptionPaymentCapability, Boolean) -> Unit,
        notificationCtaClickListener: (SimpleHomeNotification) -> Unit,
        notificationDismissClickListener: (String) -> Unit,
        linkPaymentMethodClickListener: () -> Unit,
        onRiskDisclosureClickListener: (URL) -> Unit,
        onFAQActionClickListener:(FaqAction) -> Unit,
    ): List<RecyclerCell> {
        // Order here is the on-screen order. listOfNotNull drops the notification slot when it is
        // absent, so the first 2x spacer then becomes the top item.
        val modelList: List<RecyclerCell> = listOfNotNull(
            // Notification
            makeNotification(
                simpleHomeData.notifications(),
                notificationCtaClickListener,
                notificationDismissClickListener
            ),
            // vSpace
            makeSpacer2x(),
            // Subtitle
            makeLabelCell(),
            // Prompt to add payment
            makeAddPaymentContainer(linkPaymentMethodClickListener),
            // Next steps section
            makeNextStepsSection(
                false,
                simpleHomeData.subscriptionPaymentCapability(),
                hasStashBank,
                nextStepsCtaListener,
            ),
            // spacing
            makeSpacer2x(),
            // FAQ
            makeFaqSection(onFAQActionClickListener),
            // spacing
            makeSpacer4x(),
            // Risk Disclosure
            makeRiskDisclosureCell(onRiskDisclosureClickListener),
            // vSpace
            makeSpacer2x(),
            // Accordion
            avmn,
            // vSpace
            makeSpacer2x(),
        )
        // The returned list has no nulls. With no notifications it holds 12 cells: two spacers
        // around the label, the payment prompt, next steps, then spacer, FAQ, 4x spacer, risk
        // text, spacer, accordion and spacer.
        return modelList
    }

    /**
     * Full layout. isFunded() is read separately by each optional builder, so the three optional
     * spacers, the overview card and exactly one of the two building-wealth slots all switch
     * together.
     */
    private fun makeSimpleHomeModels(
        simpleHomeData: SimpleHomeData,
        hasStashBank: Boolean,
        avmn: AccordionViewModelNew,
        nextStepsCtaListener: (FundingCTA, Boolean, SubscriptionPaymentCapability, Boolean) -> Unit,
        notificationCtaClickListener: (SimpleHomeNotification) -> Unit,
        notificationDismissClickListener: (String) -> Unit,
        wealthBuildingClickListener: (String) -> Unit,
        waysToInvestClickListener: (WaysToInvestType, AccountId?) -> Unit,
        onRiskDisclosureClickListener: (URL) -> Unit,
        onCashBalanceClickListener: () -> Unit,
        onOverviewItemClickListener: (AccountItem) -> Unit,
        onOverviewToolTipClickListener: () -> Unit,
        onAddCashClickListener: (Boolean) -> Unit,
        onInvestInSmartClickListener: () -> Unit,
        onInvestClickListener: () -> Unit,
    ): List<RecyclerCell> {
        // The building-wealth container appears in one of two positions. When unfunded it sits
        // before next steps; when funded it sits after ways to invest. The IfFunded and
        // IfNotFunded helpers test the same flag in opposite directions, so only one of them ever
        // yields a cell.
        val modelList: List<RecyclerCell> = listOfNotNull(
            // Notification
            makeNotification(
                simpleHomeData.notifications(),
                notificationCtaClickListener,
                notificationDismissClickListener
            ),
            // vSpace
            makeSpacer2x(),
            // Subtitle
            makeLabelCell(),
            // vSpace conditional on funded state
            makeOptionalSpacer(simpleHomeData.isFunded()),
            // Overview
            makeSimpleHomeCard(
                simpleHomeData,
                onOverviewItemClickListener,
                onOverviewToolTipClickListener,
                {onAddCashClickListener(hasStashBank)},
                onInvestInSmartClickListener,
                onInvestClickListener,
                onCashBalanceClickListener,
            ),
            // vSpace conditional on funded state
            makeOptionalSpacer(simpleHomeData.isFunded()),
            // Building Wealth if not funded
            buildingWealthIfNotFunded(simpleHomeData, wealthBuildingClickListener),
            // Next steps section
            makeNextStepsSection(
                simpleHomeData.isFunded(),
                simpleHomeData.subscriptionPaymentCapability(),
                hasStashBank,
                nextStepsCtaListener,
            ),
            // spacing
            makeSpacer2x(),
            // Ways to Invest
            makeWaysToInvestCell(simpleHomeData, waysToInvestClickListener),
            // vSpace conditional on funded state
            makeOptionalSpacer(simpleHomeData.isFunded()),
            // Building Wealth if funded
            buildingWealthIfFunded(simpleHomeData, wealthBuildingClickListener),
            // spacing
            makeSpacer4x(),
            // Risk Disclosure
            makeRiskDisclosureCell(onRiskDisclosureClickListener),
            // vSpace
            makeSpacer2x(),
            // Accordion
            avmn,
            // vSpace
            makeSpacer2x(),
        )
        // Worked example: funded with one notification gives notification, spacer, label, spacer,
        // card, spacer, ways to invest after a spacer, spacer, building wealth, and the closing
        // disclosure cells. Next steps and the early building-wealth slot are dropped as nulls.
        return modelList
    }

    /**
     * Returns null when unfunded, so listOfNotNull removes this slot.
     */
    private fun buildingWealthIfFunded(
        simpleHomeData: SimpleHomeData,
        buildingWealthClickListener: (String) -> Unit,
    ): CellRecyclerViewModel? = if (simpleHomeData.isFunded()) {
        // A new container is built on each call, so it shares no instance with the not-funded
        // slot.
        makeBuildingWealthContainer(buildingWealthClickListener)
    } else null

    /**
     * Mirror of buildingWealthIfFunded. It returns the container only when the user is not funded.
     */
    private fun buildingWealthIfNotFunded(
        simpleHomeData: SimpleHomeData,
        buildingWealthClickListener: (String) -> Unit,
    ): CellRecyclerViewModel? = if (!simpleHomeData.isFunded()) {
        // Same container content as the funded slot; only its position in the list differs.
        makeBuildingWealthContainer(buildingWealthClickListener)
    } else null

    // region Shared
    private fun getOptionalBalance(account: AccountItem): Money? {
        // The predicate decides from the earned amount alone whether to show it. When it rejects
        // the amount, the overview row gets a null earned value.
        return if (showMoneyEarnedPredicate(account.moneyEarned())) {
            // moneyEarned() is called a second time here rather than reused from the check above,
            // so it is expected to return the same value.
            account.moneyEarned()
        } else null
    }
    // endregion

    // region ways to invest
    fun makeWaysToInvestContainer(
        simpleHomeData: SimpleHomeData,
        listener: (WaysToInvestType, AccountId?) -> Unit
    ): RecyclerCell {
        // Rows are collected in display order and wrapped as one nested cell at the end.
        val modelList = mutableListOf<RecyclerCell>()

        // The section opens with a 1x spacer, the title, then a 2x spacer.
        modelList.add(makeSpacer1x())
        modelList.add(makeTitleCellBold())
        modelList.add(makeSpacer2x())
        // Auto-invest appears only for funded users and gets its own inset divider. The divider is
        // needed because the cells from makeWaysToInvestCells are divided only among themselves.
        if (simpleHomeData.isFunded()) {
            // Auto-invest has no account, so the listener receives null as the AccountId.
            modelList.add(makeAutoInvestCell { listener(WaysToInvestType.AUTO_INVEST, null)})
            modelList.add(
                DividerCellModel(
                    DividerViewHolder.ThemedLayouts.Inset
                )
            )
        }

        // Whether each row offers funding or enrolment comes from the presence of a matching
        // account, not from isFunded().
        modelList.addAll(
            makeWaysToInvestCells(
                smartAccountId = getSmartAccountId(simpleHomeData),
                retireAccountId = getRetireAccountId(simpleHomeData),
                listener = listener
            )
        )
        // A trailing spacer closes the section. The defensive toList() copy means later changes to
        // modelList cannot reach the built cell.
        modelList.add(makeSpacer2x())

        return cellRecyclerViewModelFactory.createCellRecyclerViewModel(
            modelList.toList(),
            CellRecyclerViewHolder.Layout.DEFAULT
        )
    }

    /**
     * Maps the account-present flag to the click type. For example, true gives SMART_PORTFOLIO and
     * false gives SMART_PORTFOLIO_ENROLL.
     */
    private fun smartWaysToInvestType(isFunded: Boolean): WaysToInvestType {
        return if (isFunded) {
            WaysToInvestType.SMART_PORTFOLIO
        } else {
            WaysToInvestType.SMART_PORTFOLIO_ENROLL
        }
    }

    /**
     * Same mapping as for smart, for the retirement row.
     */
    private fun retireWaysToInvestType(isFunded: Boolean): WaysToInvestType {
        return if (isFunded) {
            WaysToInvestType.RETIRE_PORTFOLIO
        } else {
            WaysToInvestType.RETIRE_PORTFOLIO_ENROLL
        }
    }

    /**
     * Picks the first ROBO_PERSONAL_BROKERAGE account in list order; any later ones are ignored.
     * The result is null when no account matches, and the smart row then shows the enrol label.
     */
    private fun getSmartAccountId(simpleHomeData: SimpleHomeData): AccountId? {
        // The account id is rewrapped as the router's AccountId from its inner id() value.
        return simpleHomeData.accounts().firstOrNull { accountItem ->
            accountItem.type() == AccountType.ROBO_PERSONAL_BROKERAGE
        }?.let { smartAccount ->
            AccountId(smartAccount.id().id())
        }
    }

    /**
     * Retirement accounts are Roth or traditional IRAs
     */
    private fun getRetireAccountId(simpleHomeData: SimpleHomeData): AccountId? {
        // If the list holds both a Roth and a traditional IRA, whichever comes first in accounts()
        // wins.
        return simpleHomeData.accounts().firstOrNull { accountItem ->
            accountItem.type() == AccountType.ROTH_IRA || accountItem.type() == AccountType.TRADITIONAL_IRA
        }?.let { retireAccount ->
            AccountId(retireAccount.id().id())
        }
    }

    /**
     * Public entry point for the ways-to-invest section; it only delegates to the container
     * builder.
     */
    fun makeWaysToInvestCell(
        simpleHomeData: SimpleHomeData,
        waysToInvestClickListener: (WaysToInvestType, AccountId?) -> Unit
    ): RecyclerCell {

        // Named arguments guard against swapping the listener and the data.
        return makeWaysToInvestContainer(simpleHomeData = simpleHomeData, listener = waysToInvestClickListener)
    }

    /**
     * Builds the three fixed rows: smart investing, retirement and diversification. The two
     * account ids decide the labels and the values passed on click.
     */
    fun makeWaysToInvestCells(
        smartAccountId: AccountId?,
        retireAccountId: AccountId?,
        listener: (WaysToInvestType, AccountId?) -> Unit
    ): List<RecyclerCell> {
        // A non-null id counts as funded for that product. For example, a user with only a Roth
        // IRA gets smartAccountId = null, so the smart row uses the enrol label and type. The
        // retire row gets the funded label, RETIRE_PORTFOLIO, and the IRA's id.
        val isFundedForSmart = smartAccountId != null
        val isFundedForRetire = retireAccountId != null
        // The explicit type parameter lets ActionItemModel be added as RecyclerCell.
        val modelList = buildList<RecyclerCell> {
            // Smart investing
            add(
                ActionItemModel(
                    title = getFundingLabel(isFundedForSmart),
                    icon = ImageResource.IdResource(
                        ThemeAssets.iconSmartPortfolio,
                        IconSize.SIZE_24,
                        ImageTint.AttrTint(TokenExpressAttrs.primaryColor)
                    )
                ) {
                    // Captures the id at build time. An enrolment click passes null, a funded
                    // click passes the account's id.
                    listener(smartWaysToInvestType(isFundedForSmart), smartAccountId)
                }
            )

            // Retire investing
            add(
                ActionItemModel(
                    title = getWaysToInvestLabel(
                        isFundedForRetire
                    ),
                    icon = ImageResource.IdResource(
                        ThemeAssets.iconRetirement,
                        IconSize.SIZE_24,
                        ImageTint.AttrTint(TokenExpressAttrs.primaryColor)
                    )
                ) {
                    // Labelled through getWaysToInvestLabel, which reads the retire strings
                    // despite its general name.
                    listener(retireWaysToInvestType(isFundedForRetire), retireAccountId)
                }
            )

            // Diversification
            resources.getString(BanjoStrings.waysToInvestDiversification).let { title ->
                add(
                    ActionItemModel(
                        title = title,
                        icon = ImageResource.IdResource(
                            ThemeAssets.iconDiversification,
                            IconSize.SIZE_24,
                            ImageTint.AttrTint(TokenExpressAttrs.primaryColor)
                        )
                    ) {
                        // Diversification is never tied to an account, so the id is always null.
                        listener(WaysToInvestType.DIVERSIFICATION, null)
                    }
                )
            }
        }
        // showAfterLast asks for a divider after the final row as well, which then sits above the
        // container's trailing spacer.
        return modelList.addDividers(showAfterLast = true)
    }

    /**
     * Bold medium title showing the FAQ heading; used by makeFaqSection.
     */
    fun makeTitleCell(): RecyclerCell {
        return TextViewModel(
            layout = TextViewHolder.Layouts.TitleMedium,
            text = resources.getString(BanjoStrings.faqTitle),
            textStyle = TextViewHolder.TextStyle.BOLD
        ).toCell()
    }

    /**
     * Bold medium title showing the guides heading. It is shared by the building-wealth and
     * add-payment containers, so both sections carry the same title.
     */
    fun makeTitleCellTertiary(): RecyclerCell {
        return TextViewModel(
            layout = TextViewHolder.Layouts.TitleMedium,
            text = resources.getString(BanjoStrings.guidesTitle),
            textStyle = TextViewHolder.TextStyle.BOLD
        ).toCell()
    }

    /**
     * Bold medium title for the ways-to-invest section.
     */
    fun makeTitleCellBold(): RecyclerCell {
        return TextViewModel(
            layout = TextViewHolder.Layouts.TitleMedium,
            text = resources.getString(BanjoStrings.waysToInvestTitle),
            textStyle = TextViewHolder.TextStyle.BOLD
        ).toCell()
    }

    /**
     * Subtitle label shown near the top of both layouts.
     */
    fun makeLabelCell(): RecyclerCell {
        // Kotlin's uppercase() ignores the device locale, so the casing is the same in every
        // locale.
        return TextViewModel(
            layout = TextViewHolder.Layouts.LabelLarge,
            text = resources.getString(BanjoStrings.homeSubtitle).uppercase(),
            textStyle = TextViewHolder.TextStyle.BOLD
        ).toCell()
    }

    /**
     * Chooses between the funded and enrol retire strings; used only for the retirement row.
     */
    fun getWaysToInvestLabel(isFunded: Boolean): String =
        if (isFunded) {
            resources.getString(BanjoStrings.waysToInvestRetireFunded)
        } else {
            resources.getString(BanjoStrings.waysToInvestRetireEnroll)
        }

    /**
     * Return type is the concrete ActionItemModel, which the container adds as a RecyclerCell.
     */
    fun makeAutoInvestCell(
        listener: () -> Unit
    ): ActionItemModel {
        // Uses the same icon size and primary tint as the other ways-to-invest rows so the list
        // stays consistent.
        return ActionItemModel(
            title = resources.getString(BanjoStrings.waysToInvestAutoInvest),
            icon = ImageResource.IdResource(
                ThemeAssets.iconAutoInvest,
                IconSize.SIZE_24,
                ImageTint.AttrTint(TokenExpressAttrs.primaryColor))
        ) {
            listener()
        }
    }

    /**
     * Smart-portfolio counterpart of getWaysToInvestLabel.
     */
    private fun getFundingLabel(isFunded: Boolean): String =
        if (isFunded) {
            resources.getString(BanjoStrings.waysToInvestSmartFunded)
        } else {
            resources.getString(BanjoStrings.waysToInvestSmartEnroll)
        }
    // endregion

    // region notifications
    fun makeNotification(
        notifications: List<SimpleHomeNotification>,
        onCtaClickListener: (SimpleHomeNotification) -> Unit,
        onDismissClickListener: (String) -> Unit
    ): RecyclerCell? {
        // Only the first notification is shown. An empty list returns null, and listOfNotNull then
        // removes the slot.
        val notification = notifications.firstOrNull() ?: return null
        // Title, subtitle and CTA text come from the notification's account(). The CTA text is
        // underlined through spanUtils only when a description exists, and a null highlight flag
        // counts as false. The CTA click passes the whole notification, while dismiss passes only
        // its id().
        return NotificationItemModel(
            title = notification.account().title(),
            subtitle = notification.account().subtitle(),
            ctaCopy = notification.account().description()?.let { spanUtils.underline(it) },
            isCtaHighlighted = notification.account().isHighlighted() ?: false,
            onCtaClickListener = {
                onCtaClickListener(notification)
            },
            onDismissClickListener = {
                onDismissClickListener(notification.id())
            }
        ).toCell()
    }
    // endregion

    // region next steps
    fun makeNextStepsSection(
        isFunded: Boolean,
        subscriptionPaymentCapability: SubscriptionPaymentCapability,
        hasStashBank: Boolean,
        listener: (FundingCTA, Boolean, SubscriptionPaymentCapability, Boolean) -> Unit
    ): RecyclerCell? {
        // The list is filled only in the unfunded branch. Funded users get null, which removes the
        // section.
        val modelList = mutableListOf<RecyclerCell>()
        // The low-funds layout always passes false here, so it always shows next steps.
        return if (!isFunded) {
            modelList.add(makeSpacer4x())
            modelList.add(makeSubtitleCell())
            modelList.add(makeSpacer2x())
            modelList.add(makeNextStepsGuide(isFunded, subscriptionPaymentCapability, hasStashBank, listener))

            cellRecyclerViewModelFactory.createCellRecyclerViewModel(
                modelList.toList(),
                CellRecyclerViewHolder.Layout.DEFAULT
            )
        } else null
    }

    /**
     * Bold medium heading placed above the next-steps grid.
     */
    fun makeSubtitleCell(): RecyclerCell {
        return TextViewModel(
            layout = TextViewHolder.Layouts.TitleMedium,
            text = resources.getString(BanjoStrings.nextStepsTitle),
            textStyle = TextViewHolder.TextStyle.BOLD
        ).toCell()
    }

    /**
     * Builds a fixed four-tile grid. Each tile calls the listener with its FundingCTA and the
     * three state values captured when the grid was built, so a click reports the state as it was
     * then, even if the data has changed since.
     */
    fun makeNextStepsGuide(
        isFunded: Boolean,
        subscriptionPaymentCapability: SubscriptionPaymentCapability,
        hasStashBank: Boolean,
        listener: (FundingCTA, Boolean, SubscriptionPaymentCapability, Boolean) -> Unit
    ): RecyclerCell {

        // Tile order decides grid placement. With two columns, add cash and find investments form
        // the first row, and auto-invest and earn stock form the second.
        val nextStepGuideTypeModelList: MutableList<RecyclerCell> = mutableListOf<RecyclerCell>()

        // Tiles differ by title, icon, tint (primary, secondary, tertiary, primary) and CTA type.
        nextStepGuideTypeModelList.add(
            NextStepItemModel(
                title = resources.getString(BanjoStrings.addCash),
                icon = ImageResource.IdResource(
                    ThemeAssets.iconAddCash,
                    IconSize.SIZE_24,
                    ImageTint.AttrTint(TokenExpressAttrs.primaryColor)
                ),
                ctaType = FundingCTA.ADD_CASH,
                onClick = {
                    listener(FundingCTA.ADD_CASH, isFunded, subscriptionPaymentCapability, hasStashBank)
                }
            )
        )
        // Second tile, using the secondary tint.
        nextStepGuideTypeModelList.add(
            NextStepItemModel(
                title = resources.getString(BanjoStrings.findInvestments),
                icon = ImageResource.IdResource(
                    ThemeAssets.iconFindInvestments,
                    IconSize.SIZE_24,
                    ImageTint.AttrTint(TokenExpressAttrs.secondaryColor)
                ),
                ctaType = FundingCTA.FIND_INVESTMENTS,
                onClick = {
                    listener(FundingCTA.FIND_INVESTMENTS, isFunded, subscriptionPaymentCapability, hasStashBank)
                }
            )
        )
        // Third tile, using the tertiary tint.
        nextStepGuideTypeModelList.add(
            NextStepItemModel(
                title = resources.getString(BanjoStrings.setupAutoInvest),
                icon = ImageResource.IdResource(
                    ThemeAssets.iconAutoInvest,
                    IconSize.SIZE_24,
                    ImageTint.AttrTint(TokenExpressAttrs.tertiaryColor)
                ),
                ctaType = FundingCTA.SETUP_AUTO_INVEST,
                onClick = {
                    listener(FundingCTA.SETUP_AUTO_INVEST, isFunded, subscriptionPaymentCapability, hasStashBank)
                }
            )
        )
        // Fourth tile, back to the primary tint.
        nextStepGuideTypeModelList.add(
            NextStepItemModel(
                title = resources.getString(BanjoStrings.earnStock),
                icon = ImageResource.IdResource(
                    ThemeAssets.iconEarnStock,
                    IconSize.SIZE_24,
                    ImageTint.AttrTint(TokenExpressAttrs.primaryColor)
                ),
                ctaType = FundingCTA.EARN_STOCK,
                onClick = {
                    listener(FundingCTA.EARN_STOCK, isFunded, subscriptionPaymentCapability, hasStashBank)
                }
            )
        )

        // The tiles go into their own DiffAdapter rather than the page's adapter, so the grid
        // scrolls and diffs as a separate nested list.
        val cellAdapter =
            DiffAdapter().apply {
                setItems(nextStepGuideTypeModelList.toList())
            }

        // The grid uses the factory's context rather than the one handed to the provider
        val model = ComponentsCellRecyclerViewModel(
            adapter = cellAdapter,
            layoutManagerProvider = {
                GridLayoutManager(context, 2)
            },
            simpleCellItemDecoration = GridDecoration(
                RiseTheme.gridSpacing,
                includeEdge = false,
            ),
        )
        // Tags the grid with a fixed id. CellId.NextStepsGuide is an object, so its UUID is
        // created once per process and each build of this grid carries the same identifier.
        model.setIdentifier(CellId.NextStepsGuide.id)
        return model
    }
    // endregion

    // region Total Overview
    fun makeSimpleHomeCard(
        simpleHomeData: SimpleHomeData,
        onItemClickListener: (AccountItem) -> Unit,
        onToolTipClickListener: () -> Unit,
        onAddCashClickListener: () -> Unit,
        onInvestInSmartClickListener: () -> Unit,
        onInvestClickListener: () -> Unit,
        onCashBalanceClickListener: () -> Unit,
    ): RecyclerCell? {
        // Requires funded and not low funds. From makeSimpleHomeModels only the funded test can
        // fail, because the low-funds case never reaches this layout.
        return if (simpleHomeData.isFunded() && !simpleHomeData.isLowFunds()) {
            // Uppercased in the same locale-invariant way as the home subtitle.
            val title = resources.getString(BanjoStrings.overviewTitle).uppercase()
            // Both amounts come from the same balance() through two different formatters. The
            // secondary one is passed on as countryCode.
            val amount = simpleHomeTextUtil.formatPrimaryAmount(simpleHomeData.balance())
            // Holds the secondary-formatted balance, not a country.
            val country = simpleHomeTextUtil.formatSecondaryAmount(simpleHomeData.balance())
            // Having a ROBO_PERSONAL_BROKERAGE account switches the action button to the smart
            // text. The same test is repeated for the invest text and for the click handler, so
            // label and action always match.
            val actionBtnText = if (simpleHomeData.accounts().any {
                    it.type() == AccountType.ROBO_PERSONAL_BROKERAGE
                }) {
                resources.getString(BanjoStrings.actionButtonWithSmart)
            } else {
                resources.getString(BanjoStrings.addCash)
            }
            // Same account check as for the action button; it picks the invest button text.
            val investBtnText = if (simpleHomeData.accounts().any {
                    it.type() == AccountType.ROBO_PERSONAL_BROKERAGE
                }) {
                resources.getString(BanjoStrings.investButtonWithSmart)
            } else {
                resources.getString(BanjoStrings.investButton)
            }
            // Items start with the cash-balance row when a bank account exists, followed by one
            // row per account in list order, with full-bleed dividers between them. For example, a
            // bank account plus two accounts gives three rows.
            SimpleHomeCardModel(
                title = title,
                amount = amount,
                countryCode = country,
                actionBtnText = actionBtnText,
                investBtnText = investBtnText,
                items = buildList<RecyclerCell> {
                    // Having no bank account leaves out the cash-balance row entirely.
                    simpleHomeData.bankAccount()?.let {
                        add(makeCashBalanceCell(it, onCashBalanceClickListener))
                    }
                    // Each account row shows its earned amount only when the predicate accepts it.
                    addAll(simpleHomeData.accounts().map { account ->
                        makeHomeOverviewItem(
                            account = account,
                            onItemClickListener = onItemClickListener,
                        )
                    })
                }.addDividers(DividerViewHolder.ThemedLayouts.FullBleed),
                onTitleInfoClick = onToolTipClickListener,
                onActionBtnClick = if(simpleHomeData.accounts().any{ it.type() == AccountType.ROBO_PERSONAL_BROKERAGE}) onInvestInSmartClickListener else onAddCashClickListener,
                onInvestBtnClick = onInvestClickListener,
            ).toCell()
        } else {
            null
        }
    }

    /**
     * The cash-balance row always has a null earned value, so no earned figure is shown for the
     * bank account.
     */
    fun makeCashBalanceCell(stashBank: BankAccount, onCashBalanceClickListener: () -> Unit): OverviewItemModel {
        return OverviewItemModel(
            title = resources.getString(BanjoStrings.cashBalance),
            amount = moneyUtils.format(stashBank.balance()),
            earned = null,
            onClick = onCashBalanceClickListener
        )
    }

    /**
     * Used three times in the full layout. The three spacers appear or vanish together with the
     * funded state.
     */
    fun makeOptionalSpacer(isFunded: Boolean): SpacingCellModel? {
        return if(isFunded) makeSpacer2x() else null
    }

    /**
     * The click passes back the same AccountItem that built the row.
     */
    fun makeHomeOverviewItem(
        account: AccountItem,
        onItemClickListener: (AccountItem) -> Unit
    ): OverviewItemModel {
        // Balance goes through moneyUtils. The earned value is filtered by getOptionalBalance and
        // so may be null.
        return OverviewItemModel(
            title = account.name(),
            amount = moneyUtils.format(account.balance()),
            earned = getOptionalBalance(account),
        ) {
            onItemClickListener(account)
        }
    }

    /**
     * Funded users get the funded overview label; anyone else gets the disclosures title string.
     */
    fun getOverviewLabel(isFunded: Boolean): String {
        return if (isFunded) {
            resources.getString(BanjoStrings.overviewLabelFunded)
        } else {
            resources.getString(BanjoStrings.disclosuresTitle)
        }
    }
    // endregion

    // region building wealth
    fun makeBuildingWealthContainer(listener: (String) -> Unit): CellRecyclerViewModel {
        // Spacer, guides title, spacer, then the single guide tile.
        val modelList = listOf(
            makeSpacer05x(),
            makeTitleCellTertiary(),
            makeSpacer2x(),
            makeBuildingWealthGuide(listener)
        )

        // Wrapped with the default layout, like the other nested sections.
        return cellRecyclerViewModelFactory.createCellRecyclerViewModel(
            modelList,
            CellRecyclerViewHolder.Layout.DEFAULT
        )
    }

    /**
     * The guide's image URL is parsed here when the cell is built. java.net.URL throws
     * MalformedURLException if the string resource is not a valid URL, and that exception would
     * abort the whole list build.
     */
    fun makeBuildingWealthGuide(
        listener: (String) -> Unit,
    ): RecyclerCell {

        // Takes its title tint from the quaternary token; the add-payment guide uses tertiary.
        return GuideItemModel(
            title = resources.getString(BanjoStrings.buildingWealthTitle),
            titleColor = TokenExpressAttrs.quaternaryColor,
            icon =
                    ImageResource.IconSource(
                        URL(resources.getString(SimpleHomeStrings.buildingWealthImageUrl)),
                        shouldTakeContainerSize = false,
                        removeDefaultPadding = false,
                        placeholderDrawableId = SimpleHomeDrawables.imagePlaceholder
                    ),
            onButtonClick = { listener(getBuildingWealthUrl()) },
        ).toCell()
    }

    /**
     * Read from resources on each click, not captured when the cell is built.
     */
    fun getBuildingWealthUrl(): String =
        resources.getString(SimpleHomeStrings.buildingWealthUrl)
    // endregion

    // region low funds
    fun makeAddPaymentContainer(
        listener: () -> Unit
    ): CellRecyclerViewModel {

        // Same shape as the building-wealth container, including the shared guides title, with the
        // payment guide as its tile.
        val listOfModels: MutableList<RecyclerCell> = mutableListOf<RecyclerCell>().apply {
            add(makeSpacer05x())
            add(makeTitleCellTertiary())
            add(makeSpacer2x())
            add(makeAddPaymentGuide(listener))
        }

        return cellRecyclerViewModelFactory.createCellRecyclerViewModel(
            listOfModels,
            CellRecyclerViewHolder.Layout.DEFAULT
        )
    }

    /**
     * Uses the link-payment layout variant, and parses its image URL the same way as the
     * building-wealth guide, with the same failure on a malformed resource.
     */
    fun makeAddPaymentGuide(listener: () -> Unit): RecyclerCell {
        return GuideItemModel(
            layout = WelcomeTileViewHolder.Layout.LINK_PAYMENT_METHOD,
            title = resources.getString(BanjoStrings.linkPaymentMethodTitle),
            titleColor = TokenExpressAttrs.tertiaryColor,
            icon = ImageResource.IconSource(
                URL(
                    resources.getString(SimpleHomeStrings.addPaymentImageUrl)
                ),
                removeDefaultPadding = false,
                shouldTakeContainerSize = false,
                placeholderDrawableId = SimpleHomeDrawables.imagePlaceholder,
            ),
            onButtonClick = { listener() },
        ).toCell()
    }

    /**
     * Each spacer helper returns a new SpacingCellModel, so positions in the list never share an
     * instance.
     */
    fun makeSpacer05x(): SpacingCellModel {
        return SpacingCellModel(SpacingViewHolder.Layout.SPACE_0_5X)
    }

    /**
     * 1x spacer; opens the ways-to-invest and FAQ sections.
     */
    fun makeSpacer1x(): SpacingCellModel {
        return SpacingCellModel(SpacingViewHolder.Layout.SPACE_1X)
    }

    /**
     * 2x spacer; the most common gap between sections.
     */
    fun makeSpacer2x(): SpacingCellModel {
        return SpacingCellModel(SpacingViewHolder.Layout.SPACE_2X)
    }

    /**
     * 4x spacer; placed before the risk disclosure and before the next-steps heading.
     */
    fun makeSpacer4x(): SpacingCellModel {
        return SpacingCellModel(SpacingViewHolder.Layout.SPACE_4X)
    }
    // endregion

    // region disclosures
    fun makeRiskDisclosureCell(onRiskDisclosureClickListener: (URL) -> Unit): RecyclerCell {
        // Static risk text in the small body style, always shown above the accordion.
        return TextViewModel(
            layout = TextViewHolder.Layouts.BodySmall,
            text = makeStaticDisclosureText(onRiskDisclosureClickListener)
        ).toCell()
    }

    /**
     * Builds the expandable accordion holding the disclosures
     * at the bottom of the page
     */
    fun makeAccordionDisclosure(
        onAccordionClickListener: () -> Unit,
        onUrlClickListener: (URL) -> Unit
    ): AccordionViewModelNew {
        // getText rather than getString, so any styling in the resource is kept in the accordion
        // title.
        val accordionTitle = resources.getText(BanjoStrings.disclosuresTitle)

        // This modelList appears after expanding the accordion
        val expandableLowerContent: List<RecyclerCell> =
            listOf(
                makeSpacer2x(),
                TextViewModel(
                    layout = TextViewHolder.Layouts.BodySmall,
                    text = makeAccordionDisclosureText(onUrlClickListener)
                ).wrap()
            )

        // The listener's open state is ignored. Every toggle, opening or closing, calls
        // onAccordionClickListener the same way.
        return AccordionViewModelNew(
            title = accordionTitle,
            cellModels = expandableLowerContent,
            listener = { isOpen ->
                onAccordionClickListener()
            }
        )
    }

    /**
     * Combines two risk-disclosure strings through multiParagraph. No link span is added here.
     */
    fun makeStaticDisclosureText(
        onLinkClickListener: (URL) -> Unit
    ): CharSequence = multiParagraph(resources) {
        // Paragraph order follows the order of the append calls.
        appendString(BanjoStrings.riskDisclosureFirst)
        appendString(BanjoStrings.riskDisclosureSecond)
    }

    // Disclosure text shown inside the accordion section
    fun makeAccordionDisclosureText(
        onUrlClick: (URL) -> Unit
    ): CharSequence = multiParagraph(resources) {
        // add links
        append(span(FirstLinkSpan(onUrlClick)))
        // All three link spans report clicks to the same onUrlClick, so the caller tells them
        // apart only by the URL it receives.
        append(span(PrivacyLinkSpan(onUrlClick)))
        append(span(ThirdLinkSpan(onUrlClick)))

        // The three disclosure paragraphs follow the link spans in the same text.
        appendString(BanjoStrings.accordionDisclosureFirst)
        appendString(BanjoStrings.accordionDisclosureSecond)
        appendString(BanjoStrings.accordionDisclosureThird)
    }
    // endregion

    // region FAQs
    fun makeFaqSection(listener: (FaqAction) -> Unit): RecyclerCell {
        // Spacer, FAQ title, spacer, the three FAQ rows with their dividers, then a closing
        // spacer.
        val listOfModels: MutableList<RecyclerCell> = mutableListOf<RecyclerCell>().apply {
            add(makeSpacer1x())
            add(makeTitleCell())
            add(makeSpacer2x())
            addAll(makeFAQCells(listener))
            add(makeSpacer2x())
        }

        // Shown only in the low-funds layout.
        return cellRecyclerViewModelFactory.createCellRecyclerViewModel(
            listOfModels,
            CellRecyclerViewHolder.Layout.DEFAULT
        )
    }


    /**
     * Each of the three rows is a FaqAction subtype wrapping its URL from urls. The URL is looked
     * up inside the click lambda, so it is read when tapped, not when built.
     */
    fun makeFAQCells(listener: (FaqAction) -> Unit): List<RecyclerCell> {
        // Row order is pricing, billing frequency, then cancel subscription.
        val listOfModels: List<RecyclerCell> = buildList {
            resources.getString(BanjoStrings.faqPricing).let {
                add(
                    FaqItemModel(title = it) { listener(FaqAction.FaqFeePricingAction(urls.getHowMuchItCosts())) }
                )
            }
            resources.getString(BanjoStrings.faqBilling).let {
                add(
                    FaqItemModel(title = it) { listener(FaqAction.FaqBillingFrequencyAction(urls.getSubscriptionPlanChargeDetails())) }
                )
            }
            resources.getString(BanjoStrings.faqCancelSubscription).let {
                add(
                    FaqItemModel(title = it) { listener(FaqAction.FaqCancelSubscriptionAction(urls.getCloseSubscription())) }
                )
            }
        }

        // As with ways to invest, a divider also follows the last FAQ row.
        return listOfModels.addDividers(showAfterLast = true)
    }
    // endregion

    // Stable identifiers for cells, backed by a random UUID
    sealed class CellId(private val uuid: UUID = UUID.randomUUID()) {
        /**
         * Converts on each read, but always gives the same string because the UUID is fixed when
         * the instance is created.
         */
        val id: String
            get() = uuid.toString()

        /**
         * A singleton, so its UUID is drawn once per process. The id is stable across rebuilds but
         * differs between app launches.
         */
        object NextStepsGuide : CellId()
    }
}

/*
 * Turns an AccountsModel, the product types the user may open and their subscription payment
 * capability into the flat list of cell models for the invest home screen. makeInvestHomeLayout is
 * the entry point: it appends, in fixed order, the TFLO section, the active-accounts section, the
 * available and upgrade-required value-prop sections, the tips section and the disclosures block,
 * then wraps the list in InvestHomeModel. Each titled section goes through makeSection, which
 * drops the whole section, heading included, when it has no cells. The card builders read strings
 * through the injected Resources, format amounts through MoneyUtils or PortfolioTextUtils, and tag
 * their cells with keys from the nested Section singletons. No clicks are handled here: each card
 * captures a caller's listener and, when tapped, calls it with the account id, the PortfolioType
 * or the tip it stands for.
 */
package com.velvomex.features.invest.portfolio.ui.factory

import android.content.Context
import android.content.res.Resources
import androidx.recyclerview.widget.GridLayoutManager
import com.velvomex.android.banjo.common.BanjoStrings
import com.velvomex.android.components.core.resources.ImageResource
import com.velvomex.android.components.layouts.bottomsheet.BottomSheet
import com.velvomex.android.components.viewholder.TextViewHolder.Layouts
import com.velvomex.android.components.viewholder.TextViewHolder.TextColor
import com.velvomex.android.components.viewholder.TextViewHolder.TextStyle
import com.velvomex.android.components.viewmodel.CellRecyclerViewModel
import com.velvomex.android.components.viewmodel.TextViewModel as TextActionCellViewModel
import com.velvomex.android.components.viewmodel.TextViewModel
import com.velvomex.android.recyclerview.DiffAdapter
import com.velvomex.android.recyclerview.RecyclerCell
import com.velvomex.api.brokerage.model.accounts.AccountPortfolioSummary
import com.velvomex.api.brokerage.model.accounts.AccountPortfolioSummary.BrokeragePortfolioSummary
import com.velvomex.api.brokerage.model.accounts.AccountPortfolioSummary.RetirementPortfolioSummary
import com.velvomex.api.brokerage.model.accounts.AccountState
import com.velvomex.api.brokerage.model.collection.InvestmentCollectionId
import com.velvomex.api.alnozo.model.platformtiers.ProductTypes
import com.velvomex.api.alnozo.model.platformtiers.ProductTypes.FundedAccount
import com.velvomex.banjo.common.LinkClickHandler
import com.velvomex.banjo.manager.common.TextLinkBuilder
import com.velvomex.designcomponents.cells.holder.SpacingViewHolder
import com.velvomex.designcomponents.cells.model.SpacingCellModel
import com.velvomex.designcomponents.cells.utils.CellUtils
import com.velvomex.designcomponents.recyclerview.decoration.GridSpacingItemDecoration as GridDecoration
import com.velvomex.features.invest.portfolio.PortfolioStrings
import com.velvomex.features.invest.portfolio.domain.models.SubscriptionPaymentCapability
import com.velvomex.features.invest.portfolio.ui.model.AccountsModel
import com.velvomex.features.invest.portfolio.ui.model.InvestHomeModel
import com.velvomex.features.invest.portfolio.ui.viewmodel.AccountCardModel
import com.velvomex.features.invest.portfolio.ui.viewmodel.TflCardModel
import com.velvomex.features.invest.portfolio.ui.viewmodel.TipCardModel
import com.velvomex.features.invest.portfolio.ui.viewmodel.ValuePropCardModel
import com.velvomex.features.invest.portfolio.util.PortfolioTextUtils
import com.velvomex.features.invest.portfolio.util.PortfolioType
import com.velvomex.features.invest.portfolio.util.predicate.AccountDay0Predicate
import com.velvomex.features.invest.portfolio.util.predicate.ShowTflCardPredicate
import com.velvomex.internal.models.StashAccountId2 as AccountId2
import com.velvomex.router.model.ClickableLink
import com.velvomex.router.model.TipsType
import com.velvomex.base.resources.StringResources
import com.velvomex.theme.assets.ThemeAssets
import com.velvomex.theme.rise.RiseTheme
import com.velvomex.uicore.extensions.withKey
import com.velvomex.utils.MoneyUtils
import java.net.URL
import java.util.UUID
import com.velvomex.api.brokerage.model.PortfolioType as ApiPortfolioType
import com.velvomex.api.brokerage.model.tips.TipsType as ApiTipsType

/**
 * Holds no mutable fields of its own, only injected collaborators, so one instance can rebuild the
 * layout any number of times; context is used only for the tips grid's layout manager, while
 * resources supplies every string resource lookup.
 */
internal class InvestHomeFactory(
    private val resources: Resources,
    private val context: Context,
    private val showTFLOCardPredicate: ShowTflCardPredicate,
    private val cardFactory: CardFactory,
    private val moneyUtils: MoneyUtils,
    private val portfolioTextUtils: PortfolioTextUtils,
    private val accountDay0Predicate: AccountDay0Predicate,
) {

    /**
     * Builds the dismissible TFLO promotion card; both listeners are passed through untouched, so
     * tapping and dismissing are handled entirely by the caller.
     */
    fun makeTflCard(
        onTFLOClickListener: () -> Unit,
        onDismissClickListener: () -> Unit,
    ): RecyclerCell {
        val tflCardModel =
            TflCardModel(
                title = resources.getString(PortfolioStrings.tfloCardTitle),
                subtitle = resources.getString(PortfolioStrings.tfloCardDescription),
                icon = ImageResource.IdResource(ThemeAssets.tfloIcon),
                onClickListener = onTFLOClickListener,
                onDismissClickListener = onDismissClickListener,
            )

        // The key is set on the padded wrapper that is returned, not on the inner TflCardModel.
        return CellUtils.withDefaultPadding(tflCardModel)
            .also { it.withKey(Section.TflSection.key()) }
    }

    /**
     * Chooses the display title for a retirement account. With showIraType set, TRADITIONAL_IRA
     * and ROTH_IRA map to localized type names, and every other case falls back to the account's
     * own title. makeActiveAccountsSection sets showIraType only when there are two or more
     * retirement accounts. For example, a single ROTH_IRA account keeps its own title, while a
     * traditional plus a Roth account show the two type titles.
     */
    fun retirementAccountTitle(
        account: RetirementPortfolioSummary,
        showIraType: Boolean,
    ): String = when {
        showIraType && account.type == ApiPortfolioType.TRADITIONAL_IRA ->
            resources.getString(
                PortfolioStrings.traditionalIraTitle,
            )
        showIraType && account.type == ApiPortfolioType.ROTH_IRA ->
            resources.getString(PortfolioStrings.rothIraTitle)
        else -> account.title
    }

    /**
     * Picks between two card shapes for the personal brokerage account. While AccountDay0Predicate
     * reports the account as day 0, a find-investments prompt replaces the value card. Otherwise
     * an account card shows the formatted value and earnings and reports PERSONAL_BROKERAGE with
     * the account id on tap.
     */
    fun makeBrokerageCard(
        account: BrokeragePortfolioSummary,
        onCardClickListener: (AccountId2, PortfolioType) -> Unit,
        onFindInvestmentClickListener: () -> Unit,
    ): RecyclerCell =
        if (accountDay0Predicate.isDay0(account)) {
            makeBrokerageFindCard(account, onFindInvestmentClickListener)
        } else {
            AccountCardModel(
                icon = ImageResource.IdResource(ThemeAssets.brokerageIcon),
                title = account.title,
                value = moneyUtils.formatMoney(account.portfolioValue),
                delta = moneyUtils.formatMoneyChange(account.moneyEarned),
                onClick = {
                    onCardClickListener(AccountId2(account.id), PortfolioType.PERSONAL_BROKERAGE)
                },
            )
                .also { it.withKey(Section.BrokerageActiveSection.key()) }
        }

    /**
     * Builds the brokerage promotion card. isAvailable decides both the CTA text, through
     * makeValuePropDescription, and which of two section keys the card gets, so the same product
     * carries different keys in the available and upgrade-required lists.
     */
    fun makeBrokerageValuePropCard(
        isAvailable: Boolean,
        onValuePropCardClickListener: (PortfolioType) -> Unit,
    ): ValuePropCardModel =
        ValuePropCardModel(
            icon = ImageResource.IdResource(ThemeAssets.brokerageIcon),
            title = resources.getString(PortfolioStrings.brokerageTitle),
            subtitle = resources.getString(PortfolioStrings.brokerageValuePropDescription),
            description = makeValuePropDescription(isAvailable),
            onClickListener = {
                onValuePropCardClickListener(PortfolioType.PERSONAL_BROKERAGE)
            },
        )
            .also {
                it.withKey(
                    (if (isAvailable) Section.BrokerageAvailableSection else Section.BrokerageUpgradeSection).key(),
                )
            }

    /**
     * Value card for a custodial account that is past setup; makeCustodialCard routes every state
     * except INCOMPLETE here.
     */
    fun makeCustodialAccountActiveCard(
        account: AccountPortfolioSummary.CustodialPortfolioSummary,
        onCardClickListener: (AccountId2, PortfolioType) -> Unit,
    ): AccountCardModel =
        AccountCardModel(
            icon = ImageResource.IdResource(ThemeAssets.custodialIcon),
            title = account.title,
            value = moneyUtils.formatMoney(account.portfolioValue),
            delta = moneyUtils.formatMoneyChange(account.moneyEarned),
            onClick = {
                onCardClickListener(AccountId2(account.id), PortfolioType.CUSTODIAL)
            },
        )
            .also { it.withKey(Section.CustodialSection.key()) }

    /**
     * Dispatches on account state: INCOMPLETE gets the complete-setup card wired to the incomplete
     * listener, and any other AccountState value gets the regular account card wired to
     * onCardClickListener.
     */
    fun makeCustodialCard(
        account: AccountPortfolioSummary.CustodialPortfolioSummary,
        onCardClickListener: (AccountId2, PortfolioType) -> Unit,
        onIncompleteCardClickListener: (AccountId2, PortfolioType) -> Unit,
    ): RecyclerCell =
        when (account.state) {
            AccountState.INCOMPLETE ->
                makeCustodialIncompleteCard(
                    account,
                    onIncompleteCardClickListener,
                )
            else -> makeCustodialAccountActiveCard(account, onCardClickListener)
        }

    /**
     * Card prompting the user to finish a custodial account. The subtitle names the custodian when
     * custodialName is present, and a tap reports the account id with CUSTODIAL to the
     * incomplete-card listener rather than the normal card listener.
     */
    fun makeCustodialIncompleteCard(
        account: AccountPortfolioSummary.CustodialPortfolioSummary,
        onIncompleteCardClickListener: (AccountId2, PortfolioType) -> Unit,
    ): ValuePropCardModel =
        ValuePropCardModel(
            icon = ImageResource.IdResource(ThemeAssets.custodialIcon),
            title = account.title,
            subtitle = makeCustodialNameText(account),
            description = resources.getString(StringResources.completeSetupCta),
            onClickListener = {
                onIncompleteCardClickListener(AccountId2(account.id), PortfolioType.CUSTODIAL)
            },
        )
            .also {
                it.withKey(
                    Section.IncompleteCustodialSection.key(),
                )
            }

    /**
     * Custodial promotion card. Unlike the other value-prop cards, its subtitle also depends on
     * hasAccounts, which the section builders set when at least one custodial account exists.
     * Example: from the upgrade-required section with one custodial account, isAvailable is false
     * and hasAccounts true, so the subtitle is custodialHasAccountsDescription and the key is
     * CustodialUpgradeSection.
     */
    fun makeCustodialValuePropCard(
        isAvailable: Boolean,
        hasAccounts: Boolean,
        onValuePropCardClickListener: (PortfolioType) -> Unit,
    ): ValuePropCardModel {
        return ValuePropCardModel(
            icon = ImageResource.IdResource(ThemeAssets.custodialIcon),
            title = resources.getString(PortfolioStrings.custodialTitle),
            subtitle = makeCustodialDescription(isAvailable, hasAccounts),
            description = makeValuePropDescription(isAvailable),
            onClickListener = {
                onValuePropCardClickListener(PortfolioType.CUSTODIAL)
            },
        )
            .also {
                it.withKey(
                    (if (isAvailable) Section.CustodialValuePropSection else Section.CustodialUpgradeSection).key(),
                )
            }
    }

    /**
     * Bold, primary-colour title used inside the disclosures bottom sheet, padded with the theme's
     * horizontal spacing rather than the default padding that section headings get.
     */
    fun makeTitleCell(text: CharSequence) =
        CellUtils.withPadding(
            TextViewModel(
                layout = Layouts.TitleSmall,
                text = text,
                textStyle = TextStyle.BOLD,
                textColor = TextColor.TEXT_PRIMARY,
            ),
            RiseTheme.spacingHorizontal,
        )

    /**
     * Tertiary-colour body text paired with makeTitleCell in the bottom sheet, also used for the
     * link paragraph at its end.
     */
    fun makeBodyCell(text: CharSequence) =
        CellUtils.withPadding(
            TextViewModel(
                layout = Layouts.BodyMedium,
                text = text,
                textColor = TextColor.TEXT_TERTIARY,
            ),
            RiseTheme.spacingHorizontal,
        )

    /**
     * Account card for the robo portfolio. Unlike the other account cards, its delta comes from
     * gainOrLoss through PortfolioTextUtils rather than from moneyEarned through MoneyUtils, and a
     * missing gainOrLoss is formatted as 0. A tap reports ROBO_PERSONAL_BROKERAGE.
     */
    fun makeRoboCard(
        account: BrokeragePortfolioSummary,
        onCardClickListener: (AccountId2, PortfolioType) -> Unit,
    ): AccountCardModel =
        AccountCardModel(
            icon = ImageResource.IdResource(ThemeAssets.roboIcon),
            title = account.title,
            value = moneyUtils.formatMoney(account.portfolioValue),
            delta = portfolioTextUtils.formatGainOrLoss(account.gainOrLoss?.toFloat() ?: 0f),
            onClick = {
                onCardClickListener(AccountId2(account.id), PortfolioType.ROBO_PERSONAL_BROKERAGE)
            },
        )
            .also { it.withKey(Section.RoboSection.key()) }

    /**
     * Robo promotion card. isAvailable selects the CTA text and chooses between
     * RoboValuePropSection and RoboValuePropAltSection as the key.
     */
    fun makeRoboValuePropCard(
        isAvailable: Boolean,
        onValuePropCardClickListener: (PortfolioType) -> Unit,
    ): ValuePropCardModel =
        ValuePropCardModel(
            icon = ImageResource.IdResource(ThemeAssets.roboIcon),
            title = resources.getString(PortfolioStrings.roboTitle),
            subtitle = resources.getString(PortfolioStrings.roboValuePropDescription),
            description = makeValuePropDescription(isAvailable),
            onClickListener = {
                onValuePropCardClickListener(PortfolioType.ROBO_PERSONAL_BROKERAGE)
            },
        )
            .also {
                it.withKey(
                    (if (isAvailable) Section.RoboValuePropSection else Section.RoboValuePropAltSection).key(),
                )
            }

    /**
     * Day-0 brokerage card shown in place of the value card. It keeps the account's own title but
     * offers the find-investments CTA and hands taps straight to the given listener, without an
     * account id or PortfolioType.
     */
    fun makeBrokerageFindCard(
        account: BrokeragePortfolioSummary,
        onFindInvestmentClickListener: () -> Unit,
    ) = ValuePropCardModel(
        icon = ImageResource.IdResource(ThemeAssets.brokerageIcon),
        title = account.title,
        subtitle = resources.getString(PortfolioStrings.brokerageFindInvestmentsDescription),
        description = resources.getString(StringResources.findInvestmentsCta),
        onClickListener = onFindInvestmentClickListener,
    )
        .also { it.withKey(Section.BrokerageValuePropSection.key()) }

    /**
     * Retirement account card. The title goes through retirementAccountTitle, so the IRA type
     * appears only when the caller asks for it, and taps report the account id with RETIREMENT.
     */
    fun makeRetirementCard(
        account: RetirementPortfolioSummary,
        showIraType: Boolean,
        onCardClickListener: (AccountId2, PortfolioType) -> Unit,
    ): AccountCardModel =
        AccountCardModel(
            icon = ImageResource.IdResource(ThemeAssets.retirementIcon),
            title = retirementAccountTitle(account, showIraType),
            value = moneyUtils.formatMoney(account.portfolioValue),
            delta = moneyUtils.formatMoneyChange(account.moneyEarned),
            onClick = {
                onCardClickListener(AccountId2(account.id), PortfolioType.RETIREMENT)
            },
        )
            .also { it.withKey(Section.RetirementSection.key()) }

    /**
     * Retirement promotion card with two shapes, chosen by hasAccounts. This is the caller's flag,
     * not anything derived from the retirement list. Without accounts it uses the generic
     * CardFactory card, whose CTA and body taps both report RETIREMENT. With accounts it follows
     * the same ValuePropCardModel pattern as the other products, keyed by isAvailable.
     */
    fun makeRetirementValuePropCard(
        isAvailable: Boolean,
        hasAccounts: Boolean,
        onValuePropCardClickListener: (PortfolioType) -> Unit,
    ): RecyclerCell {
        return if (!hasAccounts) {
            cardFactory.makeCard(
                title = resources.getString(BanjoStrings.retirementTitle),
                description = resources.getString(BanjoStrings.retirementDescription),
                ctaClickListener = { onValuePropCardClickListener(PortfolioType.RETIREMENT) },
                onClickListener = { onValuePropCardClickListener(PortfolioType.RETIREMENT) },
            )
                .also {
                    it.withKey(
                        Section.RetirementValuePropAltSection.key(),
                    )
                }
        } else {
            // The fully qualified ThemeAssets here is the same class that is imported at the top.
            ValuePropCardModel(
                icon = ImageResource.IdResource(com.velvomex.theme.assets.ThemeAssets.retirementIcon),
                title = resources.getString(BanjoStrings.retirementTitle),
                subtitle = resources.getString(PortfolioStrings.retirementValuePropDescription),
                description = makeValuePropDescription(isAvailable),
                onClickListener = {
                    onValuePropCardClickListener(PortfolioType.RETIREMENT)
                },
            )
                .also {
                    it.withKey(
                        (if (isAvailable) Section.RetirementValuePropSection else Section.RetirementUpgradeSection).key(),
                    )
                }
        }
    }

    /**
     * Section heading used by makeSection; it takes default padding, unlike the horizontally
     * padded title cells of the bottom sheet.
     */
    private fun makeSectionTitle(text: CharSequence) =
        CellUtils.withDefaultPadding(
            TextViewModel(
                layout = Layouts.LabelLarge,
                text = text,
                textStyle = TextStyle.BOLD,
            ),
        )

    /**
     * Returns null rather than an empty list when the user cannot pay for a subscription, and the
     * layout skips a null result through ?.let. Any other capability value gets the tips section.
     */
    private fun makeTipsSection(
        capability: SubscriptionPaymentCapability,
        onTipClickListener: (TipsType) -> Unit,
    ): List<Any>? {
        if (capability == SubscriptionPaymentCapability.CAPABILITY_CANNOT_PAY_FOR_SUBSCRIPTION) {
            return null
        }
        // The section holds a single cell: a nested recycler whose DiffAdapter carries the three
        // tip cards, so makeSection treats the whole grid as one cell.
        return makeSection(
            title = resources.getString(PortfolioStrings.tipsSectionTitle),
            section = Section.TipsSection,
            cells =
            listOf(
                CellRecyclerViewModel(
                    adapter = DiffAdapter().apply {
                        // Each thumbnail string is turned into a java.net.URL here, and that
                        // constructor throws MalformedURLException for an unparsable string, so a
                        // bad thumbnail fails the whole layout build. With a two-column
                        // GridLayoutManager and default span sizes, the three tips fill one full
                        // row and half of a second.
                        setCells(
                            listOf(
                                TipCardModel(
                                    icon =
                                    ImageResource.IconSource(
                                        URL(ApiTipsType.Slug.InvestTip.PickInvestments.thumbnail),
                                    ),
                                    title =
                                    resources.getString(PortfolioStrings.tipPickInvestmentsTitle),
                                    logo =
                                    ImageResource.IdResource(ThemeAssets.tipLogo),
                                    subtitle =
                                    resources.getString(PortfolioStrings.tipSubtitle),
                                    onClickListener = {
                                        onTipClickListener(TipsType.PICK_INVESTMENTS)
                                    },
                                ).also { it.withKey(Section.TipPickSection.key()) },
                                TipCardModel(
                                    icon =
                                    ImageResource.IconSource(
                                        URL(ApiTipsType.Slug.InvestTip.BuildPortfolio.thumbnail),
                                    ),
                                    title =
                                    resources.getString(PortfolioStrings.tipBuildPortfolioTitle),
                                    logo =
                                    ImageResource.IdResource(ThemeAssets.tipLogo),
                                    subtitle =
                                    resources.getString(PortfolioStrings.tipSubtitle),
                                    onClickListener = {
                                        onTipClickListener(TipsType.BUILD_PORTFOLIO)
                                    },
                                ).also { it.withKey(Section.TipBuildSection.key()) },
                                TipCardModel(
                                    icon =
                                    ImageResource.IconSource(
                                        URL(ApiTipsType.Slug.InvestTip.WhenToInvest.thumbnail),
                                    ),
                                    title =
                                    resources.getString(PortfolioStrings.tipWhenToInvestTitle),
                                    logo =
                                    ImageResource.IdResource(ThemeAssets.tipLogo),
                                    subtitle =
                                    resources.getString(PortfolioStrings.tipSubtitle),
                                    onClickListener = {
                                        onTipClickListener(TipsType.WHEN_TO_INVEST)
                                    },
                                ).also { it.withKey(Section.TipWhenSection.key()) },
                            ),
                        )
                    },
                    itemDecoration =
                    GridDecoration(
                        spacing = RiseTheme.spacingGrid,
                        includeEdge = false,
                    ),
                    // The grid is laid out with the factory's own context, not the one passed in.
                    layoutManagerProvider = {
                        GridLayoutManager(context, 2)
                    },
                )
                    .also { it.withKey(Section.DisclosuresSection.key()) },
            ),
        )
    }

    /**
     * Shared CTA text for every value-prop card that takes isAvailable: one string when the
     * product can be opened now, another when an upgrade is required.
     */
    private fun makeValuePropDescription(isAvailable: Boolean): CharSequence {
        return if (isAvailable) {
            resources.getString(StringResources.valuePropAvailableCta)
        } else {
            resources.getString(StringResources.valuePropUpgradeCta)
        }
    }

    /**
     * Uses the name-formatted string when custodialName is set; a null name falls back to the
     * generic incomplete text, which takes no placeholder.
     */
    private fun makeCustodialNameText(account: AccountPortfolioSummary.CustodialPortfolioSummary): CharSequence {
        return if (account.custodialName != null) {
            resources.getString(PortfolioStrings.custodialIncompleteWithName, account.custodialName)
        } else {
            resources.getString(PortfolioStrings.custodialIncomplete)
        }
    }

    /**
     * Three-way choice with isAvailable checked first. An available product gets
     * custodialAvailableDescription whatever hasAccounts is; otherwise hasAccounts picks between
     * the has-accounts text and the first-account text.
     */
    private fun makeCustodialDescription(
        isAvailable: Boolean,
        hasAccounts: Boolean,
    ): CharSequence {
        return if (isAvailable) {
            resources.getString(PortfolioStrings.custodialAvailableDescription)
        } else if (hasAccounts) {
            resources.getString(PortfolioStrings.custodialHasAccountsDescription)
        } else {
            resources.getString(PortfolioStrings.custodialDescription)
        }
    }

    /**
     * Short data-disclosure text clipped to two lines, with a disclosures action. The bottom sheet
     * is built only when the action is clicked, so its strings are read at click time and the link
     * listener is captured for later.
     */
    private fun makeDataDisclosures(
        onBottomSheetCtaClickListener: (BottomSheet) -> Unit,
        onLinkClickListener: (ClickableLink) -> Unit,
    ): RecyclerCell {
        return CellUtils.withDefaultPadding(
            TextActionCellViewModel(
                layout = Layouts.BodyMedium,
                text = resources.getString(PortfolioStrings.dataDisclosure),
                actionText = resources.getString(StringResources.disclosuresCta),
                actionColor = TextColor.TEXT_TERTIARY,
                maxLines = 2,
                onActionClicked = { onBottomSheetCtaClickListener(makeDisclosuresBottomSheet(onLinkClickListener)) },
            ),
        )
    }

    /**
     * Lists promotion cards for products the user lacks but can open now. Each product needs both
     * conditions: no existing account, and its type in availableProductTypes. Because the type was
     * already checked, isAvailable is always true for every card here, and the listener is called
     * with false as its second argument, where the upgrade-required section passes true.
     */
    private fun makePortfolioAvailableSection(
        portfolioSummary: AccountsModel,
        availableProductTypes: List<ProductTypes>,
        hasAccounts: Boolean,
        onValuePropCardClickListener: (PortfolioType, Boolean) -> Unit,
    ): List<Any> {
        return makeSection(
            title = resources.getString(PortfolioStrings.availableSectionTitle),
            section = Section.AvailableSection,
            cells =
            buildList<Any> {
                // Brokerage is promoted only while no brokerage account exists; an existing one
                // appears in the active-accounts section instead.
                if (portfolioSummary.brokerage == null &&
                    availableProductTypes.contains(FundedAccount.PersonalBrokerage)
                ) {
                    makeBrokerageValuePropCard(
                        availableProductTypes.contains(FundedAccount.PersonalBrokerage),
                    ) {
                        onValuePropCardClickListener(
                            it,
                            false,
                        )
                    }.let(::add)
                }
                if (portfolioSummary.robo == null &&
                    availableProductTypes.contains(FundedAccount.RoboBrokerage)
                ) {
                    makeRoboValuePropCard(
                        availableProductTypes.contains(FundedAccount.RoboBrokerage),
                    ) {
                        onValuePropCardClickListener(
                            it,
                            false,
                        )
                    }.let(::add)
                }
                if (portfolioSummary.retirement.isEmpty() &&
                    availableProductTypes.contains(FundedAccount.IRA)
                ) {
                    makeRetirementValuePropCard(
                        availableProductTypes.contains(FundedAccount.IRA),
                        hasAccounts = hasAccounts,
                    ) {
                        onValuePropCardClickListener(
                            it,
                            false,
                        )
                    }.let(::add)
                }
                // Custodial stays promotable until there are two custodial accounts: with 0 or 1
                // the card appears, with 2 or more it does not. isNotEmpty() tells the card
                // whether one already exists.
                if (portfolioSummary.custodial.size < 2 &&
                    availableProductTypes.contains(ProductTypes.Custodial)
                ) {
                    makeCustodialValuePropCard(
                        availableProductTypes.contains(ProductTypes.Custodial),
                        portfolioSummary.custodial.isNotEmpty(),
                    ) {
                        onValuePropCardClickListener(
                            it,
                            false,
                        )
                    }.let(::add)
                }
            },
        )
    }

    /**
     * Account cards in fixed order: brokerage, robo, each retirement account, then each custodial
     * account, keeping the model's list order. With no accounts there are no cells, so makeSection
     * drops the section and its heading.
     */
    private fun makeActiveAccountsSection(
        portfolioSummary: AccountsModel,
        onCardClickListener: (AccountId2, PortfolioType) -> Unit,
        onIncompleteCardClickListener: (AccountId2, PortfolioType) -> Unit,
        onFindInvestmentClickListener: () -> Unit,
    ): List<Any> {
        return makeSection(
            title = resources.getString(PortfolioStrings.activeAccountsSectionTitle),
            section = Section.ActiveAccountsSection,
            cells =
            buildList {
                if (portfolioSummary.brokerage != null) {
                    makeBrokerageCard(
                        portfolioSummary.brokerage,
                        onCardClickListener,
                        onFindInvestmentClickListener,
                    ).let(::add)
                }
                if (portfolioSummary.robo != null) {
                    makeRoboCard(portfolioSummary.robo, onCardClickListener).let(::add)
                }
                // showIraType is the same for every card in the loop: true exactly when there are
                // at least two retirement accounts.
                if (portfolioSummary.retirement.isNotEmpty()) {
                    portfolioSummary.retirement.map {
                        makeRetirementCard(
                            account = it,
                            showIraType = portfolioSummary.retirement.size > 1,
                            onCardClickListener = onCardClickListener,
                        )
                    }
                        .let(::addAll)
                }
                if (portfolioSummary.custodial.isNotEmpty()) {
                    portfolioSummary.custodial.map {
                        makeCustodialCard(
                            account = it,
                            onCardClickListener = onCardClickListener,
                            onIncompleteCardClickListener = onIncompleteCardClickListener,
                        )
                    }.let(::addAll)
                }
            },
        )
    }

    /**
     * Mirror of makePortfolioAvailableSection with the availability test negated. It lists
     * products the user lacks and cannot open without an upgrade, so isAvailable is always false
     * here and the listener receives true as its second argument. Any one product can appear in
     * only one of the two sections, since availableProductTypes either contains its type or does
     * not.
     */
    private fun makePortfolioUpgradeRequiredSection(
        portfolioSummary: AccountsModel,
        availableProductTypes: List<ProductTypes>,
        hasAccounts: Boolean,
        onValuePropCardClickListener: (PortfolioType, Boolean) -> Unit,
    ): List<Any> {
        return makeSection(
            title = resources.getString(PortfolioStrings.upgradeRequiredSectionTitle),
            section = Section.UpgradeRequiredSection,
            cells =
            buildList<Any> {
                if (portfolioSummary.brokerage == null &&
                    !availableProductTypes.contains(FundedAccount.PersonalBrokerage)
                ) {
                    makeBrokerageValuePropCard(
                        availableProductTypes.contains(FundedAccount.PersonalBrokerage),
                    ) {
                        onValuePropCardClickListener(
                            it,
                            true,
                        )
                    }.let(::add)
                }
                if (portfolioSummary.robo == null &&
                    !availableProductTypes.contains(FundedAccount.RoboBrokerage)
                ) {
                    makeRoboValuePropCard(
                        availableProductTypes.contains(FundedAccount.RoboBrokerage),
                    ) {
                        onValuePropCardClickListener(
                            it,
                            true,
                        )
                    }.let(::add)
                }
                if (portfolioSummary.retirement.isEmpty() &&
                    !availableProductTypes.contains(FundedAccount.IRA)
                ) {
                    makeRetirementValuePropCard(
                        availableProductTypes.contains(FundedAccount.IRA),
                        hasAccounts = hasAccounts,
                    ) {
                        onValuePropCardClickListener(
                            it,
                            true,
                        )
                    }.let(::add)
                }
                if (portfolioSummary.custodial.size < 2 &&
                    !availableProductTypes.contains(ProductTypes.Custodial)
                ) {
                    // Here isAvailable is false, so the subtitle depends only on whether one
                    // custodial account already exists.
                    makeCustodialValuePropCard(
                        availableProductTypes.contains(ProductTypes.Custodial),
                        portfolioSummary.custodial.isNotEmpty(),
                    ) {
                        onValuePropCardClickListener(
                            it,
                            true,
                        )
                    }.let(::add)
                }
            },
        )
    }

    /**
     * Holds at most one card: the TFLO card appears only when a brokerage account exists and
     * ShowTflCardPredicate accepts it. Otherwise the list is empty and makeSection emits nothing,
     * heading included.
     */
    private fun makeTflSection(
        brokerageAccount: BrokeragePortfolioSummary?,
        onTFLOClickListener: () -> Unit,
        onDismissClickListener: () -> Unit,
    ): List<Any> {
        return makeSection(
            title = resources.getString(PortfolioStrings.tfloSectionTitle),
            section = Section.BrokerageSection,
            cells =
            buildList {
                if (brokerageAccount != null && showTFLOCardPredicate.shouldShow(brokerageAccount)) {
                    add(makeTflCard(onTFLOClickListener, onDismissClickListener))
                }
            },
        )
    }

    /**
     * Common wrapper for titled sections. For non-empty cells it emits a spacing cell, the heading
     * keyed with section.key(), another spacing cell, then the cells passed through
     * CellUtils.separatedBy with a SPACE_2X spacing cell. Example: two cells give a spacing, the
     * heading, a spacing, then whatever separatedBy returns for those two cells. Empty input
     * returns an empty list, so callers can append the result unconditionally.
     */
    private fun makeSection(
        title: CharSequence,
        section: Section,
        cells: List<Any?>,
    ): List<Any> =
        buildList<Any> {
            if (cells.isNotEmpty()) {
                val layout = SpacingViewHolder.Layout.SPACE_2X
                add(SpacingCellModel(layout = layout))
                makeSectionTitle(title)
                    .also {
                        it.withKey(
                            section.key(),
                        )
                    }
                    .let(::add)
                add(SpacingCellModel(layout = layout))
                addAll(CellUtils.separatedBy(cells, SpacingCellModel(layout = layout)))
            }
        }

    /**
     * Disclosures block appended last to every layout. It bypasses makeSection, so it has no
     * heading and is present even when every other section is empty.
     */
    fun makeDisclosuresSection(
        onBottomSheetCtaClickListener: (BottomSheet) -> Unit,
        onLinkClickListener: (ClickableLink) -> Unit,
    ): List<Any> {
        return buildList {
            add(SpacingCellModel(SpacingViewHolder.Layout.SPACE_2X))
            add(
                makeDataDisclosures(
                    onBottomSheetCtaClickListener,
                    onLinkClickListener,
                ),
            )
            add(SpacingCellModel(SpacingViewHolder.Layout.SPACE_2X))
        }
    }

    /**
     * Builds the sheet content as blocks, with a SPACE_3X gap before each block and a SPACE_2X gap
     * between a title and its body. The order is the general data disclosure, brokerage, robo,
     * retirement, custodial, then a paragraph from TextLinkBuilder whose link taps are wrapped in
     * ClickableLink and passed to onLinkClickListener.
     */
    fun makeDisclosuresBottomSheet(onLinkClickListener: (ClickableLink) -> Unit): BottomSheet.BottomSheetModel {
        return BottomSheet.BottomSheetModel(
            title = resources.getString(PortfolioStrings.disclosuresBottomSheetTitle),
            items =
            buildList {
                add(SpacingCellModel(SpacingViewHolder.Layout.SPACE_3X))
                makeBodyCell(resources.getString(PortfolioStrings.dataDisclosure))
                    .let(::add)
                add(SpacingCellModel(SpacingViewHolder.Layout.SPACE_3X))
                makeTitleCell(resources.getString(PortfolioStrings.brokerageTitle))
                    .let(::add)
                add(SpacingCellModel(SpacingViewHolder.Layout.SPACE_2X))
                makeBodyCell(resources.getString(PortfolioStrings.brokerageDisclosure))
                    .let(::add)
                add(SpacingCellModel(SpacingViewHolder.Layout.SPACE_3X))
                makeTitleCell(resources.getString(PortfolioStrings.roboTitle))
                    .let(::add)
                add(SpacingCellModel(SpacingViewHolder.Layout.SPACE_2X))
                makeBodyCell(resources.getString(PortfolioStrings.roboDisclosure))
                    .let(::add)
                add(SpacingCellModel(SpacingViewHolder.Layout.SPACE_3X))
                makeTitleCell(resources.getString(PortfolioStrings.retirementDisclosureTitle))
                    .let(::add)
                add(SpacingCellModel(SpacingViewHolder.Layout.SPACE_2X))
                makeBodyCell(resources.getString(PortfolioStrings.retirementDisclosure))
                    .let(::add)
                add(SpacingCellModel(SpacingViewHolder.Layout.SPACE_3X))
                makeTitleCell(resources.getString(PortfolioStrings.custodialDisclosureTitle))
                    .let(::add)
                add(SpacingCellModel(SpacingViewHolder.Layout.SPACE_2X))
                makeBodyCell(resources.getString(PortfolioStrings.custodialDisclosure))
                    .let(::add)
                add(SpacingCellModel(SpacingViewHolder.Layout.SPACE_3X))
                makeBodyCell(
                    TextLinkBuilder.build(
                        resources,
                        LinkClickHandler { url ->
                            onLinkClickListener(ClickableLink(url))
                        },
                    ),
                )
                    .let(::add)
            },
        )
    }

    /**
     * Entry point for the screen. Sections are appended in display order, and every listener is
     * forwarded unchanged except the TFLO one, which is adapted below. Apart from that TFLO click,
     * which reads the model when tapped, the inputs are read while the list is built, so changed
     * accounts or availability need another call to this method.
     */
    fun makeInvestHomeLayout(
        portfolioSummary: AccountsModel,
        availableProductTypes: List<ProductTypes>,
        hasAccounts: Boolean,
        subscriptionPaymentCapability: SubscriptionPaymentCapability,
        onTFLOCardClickListener: (InvestmentCollectionId) -> Unit,
        onTFLODismissClickListener: () -> Unit,
        onCardClickListener: (AccountId2, PortfolioType) -> Unit,
        onValuePropCardClickListener: (PortfolioType, Boolean) -> Unit,
        onBottomSheetCtaClickListener: (BottomSheet) -> Unit,
        onLinkClickListener: (ClickableLink) -> Unit,
        onFindInvestmentClickListener: () -> Unit,
        onIncompleteCardClickListener: (AccountId2, PortfolioType) -> Unit,
        onTipClickListener: (TipsType) -> Unit,
    ) = InvestHomeModel(
        content =
        buildList {
            // The TFLO listener reads collectionIdTFLO when the card is tapped; if the brokerage
            // or its collection id is null at that moment, the tap does nothing and
            // onTFLOCardClickListener is not called.
            addAll(
                makeTflSection(
                    portfolioSummary.brokerage,
                    onTFLOClickListener = {
                        portfolioSummary
                            .brokerage
                            ?.collectionIdTFLO
                            ?.let(onTFLOCardClickListener)
                    },
                    onDismissClickListener = onTFLODismissClickListener,
                ),
            )
            addAll(
                makeActiveAccountsSection(
                    portfolioSummary = portfolioSummary,
                    onCardClickListener = onCardClickListener,
                    onIncompleteCardClickListener = onIncompleteCardClickListener,
                    onFindInvestmentClickListener = onFindInvestmentClickListener,
                ),
            )
            addAll(
                makePortfolioAvailableSection(
                    portfolioSummary = portfolioSummary,
                    availableProductTypes = availableProductTypes,
                    hasAccounts = hasAccounts,
                    onValuePropCardClickListener = onValuePropCardClickListener,
                ),
            )
            addAll(
                makePortfolioUpgradeRequiredSection(
                    portfolioSummary = portfolioSummary,
                    availableProductTypes = availableProductTypes,
                    hasAccounts = hasAccounts,
                    onValuePropCardClickListener = onValuePropCardClickListener,
                ),
            )
            // When the subscription cannot be paid for, the tips section is null and nothing is
            // added.
            makeTipsSection(
                capability = subscriptionPaymentCapability,
                onTipClickListener = onTipClickListener,
            )?.let(::addAll)
            // Disclosures are always appended, so even a user with no accounts and no available
            // products gets a non-empty layout.
            addAll(
                makeDisclosuresSection(
                    onBottomSheetCtaClickListener,
                    onLinkClickListener,
                ),
            )
        },
    )

    private companion object

    // Each section carries a random UUID that is used as the key of its cells.
    sealed class Section(private val uuid: UUID = UUID.randomUUID()) {
        object AvailableSection : Section()

        object CustodialSection : Section()

        object IncompleteCustodialSection : Section()

        object CustodialValuePropSection : Section()

        object CustodialUpgradeSection : Section()

        object TipsSection : Section()

        object TflSection : Section()

        object BrokerageSection : Section()

        object BrokerageActiveSection : Section()

        object BrokerageValuePropSection : Section()

        object BrokerageAvailableSection : Section()

        object BrokerageUpgradeSection : Section()

        object RetirementSection : Section()

        object RetirementValuePropSection : Section()

        object RetirementUpgradeSection : Section()

        object RetirementValuePropAltSection : Section()

        object RoboSection : Section()

        object RoboValuePropSection : Section()

        object RoboValuePropAltSection : Section()

        object TipPickSection : Section()

        object TipBuildSection : Section()

        object TipWhenSection : Section()

        object DisclosuresSection : Section()

        object UpgradeRequiredSection : Section()

        object ActiveAccountsSection : Section()

        /**
         * Each Section is a Kotlin object, so within one process it is a single instance whose
         * UUID is fixed when the object is created. Repeated layout builds therefore reuse the
         * same key strings, while a new process produces different ones.
         */
        fun key() = uuid.toString()
    }
}

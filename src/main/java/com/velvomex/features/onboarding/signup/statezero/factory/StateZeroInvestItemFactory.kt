/*
 * Builds the ordered list of recycler cells for the invest-options screen from StateZeroData,
 * picking one of three layouts. buildItems chooses the layout. Under review gives the cannot-pay
 * layout, whose cards are disabled. An active e-sig status gives the complete-setup layout, where
 * only the matching card is enabled. Any other case gives the option-selection layout, where both
 * cards are clickable. All three layouts share one skeleton: hero image, spacer, uppercased name
 * title, subtitle, spacer, body text, spacer, two cards split by a spacer, spacer and a learn-more
 * row. The factory keeps no state of its own, and click lambdas from the caller are captured
 * unchanged into the cells.
 */
package com.velvomex.features.onboarding.signup.statezero.factory

import android.content.res.Resources
import com.velvomex.android.banjo.common.CommonStrings
import com.velvomex.android.components.core.resources.IconResource
import com.velvomex.android.components.viewholder.TextViewHolder
import com.velvomex.android.components.viewmodel.TextViewModel2
import com.velvomex.android.recyclerview.Cell
import com.velvomex.datamanager.global.StateZeroInvestHolder
import com.velvomex.datamanager.user.UserManager
import com.velvomex.designcomponents.cells.holder.ImageViewHolderNew
import com.velvomex.designcomponents.cells.holder.SpacingViewHolder
import com.velvomex.designcomponents.cells.model.ImageResourceViewModel
import com.velvomex.designcomponents.cells.model.SpacingCellModel
import com.velvomex.designcomponents.cells.utils.withDefaultDivider
import com.velvomex.designcomponents.cells.utils.withDividerColor
import com.velvomex.features.onboarding.shared.ui.viewholder.SeeAllViewHolder
import com.velvomex.features.onboarding.shared.ui.viewmodel.SeeAllItem
import com.velvomex.features.onboarding.signup.statezero.StateZeroDrawables
import com.velvomex.features.onboarding.signup.statezero.StateZeroStrings
import com.velvomex.features.onboarding.signup.statezero.domain.model.StateZeroData
import com.velvomex.features.onboarding.signup.statezero.domain.model.StateZeroInvestOptions
import com.velvomex.features.onboarding.signup.statezero.domain.model.SubscriptionPaymentCapability
import com.velvomex.features.onboarding.signup.statezero.ui.viewholder.StateZeroInvestCardViewHolder
import com.velvomex.features.onboarding.signup.statezero.ui.viewmodel.StateZeroInvestCardItem
import com.velvomex.theme.assets.DrawableResources
import com.velvomex.utils.span.SpanTextFormatter
import java.net.URL
import javax.inject.Inject

/**
 * Each public builder calls buildTitle, which reads the user from userManager, and
 * stateZeroSelectionManager is queried for a brokerage account on every title and on the
 * option-selection hero image. The result therefore reflects their state at build time, and a new
 * list must be built to pick up changes.
 */
class StateZeroInvestItemFactory @Inject constructor(
    private val resources: Resources,
    private val spanUtils: SpanTextFormatter,
    private val userManager: UserManager,
    private val stateZeroSelectionManager: StateZeroInvestHolder,
) {

    /**
     * Formats one of three string templates and uppercases the whole result. For example,
     * firstName "Ana", lastName "Ray" and subtitle text S give the argument "Ana R" followed by S
     * in the two non-self-pay branches. If both names are null, the argument is a single space
     * followed by S.
     */
    private fun buildTitle(isSelfPayCapable: Boolean): CharSequence {
        val firstName: String? = userManager.requireUser().firstName
        val lastName: String? = userManager.requireUser().lastName
        // A null or empty last name gives an empty initial.
        val lastInitial = lastName?.take(1).orEmpty()
        val subTitleText = resources.getString(StateZeroStrings.subtitleText)
        // when(true) tests its branches in order and the first true one wins, so isSelfPayCapable
        // takes precedence over the brokerage check and uses only the first name.
        val investorStatementText = when(true) {
            // A null first name becomes empty text here, and in the templates below.
            isSelfPayCapable -> resources.getString(CommonStrings.titleWithName, firstName.orEmpty())
            // With no brokerage account, brokerageTitle is used, and otherwise roboTitle. Both
            // receive the same name argument, so only the template differs.
            stateZeroSelectionManager.hasBrokerageAccount().not() ->
                resources.getString(CommonStrings.brokerageTitle, "${firstName.orEmpty()} $lastInitial$subTitleText")
            else -> resources.getString(CommonStrings.roboTitle, "${firstName.orEmpty()} $lastInitial$subTitleText")
        }
        // Kotlin's uppercase() is locale-invariant, and it applies to the template text as well as
        // the inserted name.
        return investorStatementText.uppercase()
    }

    /**
     * The image URL is read from a string resource, and java.net.URL throws MalformedURLException
     * if that text cannot be parsed, so the resource must hold an absolute URL.
     */
    private fun buildHeroImage(): Cell<*> {
        return wrapImage(
            IconResource.UrlResource(
                url = URL(resources.getString(StateZeroStrings.titleText)),
                placeholder = StateZeroDrawables.illustration,
            )
        )
    }

    /**
     * Only buildOptionSelectionItems calls this. The cannot-pay and complete-setup layouts call
     * buildHeroImage directly, whatever the brokerage state.
     */
    private fun buildHeroSection(): Cell<*> = when(stateZeroSelectionManager.hasBrokerageAccount()) {
        true -> buildHeroImage()
        else -> buildFallbackHeroImage()
    }

    /**
     * Every hero image goes through this wrapper, which gives it the full-screen image layout and
     * a divider color.
     */
    private fun wrapImage(resource: IconResource.UrlResource): Cell<*> =
        ImageResourceViewModel(
            layout = ImageViewHolderNew.Layouts.FULL_SCREEN,
            mediaResource = resource,
        ).withDividerColor()

    /**
     * Returns three cells: the first card with an icon, a 1x spacer, and the second card without
     * an icon. Each card's click passes its own enum value to the listener. The title and
     * description text matches buildCompleteSetupCards and buildDisabledOptionCards, so text
     * changes must be made in all three.
     */
    private fun buildOptionCards(
        optionClickListener: (StateZeroInvestOptions) -> Unit
    ): List<Cell<*>> = buildList {
        add(
            StateZeroInvestCardItem(
                icon = IconResource.DrawableRes(DrawableResources.iconRoboInvest),
                title = resources.getString(CommonStrings.cardTitle),
                description = spanUtils.boldSubText(
                    text = resources.getString(CommonStrings.cardDescription),
                    subText = resources.getString(StateZeroStrings.backText),
                ),
                onClick = { optionClickListener(StateZeroInvestOptions.ROBO_PERSONAL_BROKERAGE_ACCOUNT) },
            )
        )

        add(buildSpacer(layout = SpacingViewHolder.Layout.SPACE_1X))

        add(
            StateZeroInvestCardItem(
                title = resources.getString(CommonStrings.secondCardTitle),
                description = spanUtils.boldSubText(
                    text = resources.getString(CommonStrings.secondCardDescription),
                    subText = resources.getString(StateZeroStrings.primaryButtonText),
                ),
                onClick = { optionClickListener(StateZeroInvestOptions.PERSONAL_BROKERAGE_ACCOUNT) },
            )
        )
    }

    /**
     * The flag picks the CannotPay strings when true. The id held in subtitle becomes the item's
     * title and the id held in description becomes its subtitle. The click passes the same flag
     * back, so the caller can tell which variant was tapped.
     */
    private fun buildLearnMoreItem(isSelfPayCapable: Boolean, learnMoreClickListener: (Boolean) -> Unit): Cell<*> {
        val subtitle = if (isSelfPayCapable) {
            CommonStrings.learnMoreTitleCannotPay
        } else {
            CommonStrings.learnMoreTitle
        }

        val description = if (isSelfPayCapable) {
            CommonStrings.learnMoreDescriptionCannotPay
        } else {
            CommonStrings.learnMoreDescription
        }

        return SeeAllItem(
            layout = SeeAllViewHolder.Layout.DEFAULT,
            title = resources.getString(subtitle),
            subtitle = resources.getString(description),
            image = IconResource.DrawableRes(DrawableResources.iconLearnMore),
            onClickListener = { learnMoreClickListener(isSelfPayCapable) },
        ).withDefaultDivider()
    }

    /**
     * Same as buildHeroImage except that the URL comes from a different string resource. The same
     * MalformedURLException rule applies.
     */
    private fun buildFallbackHeroImage(): Cell<*> {
        return wrapImage(
            IconResource.UrlResource(
                url = URL(resources.getString(StateZeroStrings.secondaryButtonText)),
                placeholder = StateZeroDrawables.illustration,
            )
        )
    }

    private fun buildSpacer(layout: SpacingViewHolder.Layout): SpacingCellModel {
        return SpacingCellModel(layout)
    }

    /**
     * buildRegularText and buildBoldText build identical cells, so the look depends only on the
     * textStyle argument, never on which of the two is called.
     */
    private fun buildRegularText(
        text: CharSequence,
        textStyle: TextViewHolder.TextStyle,
        layout: TextViewHolder.Layouts,
    ): Cell<*> {
        return TextViewModel2(
            layout = layout,
            text = text,
            textStyle = textStyle,
        ).withDefaultDivider()
    }

    /**
     * A SmartEsigStatus enables only the first card, and a PersonalEsigStatus enables only the
     * second. Any other ActiveEsigStatus subtype leaves both cards disabled and without a click
     * handler.
     */
    private fun buildCompleteSetupCards(
        accountEsigStatus: StateZeroData.AccountEsigStatus.ActiveEsigStatus,
        completeSetupClickListener: (StateZeroInvestOptions) -> Unit,
    ): List<Cell<*>> {
        return buildList {

            // Layout, isEnabled and onClick are all driven by this one flag, so the card's look,
            // enabled state and clickability always agree.
            val isSmartEsigStatus = accountEsigStatus is StateZeroData.AccountEsigStatus.ActiveEsigStatus.SmartEsigStatus
            add(
                StateZeroInvestCardItem(
                    layout = if (isSmartEsigStatus) StateZeroInvestCardViewHolder.Layout.DEFAULT else StateZeroInvestCardViewHolder.Layout.DISABLED,
                    icon = IconResource.DrawableRes(DrawableResources.iconRoboInvest),
                    title = resources.getString(CommonStrings.cardTitle),
                    description = spanUtils.boldSubText(
                        text = resources.getString(CommonStrings.cardDescription),
                        subText = resources.getString(StateZeroStrings.backText),
                    ),
                    isEnabled = isSmartEsigStatus,
                    onClick = if (isSmartEsigStatus) {
                        { completeSetupClickListener(StateZeroInvestOptions.ROBO_PERSONAL_BROKERAGE_ACCOUNT) }
                    } else {
                        // A null onClick together with isEnabled false leaves nothing to invoke on
                        // a disabled card.
                        null
                    },
                )
            )

            add(buildSpacer(layout = SpacingViewHolder.Layout.SPACE_1X))

            // Checked separately from isSmartEsigStatus; a status can match at most one of the two
            // subtypes, so at most one card is enabled.
            val isPersonalEsigStatus = accountEsigStatus is StateZeroData.AccountEsigStatus.ActiveEsigStatus.PersonalEsigStatus
            add(
                StateZeroInvestCardItem(
                    layout = if (isPersonalEsigStatus) StateZeroInvestCardViewHolder.Layout.DEFAULT else StateZeroInvestCardViewHolder.Layout.DISABLED,
                    title = resources.getString(CommonStrings.secondCardTitle),
                    description = spanUtils.boldSubText(
                        text = resources.getString(CommonStrings.secondCardDescription),
                        subText = resources.getString(StateZeroStrings.primaryButtonText),
                    ),
                    isEnabled = isPersonalEsigStatus,
                    onClick = if (isPersonalEsigStatus) {
                        { completeSetupClickListener(StateZeroInvestOptions.PERSONAL_BROKERAGE_ACCOUNT) }
                    } else {
                        null
                    },
                )
            )
        }
    }

    /**
     * Same cell as buildRegularText; see the note there.
     */
    private fun buildBoldText(
        text: CharSequence,
        textStyle: TextViewHolder.TextStyle,
        layout: TextViewHolder.Layouts,
    ): Cell<*> = TextViewModel2(
        layout = layout,
        text = text,
        textStyle = textStyle,
    ).withDefaultDivider()

    /**
     * Same text and ordering as buildOptionCards, but both cards are always DISABLED with no
     * listener, so the learn-more row is the only clickable cell in the cannot-pay layout.
     */
    private fun buildDisabledOptionCards(): List<Cell<*>> = buildList {
        add(
            StateZeroInvestCardItem(
                layout = StateZeroInvestCardViewHolder.Layout.DISABLED,
                icon = IconResource.DrawableRes(DrawableResources.iconRoboInvest),
                title = resources.getString(CommonStrings.cardTitle),
                description = spanUtils.boldSubText(
                    text = resources.getString(CommonStrings.cardDescription),
                    subText = resources.getString(StateZeroStrings.backText)),
                isEnabled = false,
                onClick = null,
            )
        )

        add(buildSpacer(layout = SpacingViewHolder.Layout.SPACE_1X))

        add(
            StateZeroInvestCardItem(
                layout = StateZeroInvestCardViewHolder.Layout.DISABLED,
                title = resources.getString(CommonStrings.secondCardTitle),
                description = spanUtils.boldSubText(
                    text = resources.getString(CommonStrings.secondCardDescription),
                    subText = resources.getString(StateZeroStrings.primaryButtonText),
                ),
                isEnabled = false,
                onClick = null,
            )
        )
    }

    /**
     * Used by buildItems when data.underReview is true. It yields 12 cells: hero, spacer, title,
     * subtitle, spacer, body, spacer, card, spacer, card, spacer, learn-more. Unlike the other two
     * layouts, it uses the subtitle and disabledBodyText strings.
     */
    fun buildCannotPayItems(
        isSelfPayCapable: Boolean,
        learnMoreClickListener: (Boolean) -> Unit): List<Cell<*>> {
        // The title and the subtitle both use the bold style. They differ only in layout,
        // BodyMedium versus TitleLarge.
        val optionBoldStyle = TextViewHolder.TextStyle.BOLD
        val optionRegularStyle = TextViewHolder.TextStyle.REGULAR

        return buildList {
            // Always the primary hero image, even when no brokerage account exists.
            add(buildHeroImage())

            add(buildSpacer(layout = SpacingViewHolder.Layout.SPACE_2X))

            add(
                buildRegularText(
                    text = buildTitle(isSelfPayCapable),
                    textStyle = optionBoldStyle,
                    layout = TextViewHolder.Layouts.BodyMedium,
                )
            )

            add(
                buildBoldText(
                    text = resources.getString(CommonStrings.subtitle),
                    textStyle = optionBoldStyle,
                    layout = TextViewHolder.Layouts.TitleLarge,
                )
            )

            add(buildSpacer(layout = SpacingViewHolder.Layout.SPACE_1X))

            add(
                buildRegularText(
                    text = resources.getString(CommonStrings.disabledBodyText),
                    textStyle = optionRegularStyle,
                    layout = TextViewHolder.Layouts.BodyMedium,
                )
            )

            add(buildSpacer(layout = SpacingViewHolder.Layout.SPACE_3X))

            addAll(buildDisabledOptionCards())

            add(buildSpacer(layout = SpacingViewHolder.Layout.SPACE_3X))

            add(buildLearnMoreItem(isSelfPayCapable, learnMoreClickListener))
        }
    }

    /**
     * The default layout. It is the only one that picks its hero image by brokerage state, and the
     * only one that ends with an extra 3x spacer, giving 13 cells instead of 12.
     */
    fun buildOptionSelectionItems(
        isSelfPayCapable: Boolean,
        optionClickListener: (StateZeroInvestOptions) -> Unit,
        learnMoreClickListener: (Boolean) -> Unit,
    ): List<Cell<*>> {
        val optionBoldStyle = TextViewHolder.TextStyle.BOLD
        val optionRegularStyle = TextViewHolder.TextStyle.REGULAR

        return buildList {
            // With a brokerage account this is buildHeroImage, and without one it is
            // buildFallbackHeroImage.
            add(buildHeroSection())

            add(buildSpacer(layout = SpacingViewHolder.Layout.SPACE_2X))

            add(
                buildRegularText(
                    text = buildTitle(isSelfPayCapable),
                    textStyle = optionBoldStyle,
                    layout = TextViewHolder.Layouts.BodyMedium,
                )
            )

            add(
                buildBoldText(
                    text = resources.getString(CommonStrings.optionsSubtitle),
                    textStyle = optionBoldStyle,
                    layout = TextViewHolder.Layouts.TitleLarge,
                )
            )

            add(buildSpacer(layout = SpacingViewHolder.Layout.SPACE_1X))

            add(
                buildRegularText(
                    text = resources.getString(CommonStrings.bodyText),
                    textStyle = optionRegularStyle,
                    layout = TextViewHolder.Layouts.BodyMedium,
                )
            )

            add(buildSpacer(layout = SpacingViewHolder.Layout.SPACE_3X))

            addAll(buildOptionCards(optionClickListener))

            add(buildSpacer(layout = SpacingViewHolder.Layout.SPACE_3X))

            add(buildLearnMoreItem(isSelfPayCapable, learnMoreClickListener))

            // This trailing spacer appears only in this layout; the other two end on the
            // learn-more row.
            add(buildSpacer(layout = SpacingViewHolder.Layout.SPACE_3X))
        }
    }

    /**
     * Used when the e-sig status is active and the account is not under review. The texts match
     * option selection, namely optionsSubtitle and bodyText. The hero is always buildHeroImage,
     * and the cards come from buildCompleteSetupCards, so at most one card is clickable.
     */
    fun buildCompleteSetupItems(
        accountEsigStatus: StateZeroData.AccountEsigStatus.ActiveEsigStatus,
        isSelfPayCapable: Boolean,
        completeSetupClickListener: (StateZeroInvestOptions) -> Unit,
        learnMoreClickListener: (Boolean) -> Unit,
    ): List<Cell<*>> {
        val optionBoldStyle = TextViewHolder.TextStyle.BOLD
        val optionRegularStyle = TextViewHolder.TextStyle.REGULAR

        return buildList {
            add(buildHeroImage())

            add(buildSpacer(layout = SpacingViewHolder.Layout.SPACE_2X))

            add(
                buildRegularText(
                    text = buildTitle(isSelfPayCapable),
                    textStyle = optionBoldStyle,
                    layout = TextViewHolder.Layouts.BodyMedium,
                )
            )

            add(
                buildBoldText(
                    text = resources.getString(CommonStrings.optionsSubtitle),
                    textStyle = optionBoldStyle,
                    layout = TextViewHolder.Layouts.TitleLarge,
                )
            )

            add(buildSpacer(layout = SpacingViewHolder.Layout.SPACE_1X))

            add(
                buildRegularText(
                    text = resources.getString(CommonStrings.bodyText),
                    textStyle = optionRegularStyle,
                    layout = TextViewHolder.Layouts.BodyMedium,
                )
            )

            add(buildSpacer(layout = SpacingViewHolder.Layout.SPACE_3X))

            addAll(buildCompleteSetupCards(accountEsigStatus, completeSetupClickListener))

            add(buildSpacer(layout = SpacingViewHolder.Layout.SPACE_3X))

            add(buildLearnMoreItem(isSelfPayCapable, learnMoreClickListener))
        }
    }

    /**
     * The branch order sets precedence: underReview is checked before the e-sig status. For
     * example, underReview true with a SmartEsigStatus still gives the cannot-pay layout with both
     * cards disabled. optionClickListener is used only in the option-selection layout and
     * completeSetupClickListener only in the complete-setup layout.
     */
    fun buildItems(
        data: StateZeroData,
        optionClickListener: (StateZeroInvestOptions) -> Unit,
        completeSetupClickListener: (StateZeroInvestOptions) -> Unit,
        learnMoreClickListener: (Boolean) -> Unit,
    ): List<Cell<*>> {
        // isSelfPayCapable is true only for CAPABILITY_CANNOT_PAY_FOR_SUBSCRIPTION. Any other
        // capability value, including ones added later, gives false.
        val isSelfPayCapable = data.subscriptionPaymentCapability == SubscriptionPaymentCapability.CAPABILITY_CANNOT_PAY_FOR_SUBSCRIPTION
        // Copying the status into a local val lets the `is` check below smart-cast it to
        // ActiveEsigStatus for the call.
        val esigStatus = data.accountEsigStatus
        return when {
            data.underReview -> buildCannotPayItems(isSelfPayCapable, learnMoreClickListener)
            esigStatus is StateZeroData.AccountEsigStatus.ActiveEsigStatus -> buildCompleteSetupItems(esigStatus, isSelfPayCapable, completeSetupClickListener, learnMoreClickListener)
            else -> buildOptionSelectionItems(isSelfPayCapable, optionClickListener, learnMoreClickListener)
        }
    }
}

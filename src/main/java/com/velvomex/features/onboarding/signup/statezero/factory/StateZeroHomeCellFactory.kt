/*
 * Builds the ordered lists of recycler cells for the StateZero home screen, choosing one of three
 * layouts from a StateZeroHomeData snapshot. createCellsForState is the entry point. It derives
 * one boolean from the subscription payment capability and routes to the cannot-pay,
 * complete-setup or option builder. Each builder stacks a hero image, a name greeting, a headline,
 * a subtitle, two invest cards separated by spacing, and a learn-more cell. The private helpers
 * share the injected Resources, SpanUtils, UserManager and StateZeroSelectionManager; the
 * selection manager decides the hero image, the greeting format and, for returning investors,
 * which card is enabled. All fields are read-only, so every call rebuilds the cells from the
 * current resource and manager values.
 */
package com.velvomex.features.onboarding.signup.statezero.factory

import android.content.res.Resources
import com.velvomex.android.banjo.common.BanjoStrings
import com.velvomex.android.components.core.resources.ImageResource
import com.velvomex.android.components.core.resources.ImageResource.IconSource
import com.velvomex.android.components.core.resources.ImageResource.IdResource
import com.velvomex.android.components.viewholder.TextViewHolder.Layouts
import com.velvomex.android.components.viewholder.TextViewHolder.TextStyle
import com.velvomex.android.components.viewmodel.TextViewModel
import com.velvomex.android.recyclerview.RecyclerCell
import com.velvomex.datamanager.global.StateZeroSelectionManager
import com.velvomex.datamanager.user.UserManager
import com.velvomex.designcomponents.cells.holder.ImageViewHolderNew
import com.velvomex.designcomponents.cells.holder.SpacingViewHolder
import com.velvomex.designcomponents.cells.model.ImageResourceViewModel as ImageCellModel
import com.velvomex.designcomponents.cells.model.SpacingCellModel
import com.velvomex.designcomponents.cells.utils.toImageRecyclerCell
import com.velvomex.designcomponents.cells.utils.toRecyclerCell
import com.velvomex.features.onboarding.shared.ui.viewholder.SeeAllViewHolder
import com.velvomex.features.onboarding.shared.ui.viewmodel.LearnMoreCellModel
import com.velvomex.features.onboarding.signup.statezero.R
import com.velvomex.features.onboarding.signup.statezero.domain.model.StateZeroHomeData
import com.velvomex.features.onboarding.signup.statezero.domain.model.StateZeroInvestOptions
import com.velvomex.features.onboarding.signup.statezero.domain.model.SubscriptionPaymentCapability
import com.velvomex.features.onboarding.signup.statezero.ui.viewholder.StateZeroInvestCardViewHolder
import com.velvomex.features.onboarding.signup.statezero.ui.viewmodel.InvestCardModel
import com.velvomex.theme.assets.ThemeAssets
import com.velvomex.utils.span.SpanUtils
import java.net.URL
import java.util.Locale

/**
 * Factory class for creating home page cells for the StateZero flow.
 * Handles different combinations of iconography and button layouts based on stateZeroSelectionManager flag
 */
class StateZeroHomeCellFactory(
    private val resources: Resources,
    private val spanUtils: SpanUtils,
    private val userManager: UserManager,
    private val stateZeroSelectionManager: StateZeroSelectionManager
) {

    /**
     * Builds the main hero image from a URL string resource, with the placeholder drawable id
     * passed as the key. The complete-setup and cannot-pay layouts always use it, and
     * createHeroCell uses it for the primary variant.
     */
    private fun createImageCell(): RecyclerCell {
        // The URL constructor throws MalformedURLException if the resource string is not a valid
        // URL, which would abort the whole buildList call of whichever layout is being built.
        val imageSource = IconSource(
            imageResource = URL(resources.getString(R.string.state_zero_hero_image_url)),
            isCircleCrop = false,
            key = R.drawable.state_zero_hero_placeholder
        )
        return buildImageCell(imageSource)
    }

    // hero cell chosen by the state zero selection
    private fun createHeroCell(): RecyclerCell {
        // Only a true answer from isPrimaryVariant gives the main image; any other answer selects
        // the alternate URL.
        return if (!stateZeroSelectionManager.isPrimaryVariant()) {
            createAlternateImageCell()
        } else {
            createImageCell()
        }
    }

    /**
     * Both hero builders go through this helper, so the main and alternate images share the
     * FULL_SCREEN layout and differ only in their source.
     */
    private fun buildImageCell(icon: ImageResource): RecyclerCell {
        return ImageCellModel(
            layout = ImageViewHolderNew.Layouts.FULL_SCREEN,
            imageResource = icon
        ).toImageRecyclerCell()
    }

    /**
     * Produces exactly three cells: the robo card, a 1x spacer and the brokerage card. Callers
     * count these as cells 8 to 10. Both cards keep their default layout and are clickable, and
     * each click reports its own StateZeroInvestOptions value to the same listener.
     */
    private fun makeInvestCards(listener: (StateZeroInvestOptions) -> Unit): List<RecyclerCell> {
        // Each subtitle is the card subtitle string with the matching highlight resource
        // emphasised through spanUtils.boldSubstring, so the highlight text is the part rendered
        // bold.
        return buildList {
            // Robo option (first)
            add(
                InvestCardModel(
                    icon = IdResource(ThemeAssets.roboInvestCardIcon),
                    title = resources.getString(BanjoStrings.roboInvestCardTitle),
                    subTitle = spanUtils.boldSubstring(
                        resources.getString(BanjoStrings.roboInvestCardSubtitle),
                        resources.getString(R.string.state_zero_robo_card_highlight)
                    ),
                    onClickListener = { listener(StateZeroInvestOptions.ROBO_PERSONAL_BROKERAGE_ACCOUNT) }
                )
            )
            add(SpacingCellModel(SpacingViewHolder.Layout.SPACE_1X))
            // The brokerage card passes no icon, unlike the robo card, so it takes whatever
            // default InvestCardModel provides for that parameter.
            add(
                InvestCardModel(
                    title = resources.getString(BanjoStrings.brokerageInvestCardTitle),
                    subTitle = spanUtils.boldSubstring(
                        resources.getString(BanjoStrings.brokerageInvestCardSubtitle),
                        resources.getString(R.string.state_zero_brokerage_card_highlight)
                    ),
                    onClickListener = { listener(StateZeroInvestOptions.PERSONAL_BROKERAGE_ACCOUNT) },
                )
            )
        }
    }

    /**
     * payWallEnabled selects the paywall title and subtitle pair or the plain pair. The same flag
     * is captured in the click lambda, so the handler learns which variant the user tapped. Every
     * caller passes the value derived in createCellsForState, which is true only for
     * CAPABILITY_CANNOT_PAY_FOR_SUBSCRIPTION.
     */
    private fun makeLearnMoreCell(
        payWallEnabled: Boolean,
        learnMoreClickListener: ((Boolean) -> Unit)
    ): RecyclerCell {
        val cell = LearnMoreCellModel(
            title = resources.getString(if (payWallEnabled) BanjoStrings.learnMoreTitlePayWall else BanjoStrings.learnMoreTitle),
            subtitle = resources.getString(if (payWallEnabled) BanjoStrings.learnMoreSubtitlePayWall else BanjoStrings.learnMoreSubtitle),
            icon = IdResource(ThemeAssets.learnMoreIcon),
            onClickListener = { learnMoreClickListener(payWallEnabled) },
            layout = SeeAllViewHolder.Layout.DEFAULT,
        )

        return cell.toRecyclerCell()
    }

    // Alternate hero image cell
    private fun createAlternateImageCell(): RecyclerCell {
        // Identical to createImageCell except for the URL resource; both variants pass the same
        // placeholder drawable id as the key.
        val imageSource = IconSource(
            imageResource = URL(resources.getString(R.string.state_zero_alternate_hero_image_url)),
            isCircleCrop = false,
            key = R.drawable.state_zero_hero_placeholder
        )
        return buildImageCell(imageSource)
    }

    /**
     * Exactly one of the two cards is enabled: the robo card when a payment method is linked, the
     * brokerage card when it is not. The other card gets the DISABLED layout, isEnabled false and
     * a null listener, so taps on it never reach the listener. Example: isPaymentMethodLinked =
     * false gives a DISABLED robo card with no listener and a DEFAULT brokerage card that reports
     * PERSONAL_BROKERAGE_ACCOUNT.
     */
    private fun makeReturnInvestCards(isPaymentMethodLinked: Boolean,
                                      listener: (StateZeroInvestOptions) -> Unit): List<RecyclerCell> {
        return buildList {
            // First option card (enabled if payment method is linked)
            add(
                InvestCardModel(
                    layout = if (isPaymentMethodLinked) StateZeroInvestCardViewHolder.Layout.DEFAULT else StateZeroInvestCardViewHolder.Layout.DISABLED,
                    icon = IdResource(ThemeAssets.roboInvestCardIcon),
                    title = resources.getString(BanjoStrings.roboInvestCardTitle),
                    subTitle = spanUtils.boldSubstring(
                        resources.getString(BanjoStrings.roboInvestCardSubtitle),
                        resources.getString(R.string.state_zero_robo_card_highlight)
                    ),
                    isEnabled = isPaymentMethodLinked,
                    onClickListener = if (isPaymentMethodLinked) {
                        { listener(StateZeroInvestOptions.ROBO_PERSONAL_BROKERAGE_ACCOUNT) }
                    } else {
                        null
                    },
                )
            )

            // This spacer keeps the same card, spacer, card shape as the other two card builders,
            // so the cell positions match across all three layouts.
            add(SpacingCellModel(SpacingViewHolder.Layout.SPACE_1X))

            // Second option card (enabled if payment method is not linked)
            add(
                InvestCardModel(
                    layout = if (isPaymentMethodLinked) StateZeroInvestCardViewHolder.Layout.DISABLED else StateZeroInvestCardViewHolder.Layout.DEFAULT,
                    title = resources.getString(BanjoStrings.brokerageInvestCardTitle),
                    subTitle = spanUtils.boldSubstring(
                        resources.getString(BanjoStrings.brokerageInvestCardSubtitle),
                        resources.getString(R.string.state_zero_brokerage_card_highlight)
                    ),
                    isEnabled = !isPaymentMethodLinked,
                    onClickListener = if (!isPaymentMethodLinked) {
                        { listener(StateZeroInvestOptions.PERSONAL_BROKERAGE_ACCOUNT) }
                    } else {
                        null
                    },
                )
            )
        }
    }

    /**
     * SpacingCellModel goes straight into the List<RecyclerCell> the builders fill, whereas the
     * text and image helpers convert their models through toRecyclerCell.
     */
    private fun makeSpacingCell(spacingSize: SpacingViewHolder.Layout): SpacingCellModel {
        return SpacingCellModel(spacingSize)
    }

    /**
     * This helper and makeTitleCell build the same TextViewModel and differ only in their
     * defaults: REGULAR with BodyMedium here, BOLD with TitleLarge there. The greeting calls this
     * helper with BOLD, so it is bold but keeps the BodyMedium layout.
     */
    private fun makeTextCell(
        text: CharSequence,
        textStyle: TextStyle = TextStyle.REGULAR,
        layout: Layouts = Layouts.BodyMedium
    ): RecyclerCell {
        return TextViewModel(
            layout = layout,
            text = text,
            textStyle = textStyle
        ).toRecyclerCell()
    }

    private fun makeTitleCell(
        title: CharSequence,
        textStyle: TextStyle = TextStyle.BOLD,
        layout: Layouts = Layouts.TitleLarge
    ): RecyclerCell {
        return TextViewModel(
            layout = layout,
            text = title,
            textStyle = textStyle
        ).toRecyclerCell()
    }

    /**
     * Both cards get the DISABLED layout, isEnabled false and a null listener. In the cannot-pay
     * layout, the learn-more cell is therefore the only cell given a click handler.
     */
    private fun makeDisabledInvestCards(): List<RecyclerCell> {
        return buildList {
            // Robo option (disabled)
            add(
                InvestCardModel(
                    layout = StateZeroInvestCardViewHolder.Layout.DISABLED,
                    icon = IdResource(ThemeAssets.roboInvestCardIcon),
                    title = resources.getString(BanjoStrings.roboInvestCardTitle),
                    subTitle = spanUtils.boldSubstring(
                        resources.getString(BanjoStrings.roboInvestCardSubtitle),
                        resources.getString(R.string.state_zero_robo_card_highlight)
                    ),
                    onClickListener = null,
                    isEnabled = false
                )
            )
            add(SpacingCellModel(SpacingViewHolder.Layout.SPACE_1X))
            // Personal brokerage option (disabled)
            add(
                InvestCardModel(
                    layout = StateZeroInvestCardViewHolder.Layout.DISABLED,
                    title = resources.getString(BanjoStrings.brokerageInvestCardTitle),
                    subTitle = spanUtils.boldSubstring(
                        resources.getString(BanjoStrings.brokerageInvestCardSubtitle),
                        resources.getString(R.string.state_zero_brokerage_card_highlight)
                    ),
                    onClickListener = null,
                    isEnabled = false
                )
            )
        }
    }

    /**
     * The parameter only chooses among three format strings, checked in when-order: the first-name
     * greeting when it is true, otherwise a full-name greeting chosen by the variant. Every caller
     * passes userAvailability as this argument, not the manager's isPaymentMethodLinked.
     */
    private fun buildTitle(isPaymentMethodLinked: Boolean): CharSequence {
        // A null first name becomes an empty string, so the full-name text would then start with
        // the separating space.
        val firstName = userManager.user.firstName.orEmpty()
        val lastName = userManager.user.lastName
        // Only the first character of the last name is kept, and a null or empty last name yields
        // "". Example: first name "Sam" and last name "Reed" give "Sam R" followed by the
        // possessive suffix resource, which is formatted into the greeting and then uppercased.
        val formattedLastName = lastName?.take(1).orEmpty()
        val possessiveFormLastName =
            resources.getString(R.string.state_zero_possessive_suffix)

        // The uppercase call applies to whichever formatted string the when picks. Locale.ROOT
        // keeps the casing independent of the device locale, so language-specific letter rules
        // such as the Turkish dotted i do not change the result.
        return when {
            // This branch passes only the first name to the format, and toString on a String
            // returns the same value.
            isPaymentMethodLinked -> resources.getString(BanjoStrings.greetingFirstNameTitle, firstName.toString())
            // A non-primary variant uses greetingFullNameTitle. The primary variant falls through
            // to the else branch and uses greetingFullNameTitleAlternate.
            !stateZeroSelectionManager.isPrimaryVariant() -> resources.getString(
                BanjoStrings.greetingFullNameTitle,
                "$firstName $formattedLastName$possessiveFormLastName"
            )
            else -> resources.getString(
                BanjoStrings.greetingFullNameTitleAlternate,
                "$firstName $formattedLastName$possessiveFormLastName"
            )
        }.uppercase(Locale.ROOT)
    }

    /**
     * Creates cells for option selection configuration
     */
    fun createOptionCells(
        userAvailability: Boolean,
        optionClickListener: (StateZeroInvestOptions) -> Unit,
        learnMoreClickListener: ((Boolean) -> Unit)
    ): List<RecyclerCell> {
        // Emits 13 cells. This is the only layout whose hero image follows the variant, and the
        // only one that ends with a spacer after the learn-more cell. The cards come from
        // makeInvestCards, so both are always enabled.
        return buildList {
            // 1. Image cell
            add(createHeroCell())

            // 2. Spacing
            add(makeSpacingCell(SpacingViewHolder.Layout.SPACE_2X))

            // 3. Title (with user's name)
            add(
                makeTextCell(
                    text = buildTitle(userAvailability),
                    textStyle = TextStyle.BOLD
                )
            )

            // 4. Headline text
            add(
                makeTitleCell(
                    resources.getString((BanjoStrings.stateZeroHeadline))
                )
            )

            // 5. Spacing
            add(makeSpacingCell(SpacingViewHolder.Layout.SPACE_1X))

            // 6. Subtitle
            add(
                makeTextCell(
                    text = resources.getString(BanjoStrings.stateZeroSubtitle)
                )
            )

            // 7. Spacing
            add(makeSpacingCell(SpacingViewHolder.Layout.SPACE_3X))

            // 8, 9, 10. Invest option cards
            addAll(
                makeInvestCards(
                    listener = optionClickListener
                )
            )

            // 11. Bottom Spacing
            add(makeSpacingCell(SpacingViewHolder.Layout.SPACE_3X))

            // 12. Learn more Cell
            add(
                makeLearnMoreCell(
                    payWallEnabled = userAvailability,
                    learnMoreClickListener = learnMoreClickListener
                )
            )

            // 13. Bottom Spacing
            add(makeSpacingCell(SpacingViewHolder.Layout.SPACE_3X))

        }
    }

    /**
     * Creates cells for return investor flow.
     */
    fun createCompleteSetupCells(
        userAvailability: Boolean,
        completeSetupClickListener: (StateZeroInvestOptions) -> Unit,
        learnMoreClickListener: ((Boolean) -> Unit)
    ): List<RecyclerCell> {
        // Emits 12 cells and always uses the main hero image, whatever the variant. Card
        // enablement comes from stateZeroSelectionManager.isPaymentMethodLinked(), independent of
        // userAvailability, which here drives only the greeting and the learn-more text.
        return buildList {
            // 1. Image cell
            add(createImageCell())

            // 2. Spacing
            add(makeSpacingCell(SpacingViewHolder.Layout.SPACE_2X))

            // 3. Title (with user's name)
            add(
                makeTextCell(
                    text = buildTitle(userAvailability),
                    textStyle = TextStyle.BOLD
                )
            )

            // 4. Headline text
            add(
                makeTitleCell(
                    resources.getString((BanjoStrings.stateZeroHeadline))
                )
            )

            // 5. Spacing
            add(makeSpacingCell(SpacingViewHolder.Layout.SPACE_1X))

            // 6. Subtitle
            add(
                makeTextCell(
                    text = resources.getString(BanjoStrings.stateZeroSubtitle)
                )
            )

            // 7. Spacing
            add(makeSpacingCell(SpacingViewHolder.Layout.SPACE_3X))

            // 8, 9, 10. Invest option cards
            addAll(
                makeReturnInvestCards(
                    stateZeroSelectionManager.isPaymentMethodLinked(),
                    completeSetupClickListener
                )
            )

            // 11. Bottom Spacing
            add(makeSpacingCell(SpacingViewHolder.Layout.SPACE_3X))

            // 12. Learn More Cell
            add(
                makeLearnMoreCell(
                    payWallEnabled = userAvailability,
                    learnMoreClickListener = learnMoreClickListener
                )
            )
        }
    }
    /**
     * Creates cells for home page based on the given data
     */
    fun createCellsForState(
        data: StateZeroHomeData,
        optionClickListener: (StateZeroInvestOptions) -> Unit,
        completeSetupClickListener: (StateZeroInvestOptions) -> Unit,
        learnMoreClickListener: ((Boolean) -> Unit)
    ): List<RecyclerCell> {
        // The flag is true only when the capability equals CAPABILITY_CANNOT_PAY_FOR_SUBSCRIPTION;
        // any other value gives false. In all three layouts it drives the greeting branch and the
        // paywall text of the learn-more cell.
        val userAvailability = data.subscriptionPaymentCapability == SubscriptionPaymentCapability.CAPABILITY_CANNOT_PAY_FOR_SUBSCRIPTION

        // The order of checks matters: isInvestingUnavailable is tested first, so a returning
        // investor whose investing is unavailable still gets the cannot-pay layout. The option
        // cells appear only when both flags are false.
        return when {
            // Investing unavailable: disabled option cards
            data.isInvestingUnavailable -> createCannotPayCells(userAvailability, learnMoreClickListener)

            // Return investor: complete setup cells
            data.isReturningInvestor -> createCompleteSetupCells(
                userAvailability = userAvailability,
                completeSetupClickListener = completeSetupClickListener,
                learnMoreClickListener = learnMoreClickListener
            )

            // Otherwise: option cells
            else -> createOptionCells(
                userAvailability = userAvailability,
                optionClickListener = optionClickListener,
                learnMoreClickListener = learnMoreClickListener
            )
        }
    }

    /**
     * Creates cells with disabled invest options
     */
    fun createCannotPayCells(
        userAvailability: Boolean,
        learnMoreClickListener: ((Boolean) -> Unit)
    ): List<RecyclerCell> {
        // Follows the same 12-cell sequence as the complete-setup layout, but uses the cannotPay
        // headline and subtitle and makeDisabledInvestCards. Because it is public, it can also be
        // called directly without going through createCellsForState.
        return buildList {
            // 1. Image cell - Always use main variant for unavailability message
            add(createImageCell())

            // 2. Spacing
            add(makeSpacingCell(SpacingViewHolder.Layout.SPACE_2X))

            // 3. Title (with user's name)
            add(
                makeTextCell(
                    text = buildTitle(userAvailability),
                    textStyle = TextStyle.BOLD
                )
            )

            // 4. Headline text
            add(
                makeTitleCell(
                    title = resources.getString(BanjoStrings.cannotPayHeadline)
                )
            )

            // 5. Spacing
            add(makeSpacingCell(SpacingViewHolder.Layout.SPACE_1X))

            // 6. Subtitle
            add(
                makeTextCell(
                    text = resources.getString(BanjoStrings.cannotPaySubtitle)
                )
            )

            // 7. Spacing
            add(makeSpacingCell(SpacingViewHolder.Layout.SPACE_3X))

            // 8, 9, 10. Disabled invest option cards
            addAll(makeDisabledInvestCards())

            // 11. Bottom Spacing
            add(makeSpacingCell(SpacingViewHolder.Layout.SPACE_3X))

            // 12. Learn More Cell
            add(
                makeLearnMoreCell(
                    payWallEnabled = userAvailability,
                    learnMoreClickListener = learnMoreClickListener
                )
            )
        }
    }
}

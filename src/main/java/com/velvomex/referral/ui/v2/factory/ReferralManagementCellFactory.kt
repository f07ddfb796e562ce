/*
 * Builds the ordered list of recycler cells for the referral management screen, plus the contact,
 * disclosure and header models that screen shows. makeCells is the main entry point. It stacks a
 * title, body, progress bar, earned-amount header and two buttons, then an optional card of
 * referrals and pending invite. It ends with either a contacts-permission prompt or a contact
 * search cell, with spacing cells in between. Click and focus callbacks come from the caller and
 * are wired straight into the cells. The only mutable state is previousInitial, which
 * makeContactViewModel reads and updates, so contacts must be fed to it one at a time in display
 * order.
 */
package com.velvomex.referral.ui.v2.factory

import android.content.Context
import android.content.res.Resources
import android.text.SpannableStringBuilder
import androidx.core.content.ContextCompat
import com.velvomex.android.components.core.media.IconSize
import com.velvomex.android.components.core.resources.ImageResource
import com.velvomex.android.components.viewholder.ButtonViewHolder
import com.velvomex.android.components.viewholder.TextViewHolder
import com.velvomex.android.components.viewmodel.ButtonViewModel
import com.velvomex.android.components.viewmodel.TextViewModel as TextActionCellViewModel
import com.velvomex.android.components.viewmodel.TextViewModel
import com.velvomex.android.recyclerview.RecyclerCell
import com.velvomex.api.referral.model.ReferralManagementData
import com.velvomex.api.referral.model.ReferralUser
import com.velvomex.api.referral.model.ReferredUserStatus
import com.velvomex.base.resources.StringResources
import com.velvomex.designcomponents.cells.factory.CellRecyclerViewModelFactory
import com.velvomex.designcomponents.cells.holder.CellRecyclerViewHolder
import com.velvomex.designcomponents.cells.holder.SpacingViewHolder
import com.velvomex.designcomponents.cells.holder.TableHeaderViewHolder
import com.velvomex.designcomponents.cells.model.ButtonCellModel
import com.velvomex.designcomponents.cells.model.CellModel
import com.velvomex.designcomponents.cells.model.CellRecyclerViewModel
import com.velvomex.designcomponents.cells.model.ListViewTwoViewModel
import com.velvomex.designcomponents.cells.model.SpacingCellModel
import com.velvomex.designcomponents.cells.utils.toCell
import com.velvomex.referral.ReferralStrings
import com.velvomex.referral.integration.model.ReferralContact
import com.velvomex.referral.integration.model.ReferralDisclosure
import com.velvomex.referral.integration.model.ReferralHomeData
import com.velvomex.referral.integration.model.ReferralInvite
import com.velvomex.referral.integration.model.ReferralPhoneContact
import com.velvomex.referral.integration.utils.PhoneNumberTypeUtils
import com.velvomex.referral.ui.viewholder.ReferralContactSearchViewHolder
import com.velvomex.referral.ui.viewholder.ReferralContactViewHolder
import com.velvomex.referral.ui.viewmodel.ReferralBalanceViewModel
import com.velvomex.referral.ui.viewmodel.ReferralContactSearchViewModel
import com.velvomex.referral.ui.viewmodel.ReferralContactViewModel
import com.velvomex.theme.assets.ThemeAssets
import com.velvomex.theme.rise.RiseColors
import com.velvomex.utils.MoneyUtils
import com.velvomex.utils.PhoneNumberFormatter as PhoneNumberUtils
import com.velvomex.utils.span.SpanUtils
import com.velvomex.utils.text.multiParagraph
import java.util.Locale
import javax.inject.Inject

/**
 * Strings come from resources, colours from context and formatting from the injected utils. The
 * instance holds state through previousInitial, so reusing one instance across contact lists
 * carries the last initial over.
 */
class ReferralManagementCellFactory @Inject constructor(
    private val resources: Resources,
    private val moneyUtils: MoneyUtils,
    private val spanUtils: SpanUtils,
    private val phoneNumberUtils: PhoneNumberUtils,
    private val phoneNumberTypeUtils: PhoneNumberTypeUtils,
    private val cellRecyclerViewModelFactory: CellRecyclerViewModelFactory,
    private val context: Context,
) {

    companion object

    /**
     * Initial of the contact that last started a divider group; null until the first
     * makeContactViewModel call. Nothing in this class resets it, so it persists for the life of
     * the instance.
     */
    private var previousInitial: Char? = null

    /**
     * True when any space-separated word of displayName starts with previousInitial. The match is
     * case-sensitive, so "ann" does not match 'A'. Empty words from repeated spaces give null and
     * never match, because this is only reached when previousInitial is non-null. Example: with
     * previousInitial 'B', "Bob Brown" gives true and "Carl Dunn" gives false.
     */
    private fun hasPreviousInitial(displayName: String): Boolean {
        var result = false
        displayName.split(" ").forEach { word ->
            if (word.firstOrNull() == previousInitial) {
                result = true
            }
        }
        return result
    }

    // Progress towards a maximum of 1000, as a percentage.
    private fun toPercent(value: Int): Int {
        // Integer division truncates, so 250 gives 25 and 999 gives 99. Inputs above 1000 give
        // more than 100 and negative inputs give negative results; nothing here clamps the value.
        return value * 100 / 1000
    }

    /**
     * Two filter passes keep each group in its input order, so [C1, I1, C2, I2] becomes [I1, I2,
     * C1, C2]. A referral whose status is neither of the two values is not in the result.
     */
    private fun sortReferrals(referrals: List<ReferralUser>): List<ReferralUser> {
        // Sort the incomplete referrals first
        return referrals.filter { it.status == ReferredUserStatus.INCOMPLETE } +
            referrals.filter { it.status == ReferredUserStatus.COMPLETE }
    }

    /**
     * A pending invite on its own is enough to show the referral card, even when the referral list
     * is empty.
     */
    private fun hasReferrals(referrals: List<ReferralUser>, pendingInvite: ReferralInvite?): Boolean {
        return referrals.isNotEmpty() || pendingInvite != null
    }

    /**
     * makeCells shows this only when contacts permission is missing; onClick goes straight to the
     * cell's button.
     */
    private fun makeAllowContactsCell(onClick: () -> Unit): CellModel {
        return CellModel(
            title = resources.getString(ReferralStrings.allowContactsTitle),
            body = resources.getString(ReferralStrings.allowContactsBody),
            icon = ImageResource.IdResource(ThemeAssets.contactsIcon, IconSize.SIZE_12),
            buttonText = resources.getString(ReferralStrings.allowContactsButton),
            buttonOnClick = onClick,
        )
    }

    private fun makeContactSearchCell(
        searchFocusListener: (Boolean) -> Unit,
        searchOnTopListener: (Boolean) -> Unit,
    ): ReferralContactSearchViewModel {
        return ReferralContactSearchViewModel(
            ReferralContactSearchViewHolder.Layouts.DEFAULT,
            searchFocusListener,
            null,
            searchOnTopListener,
            null,
        ).apply {
            tag = "contacts_search_cell_tag"
        }
    }

    private fun makeBodyCell(text: String?): RecyclerCell {
        return TextViewModel(
            layout = TextViewHolder.Layouts.BodySecondaryMedium,
            text = text,
        ).toCell()
    }

    private fun makePrimaryButtonCell(onClick: () -> Unit, text: String): RecyclerCell {
        return ButtonViewModel(
            layout = ButtonViewHolder.Layouts.PRIMARY,
            text = text,
            icon = ThemeAssets.primaryButtonIcon,
            onClick = onClick,
        ).toCell()
    }

    private fun makeSecondaryButtonCell(onClick: () -> Unit, text: String): RecyclerCell {
        return ButtonViewModel(
            layout = ButtonViewHolder.Layouts.SECONDARY,
            text = text,
            icon = ThemeAssets.secondaryButtonIcon,
            onClick = onClick,
        ).toCell()
    }

    private fun makeStashTogetherCells(
        title: String,
        pendingInvite: ReferralInvite?,
        referrals: List<ReferralUser>,
        remindClickListener: (String, String) -> Unit,
    ): CellRecyclerViewModel {
        // firstName and lastInitial are forced with !!, so a referral missing either one throws
        // while the cells are built. Both are trimmed before the headline is formatted.
        val referralCells: List<ListViewTwoViewModel> = sortReferrals(referrals).map { referralUser: ReferralUser ->
            val headline = resources.getString(ReferralStrings.referralNameFormat, referralUser.firstName!!.trim(), referralUser.lastInitial!!.trim())
            val cta = referralUser.cta
            // Only incomplete referrals get a reminder action. socialCopy is read inside the
            // lambda, so a null socialCopy throws on click rather than here. The listener receives
            // the email body first, then the title.
            val ctaClickListener: (() -> Unit)? = if (referralUser.status == ReferredUserStatus.INCOMPLETE) {
                { remindClickListener(referralUser.socialCopy!!.emailBody, referralUser.socialCopy!!.emailTitle) }
            } else {
                null
            }
            ListViewTwoViewModel(
                headline = headline,
                descriptor = referralUser.message,
                overline = ImageResource.CharsResource(headline.substring(0, 1).uppercase(Locale.US).toCharArray()),
                endViewModel = if (ctaClickListener != null && cta != null) {
                    ListViewTwoViewModel.EndViewModel.Button(
                        ButtonCellModel(
                            layout = com.velvomex.designcomponents.cells.holder.ButtonViewHolder.Layout.PRIMARY_SMALL_BUTTON,
                            text = cta,
                            clickListener = ctaClickListener,
                        ),
                    )
                } else {
                    ListViewTwoViewModel.EndViewModel.None
                },
            )
        }

        // The pending invite follows the same headline and avatar rules as referrals and also
        // needs a non-null firstName and lastInitial. It never gets a button.
        val pendingReferral: ListViewTwoViewModel? = if (pendingInvite != null) {
            val headline = resources.getString(ReferralStrings.referralNameFormat, pendingInvite.firstName!!.trim(), pendingInvite.lastInitial!!.trim())
            ListViewTwoViewModel(
                headline = headline,
                descriptor = pendingInvite.message,
                overline = ImageResource.CharsResource(headline.substring(0, 1).uppercase(Locale.US).toCharArray()),
                endViewModel = ListViewTwoViewModel.EndViewModel.None,
            )
        } else {
            null
        }

        // The pending invite goes above the sorted referrals; for example, an invite plus [I1, C1]
        // gives [invite, I1, C1].
        val listViewModels: MutableList<ListViewTwoViewModel> = mutableListOf<ListViewTwoViewModel>().apply {
            pendingReferral?.let { add(it) }
            addAll(referralCells)
        }

        // The card uses the Header2 heading and the material card layout, and the tag is set on
        // the returned model.
        return cellRecyclerViewModelFactory.makeCardCell(
            title = title,
            cellViewModels = listViewModels,
            headerLayout = TableHeaderViewHolder.Layout.Header2,
            cellLayout = CellRecyclerViewHolder.Layout.MATERIAL_CARD,
        ).apply {
            tag = "ReferralManagementRemindCellTag"
        }
    }

    private fun makeTitleCell(text: String): RecyclerCell {
        return TextViewModel(
            layout = TextViewHolder.Layouts.TitleLarge,
            text = text,
            textStyle = TextViewHolder.TextStyle.BOLD,
        ).toCell()
    }

    /**
     * The returned list always has this order: title, SPACE_1X, body, SPACE_2X, progress bar,
     * SPACE_1X, header text, SPACE_2X, primary button, SPACE_1X, secondary button. When
     * hasReferrals holds, the referral card and a SPACE_1X follow. The list ends with either the
     * allow-contacts cell or a SPACE_1X and the search cell. With both referrals and permission,
     * two SPACE_1X cells sit next to each other. Each call builds a new list.
     */
    fun makeCells(
        referralHomeData: ReferralHomeData,
        referralManagamentData: ReferralManagementData,
        hasContactsPermission: Boolean,
        onPrimaryCtaClickListener: () -> Unit,
        onSecondaryCtaClickListener: () -> Unit,
        onAllowContactsClickListener: () -> Unit,
        searchFocusListener: (Boolean) -> Unit,
        searchOnTopListener: (Boolean) -> Unit,
        remindClickListener: (String, String) -> Unit,
    ): List<RecyclerCell> {
        // The progress bar receives balance.value converted with toInt and then passed through
        // toPercent.
        val cells = mutableListOf<RecyclerCell>()

        // Add Title.
        cells.add(makeTitleCell(referralHomeData.header.title))

        // Add space between the title and the body.
        cells.add(makeSpacingCell(SpacingViewHolder.Layout.SPACE_1X))

        // Add Body.
        cells.add(makeBodyCell(referralHomeData.header.subtitle))

        // Add space between the body and the progress bar.
        cells.add(makeSpacingCell(SpacingViewHolder.Layout.SPACE_2X))

        // Add balance / progress bar.
        cells.add(
            ReferralBalanceViewModel(
                percent = toPercent(referralHomeData.balance.value.toInt()),
            ).toCell(),
        )

        // Add space between the progress bar and the header text.
        cells.add(makeSpacingCell(SpacingViewHolder.Layout.SPACE_1X))

        // Add header text.
        cells.add(makeHeaderText(referralHomeData).toCell())

        // Add space between the header text and the primary button.
        cells.add(makeSpacingCell(SpacingViewHolder.Layout.SPACE_2X))

        // Add primary button.
        cells.add(makePrimaryButtonCell(onPrimaryCtaClickListener, resources.getString(ReferralStrings.primaryButtonText)))

        // Add space between the primary button and the secondary button.
        cells.add(makeSpacingCell(SpacingViewHolder.Layout.SPACE_1X))

        // Add secondary button.
        cells.add(makeSecondaryButtonCell(onSecondaryCtaClickListener, resources.getString(ReferralStrings.secondaryButtonText)))

        // Add referral card.
        if (hasReferrals(referralManagamentData.referrals, referralHomeData.pendingInvite)) {
            // The card title comes from the management data and the pending invite from the home
            // data, so the card combines both sources.
            cells.add(
                makeStashTogetherCells(
                    title = referralManagamentData.inviteTile.title,
                    pendingInvite = referralHomeData.pendingInvite,
                    referrals = referralManagamentData.referrals,
                    remindClickListener = remindClickListener,
                ),
            )

            // Add space between the referral card and the contacts cell.
            cells.add(makeSpacingCell(SpacingViewHolder.Layout.SPACE_1X))
        }

        // Contacts
        if (!hasContactsPermission) {
            cells.add(makeAllowContactsCell(onAllowContactsClickListener))
        } else {
            // Space
            cells.add(makeSpacingCell(SpacingViewHolder.Layout.SPACE_1X))
            // Add search cell.
            cells.add(makeContactSearchCell(searchFocusListener, searchOnTopListener))
        }

        return cells
    }

    fun makeContactViewModel(
        contact: ReferralPhoneContact,
        onContactClicked: (referralContact: ReferralContact) -> Unit,
    ): ReferralContactViewModel {
        // Phone validity decides both the subtitle and the hasValidPhone flag stored on the
        // contact.
        val hasValidPhone = phoneNumberUtils.isValidPhone(contact.phone)
        val subtitleText = if (hasValidPhone) {
            val formattedType = phoneNumberTypeUtils.formatType(contact.type)
            val phoneText = resources.getString(ReferralStrings.contactPhoneFormat, formattedType, phoneNumberUtils.formatPhone(contact.phone))
            // Only the formatted type label is made bold inside the phone line.
            spanUtils.boldSubstring(phoneText, formattedType)
        } else {
            resources.getString(ReferralStrings.contactNoPhone)
        }
        val referralContact = ReferralContact(
            contact = contact,
            headline = contact.name,
            descriptor = subtitleText,
            identifier = contact.id,
            photoUri = contact.photo,
            hasValidPhone = hasValidPhone,
        )
        // The initial is the first character of the last space-separated word of the name, so "Ann
        // Baker" gives 'B'. A name ending in a space gives null.
        val initial = contact.name.split(" ").lastOrNull()?.firstOrNull()
        // A divider shows unless some word of the name starts with previousInitial. Trace: "Ann
        // Baker" with a null previous initial shows a divider and stores 'B'. "Bob Brown" then
        // matches 'B', so it gets no divider and 'B' stays. "Carl Dunn" shows a divider and stores
        // 'D'. The stored initial comes from the last word, but the match checks every word.
        val showDivider = !(previousInitial != null && hasPreviousInitial(contact.name))
        // previousInitial changes only when a divider is shown, so a run of matching names keeps
        // the initial of the contact that opened the group.
        if (showDivider) previousInitial = initial
        return ReferralContactViewModel(
            layout = ReferralContactViewHolder.Layout.DEFAULT,
            referralContact = referralContact,
            showDivider = showDivider,
            onContactClicked = onContactClicked,
        )
    }

    fun makeDisclosureCell(
        disclosure: ReferralDisclosure,
        listener: () -> Unit,
    ): RecyclerCell {
        // TextActionCellViewModel is an import alias of TextViewModel. The text is capped at two
        // lines, with the action label alongside it.
        return TextActionCellViewModel(
            layout = TextViewHolder.Layouts.BodySecondarySmall,
            text = disclosure.title,
            action = resources.getString(StringResources.disclosureAction),
            maxLines = 2,
            listener = listener,
        ).toCell()
    }

    fun makeDisclosureText(
        disclosure: ReferralDisclosure,
        onSpanClicked: () -> Unit,
    ): CharSequence {
        // Title and body become separate paragraphs. The click span is then placed on the body
        // text, so only the body calls onSpanClicked.
        val text = multiParagraph(resources) {
            paragraph(disclosure.title)
            paragraph(disclosure.body)
        }
        val spannable = spanUtils.clickSubstring(text, disclosure.body) {
            onSpanClicked()
        }
        return spannable
    }

    fun makeHeaderText(referralHomeData: ReferralHomeData): TextViewModel {
        val amountEarnedMiddleText = resources.getString(
            ReferralStrings.amountEarnedMiddleText,
            moneyUtils.formatMoney(referralHomeData.balance, 0),
        )
        // The whole middle string is passed as the substring, so the highlight colour covers all
        // of it, and bold is applied on top.
        val amountEarnedMiddleTextSpan = spanUtils.bold(
            spanUtils.colorSubstring(
                color = ContextCompat.getColor(context, RiseColors.highlight),
                text = amountEarnedMiddleText,
                substring = amountEarnedMiddleText,
            ),
        )

        val amountEarnedText = resources.getString(
            ReferralStrings.amountEarnedText,
            moneyUtils.formatMoney(referralHomeData.earned, 0),
        )
        val amountEarnedTextSpan = spanUtils.bold(amountEarnedText)
        // The result reads as the coloured balance line, one space, then the bold earned line, and
        // the whole builder is then centred.
        val builder = SpannableStringBuilder()
            .append(amountEarnedMiddleTextSpan)
            .append(" ")
            .append(amountEarnedTextSpan)
        val center = spanUtils.centerText(builder)
        return TextViewModel(
            layout = TextViewHolder.Layouts.BodySecondaryMedium,
            text = center,
        )
    }

    /**
     * The return type is SpacingCellModel, which makeCells adds directly to its RecyclerCell list.
     */
    fun makeSpacingCell(space: SpacingViewHolder.Layout): SpacingCellModel {
        return SpacingCellModel(layout = space)
    }
}

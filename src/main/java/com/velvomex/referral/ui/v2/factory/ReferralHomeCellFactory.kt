/*
 * Builds the cells of the referral home screen and the rows of its contact list. buildHomeCells
 * assembles, top to bottom: the title, the subtitle, an earnings progress bar and summary, two
 * call-to-action buttons, an optional table of referred people with remind buttons, and then
 * either a contacts-permission tile or a contact search cell. contactCell is called once per
 * contact and decides whether that contact opens a new alphabetical section by comparing it with
 * lastSectionInitial, the only mutable state, which persists between calls. Contacts therefore
 * need to arrive in display order, one list at a time. Disclosure helpers turn a Disclosure2 into
 * a tappable cell or into text whose URL is clickable.
 */
package com.velvomex.referral.ui.v2.factory

import android.content.Context
import android.content.res.Resources
import android.text.SpannableStringBuilder
import androidx.core.content.ContextCompat
import com.velvomex.android.components.core.media.IconSize
import com.velvomex.android.components.core.resources.IconResource
import com.velvomex.android.components.viewholder.ButtonViewHolder
import com.velvomex.android.components.viewholder.TextViewHolder
import com.velvomex.android.components.viewmodel.ButtonViewModel
import com.velvomex.android.components.viewmodel.TextViewModel
import com.velvomex.android.components.viewmodel.TextViewModel2
import com.velvomex.android.recyclerview.Cell
import com.velvomex.api.referral.model.ReferralManagementData
import com.velvomex.api.referral.model.ReferralUser
import com.velvomex.api.referral.model.ReferredUserStatus
import com.velvomex.base.resources.StringResources2
import com.velvomex.designcomponents.cells.factory.CellListFactory
import com.velvomex.designcomponents.cells.holder.CellRecyclerViewHolder
import com.velvomex.designcomponents.cells.holder.SpacingViewHolder
import com.velvomex.designcomponents.cells.holder.TableHeaderViewHolder
import com.velvomex.designcomponents.cells.model.ButtonCellModel
import com.velvomex.designcomponents.cells.model.CellRecyclerViewCellModel
import com.velvomex.designcomponents.cells.model.ListViewTwoViewModel
import com.velvomex.designcomponents.cells.model.PromotedBehaviorTileMediumViewModel
import com.velvomex.designcomponents.cells.model.SpacingCellModel
import com.velvomex.designcomponents.cells.utils.toCell
import com.velvomex.referral.ReferralStringIds
import com.velvomex.referral.integration.model.Disclosure2
import com.velvomex.referral.integration.model.ReferralContactModel
import com.velvomex.referral.integration.model.ReferralHomeData
import com.velvomex.referral.integration.model.SourceReferral2
import com.velvomex.referral.integration.model.StashContact
import com.velvomex.referral.integration.utils.PhoneNumberLabelProvider
import com.velvomex.referral.ui.viewholder.ReferralContactSearchViewHolder
import com.velvomex.referral.ui.viewholder.ReferralContactViewHolder
import com.velvomex.referral.ui.viewmodel.ReferralContactItem
import com.velvomex.referral.ui.viewmodel.ReferralContactSearchItem
import com.velvomex.referral.ui.viewmodel.ReferralProgressItem
import com.velvomex.theme.assets.DrawableResources
import com.velvomex.theme.rise.ThemeColorIds
import com.velvomex.utils.MoneyFormatter
import com.velvomex.utils.PhoneNumberFormatter
import com.velvomex.utils.span.SpanTextFormatter
import com.velvomex.utils.text.multiParagraph
import java.util.Locale

/**
 * Builds cells used to populate the referral home recycler view.
 *
 * This class is stateful because some list item ordering behaviors are affected by previously
 * generated cells.
 */
class ReferralHomeCellFactory(
    private val resources: Resources,
    private val moneyUtils: MoneyFormatter,
    private val spanUtils: SpanTextFormatter,
    private val phoneNumberUtils: PhoneNumberFormatter,
    private val phoneNumberTypeUtils: PhoneNumberLabelProvider,
    private val cellRecyclerViewModelFactory: CellListFactory,
    private val context: Context,
) {

    /**
     * Initial of the contact that last opened a section, or null before the first contact. Only
     * contactCell writes it, and no member of this class resets it, so a second list built with
     * the same instance starts from the previous list's last initial.
     */
    private var lastSectionInitial: Char? = null

    /**
     * Builds the stash contact cell for the contact list.
     */
    fun contactCell(stashContact: StashContact, onContactClicked: (ReferralContactItem) -> Unit): ReferralContactItem {

        // Only numbers accepted by isUsNumber get a formatted, labelled display. Any other number
        // shows a fixed invalid-number string and is marked invalid in the model.
        val isNumberValid = phoneNumberUtils.isUsNumber(stashContact.number)

        val numberText: CharSequence = when (isNumberValid) {
            true -> {
                // The label for the number's type is used twice: as a template argument and as the
                // text to bold.
                val type = phoneNumberTypeUtils.getPhoneNumberLabel(stashContact.type)

                // Fills the display template with the type label and the nationally formatted
                // number.
                val numberTemplate = resources.getString(
                    ReferralStringIds.str_ref_phone_number_display,
                    type,
                    phoneNumberUtils.formatNational(stashContact.number)
                )

                // Bolds the label portion of the filled template and leaves the number in normal
                // weight.
                spanUtils.boldSubText(text = numberTemplate, subText = type)
            }

            else -> {
                resources.getString(ReferralStringIds.str_ref_invalid_phone_number)
            }
        }

        // Bundles the original contact with the text derived above; the invited state and the
        // image come straight from stashContact.
        val contact = ReferralContactModel(
            contact = stashContact,
            contactName = stashContact.displayName,
            contactInfo = numberText,
            imageUri = stashContact.imageUri,
            isInvited = stashContact.isInvited,
            isValidPhoneNumber = isNumberValid
        )

        // First character of the first space-separated word. It is null when the name is empty or
        // starts with a space, because split then yields an empty first word.
        val firstLetter = stashContact.displayName.split(" ").first().firstOrNull()

        // A header is shown for the first contact, or when no word of the name starts with the
        // stored initial. For example, with lastSectionInitial 'J', both 'Jane Doe' and 'Ann
        // Jones' match and get no header, while 'Bob Lee' gets one. The comparison is
        // case-sensitive, so 'j' and 'J' count as different sections.
        val showSectionHeader = lastSectionInitial == null ||
                !matchesLastInitial(stashContact.displayName)

        // Updating only when a header is shown keeps the initial of the section's first contact.
        // If firstLetter is null, the state returns to null and the next contact opens a section
        // again.
        if (showSectionHeader) {
            //Set only when a header is needed.
            lastSectionInitial = firstLetter
        }

        // showSectionHeader is passed as the item's isInvited argument, while the contact's own
        // invited flag travels inside model.
        return ReferralContactItem(
            layout = ReferralContactViewHolder.Layout.DEFAULT,
            model = contact,
            isInvited = showSectionHeader,
            listener = onContactClicked
        )
    }

    /**
     * Wraps the full disclosure text in a small secondary text cell whose action text is the
     * disclosure content description; listener is handed to the text model unchanged.
     */
    fun disclosureCell(disclosure: Disclosure2, listener: () -> Unit): Cell<*> {
        return TextViewModel(
            layout = TextViewHolder.Layouts.BodySecondarySmall,
            text = disclosure.full,
            ctaText = resources.getString(StringResources2.disclosureContentDescription),
            colorRes = 2,
            listener = listener
        ).toCell()
    }

    fun disclosureText(disclosure: Disclosure2, onSpanClicked: () -> Unit): CharSequence {
        // The URL text is appended after the full disclosure, so that the exact same string is
        // present for makeClickable to find below.
        val disclosureFull = multiParagraph(resources) {
            appendSentences(disclosure.full)
            appendSentences(disclosure.url.toString())
        }
        // Makes the appended URL substring clickable, and a tap calls onSpanClicked. The substring
        // is matched by the URL's toString form, the same value appended above.
        return spanUtils.makeClickable(
            text = disclosureFull,
            clickableSubText = disclosure.url.toString(),
        ) { onSpanClicked() }
    }

    /**
     * All cells needed to populate the referral home screen.
     */
    fun buildHomeCells(
        referralHomeData: ReferralHomeData,
        referralManagamentData: ReferralManagementData,
        hasContactsPermission: Boolean,
        onPrimaryCtaClickListener: () -> Unit,
        onSecondaryCtaClickListener: () -> Unit,
        onAllowContactsClickListener: () -> Unit,
        searchFocusListener: ((hasFocus: Boolean) -> Unit),
        searchOnTopListener: ((onTop: Boolean) -> Unit),
        remindClickListener: (message: String, subject: String) -> Unit
    ): List<Cell<*>> {
        // Cells are added in screen order, so the order of the add calls is the visual order.
        // Spacing cells separate the sections, and no spacing cell precedes the remind table.
        return mutableListOf<Cell<*>>().apply {
            // title
            add(
                titleCell(referralHomeData.header.title)
            )

            // description
            add(spacingCell(SpacingViewHolder.Layout.SPACE_1X))
            add(
                bodyTextCell(referralHomeData.header.subtitle)
            )

            // progress bar
            add(spacingCell(SpacingViewHolder.Layout.SPACE_2X))
            // The fractional part of amountEarned is dropped before conversion; for example,
            // 250.75 becomes 250 and then a progress of 25.
            add(
                ReferralProgressItem(
                    progress = toPercentage(referralHomeData.amountEarned.value.toInt())
                ).toCell()
            )

            // summary label
            add(spacingCell(SpacingViewHolder.Layout.SPACE_1X))
            // Summary of earned and maximum rewards, built by summaryCell.
            add(
                summaryCell(referralHomeData)
            )

            // primary button
            add(spacingCell(SpacingViewHolder.Layout.SPACE_2X))
            val ctaPrimaryLabel = resources.getString(ReferralStringIds.str_ref_home_cta_primary)
            add(
                primaryButtonCell(
                    onClick = onPrimaryCtaClickListener,
                    text = ctaPrimaryLabel
                )
            )

            // secondary button
            add(spacingCell(SpacingViewHolder.Layout.SPACE_1X))
            val ctaSecondaryLabel = resources.getString(ReferralStringIds.str_ref_home_cta_secondary)
            add(
                secondaryButtonCell(
                    onClick = onSecondaryCtaClickListener,
                    text = ctaSecondaryLabel,
                )
            )

            // referral management table
            if (hasInviteContent(referralManagamentData.referrals, referralHomeData.sourceReferral)) {
                // The table is added only when there is at least one referral or a source
                // referral, and the 1x spacing below it is added only together with it.
                add(
                    buildRemindCell(
                        title = referralManagamentData.inviteTile.title,
                        sourceReferral = referralHomeData.sourceReferral,
                        referrals = referralManagamentData.referrals,
                        remindClickListener = remindClickListener
                    )
                )
                add(spacingCell(SpacingViewHolder.Layout.SPACE_1X))
            }

            // contacts area
            when (!hasContactsPermission) {
                // Without permission, the tile asking for contacts takes the place of the search
                // cell, so the list ends with exactly one of the two.
                true -> add(allowContactsCell(onAllowContactsClickListener))
                else -> {
                    add(spacingCell(SpacingViewHolder.Layout.SPACE_1X))
                    // With permission, a spacing cell and the search cell end the list; the
                    // individual contact rows are not part of this list.
                    add(contactSearchCell(searchFocusListener, searchOnTopListener))
                }
            }
        }
    }

    /**
     * Builds one table card: the source referral row first if there is one, then the referred
     * users with INCOMPLETE before COMPLETE. Each row shows the formatted sent-to text for the
     * person, their message and an initials icon.
     */
    private fun buildRemindCell(
        title: String,
        sourceReferral: SourceReferral2?,
        referrals: List<ReferralUser>,
        remindClickListener: (message: String, subject: String) -> Unit,
    ): CellRecyclerViewCellModel {

        // firstName and lastInitial must be non-null for every listed user; a null throws
        // NullPointerException while the table is being built.
        val referralItems = sortUsersByStatus(referrals)
            .map { referral ->
                val tagString = resources.getString(
                    ReferralStringIds.str_ref_sent_to_person,
                    referral.firstName!!.trim(),
                    referral.lastInitial!!.trim()
                )

                val ctaText = referral.cta

                // Only INCOMPLETE users get a remind action. The lambda reads socialCopy when it
                // is tapped, so a null socialCopy throws at tap time, not here.
                val onCtaClickListener = when(referral.status) {
                    ReferredUserStatus.INCOMPLETE ->  {
                        { remindClickListener(referral.socialCopy!!.emailBody, referral.socialCopy!!.emailTitle) }
                    }
                    else -> null
                }

                // The icon shows the first character of the formatted header, upper-cased with
                // Locale.US so the result does not depend on the device locale.
                ListViewTwoViewModel(
                    header = tagString,
                    message = referral.message,
                    endViewModel = if (onCtaClickListener != null && ctaText != null) {
                        // A button is shown only when there is a remind action and cta text is
                        // present; otherwise the row ends with Empty. The fully qualified
                        // ButtonViewHolder is the design-components one, not the imported
                        // components class of the same name.
                        ButtonCellModel(
                            layout = com.velvomex.designcomponents.cells.holder.ButtonViewHolder.Layout.PRIMARY_SMALL_BUTTON,
                            text = ctaText,
                            onClick = onCtaClickListener
                        ).run {
                            ListViewTwoViewModel.EndViewModel.Cta(this)
                        }
                    } else {
                        ListViewTwoViewModel.EndViewModel.Empty
                    },
                    startIcon = IconResource.InitialsResource(
                        tagString.substring(0, 1).uppercase(Locale.US).toCharArray()
                    )
                )
            }

        // Optional first item built from the source referral
        val ownerItem = sourceReferral?.run {
            // Same name formatting and non-null requirements as the referral rows; the owner row
            // never gets a CTA.
            val tagString = resources.getString(
                ReferralStringIds.str_ref_sent_to_person,
                firstName!!.trim(),
                lastInitial!!.trim()
            )

            ListViewTwoViewModel(
                header = tagString,
                message = message,
                endViewModel = ListViewTwoViewModel.EndViewModel.Empty,
                startIcon = IconResource.InitialsResource(
                    tagString.substring(0, 1).uppercase(Locale.US).toCharArray()
                )
            )
        }

        // The owner row always comes first, followed by the sorted referral rows.
        return mutableListOf<ListViewTwoViewModel>().apply {
            ownerItem?.let { this.add(it) }
            addAll(referralItems)
        }.run {
            // buildTable turns the rows into a single card cell with a Header2 table header titled
            // from the invite tile.
            cellRecyclerViewModelFactory.buildTable(
                headerTitle = title,
                list = this,
                headerLayout = TableHeaderViewHolder.Layout.Header2,
                cellRecyclerLayout = CellRecyclerViewHolder.Layout.MATERIAL_CARD
            ).apply {
                itemId = "ReferralManagementRemindCellTag"
            }
        }
    }

    /**
     * True when either source of rows exists, so the table is never built empty.
     */
    private fun hasInviteContent(list: List<ReferralUser>, sourceReferral: SourceReferral2?): Boolean {
        return list.isNotEmpty() || sourceReferral != null
    }

    private fun toPercentage(value: Int): Int {
        // Scales the amount against a base of 1000: 250 gives 25 and 1000 gives 100. Integer
        // division makes amounts below 10 give 0, and amounts above 1000 give more than 100.
        return ((value * 100) / 1000)
    }

    private fun contactSearchCell(
        searchFocusListener: ((hasFocus: Boolean) -> Unit),
        searchOnTopListener: ((onTop: Boolean) -> Unit),
    ): ReferralContactSearchItem {
        // The search cell gets no text listener and no builder; it reports only focus changes and
        // whether the search is at the top, through the two callbacks.
        return ReferralContactSearchItem(
            layout = ReferralContactSearchViewHolder.Layouts.DEFAULT,
            focusListener = searchFocusListener,
            textListener = null,
            isSearchOnTopListener = searchOnTopListener,
            builder = null
        ).apply {
            itemId = "contacts_search_cell_tag"
        }
    }

    private fun allowContactsCell(onClick: () -> Unit): PromotedBehaviorTileMediumViewModel {
        // Promotional tile asking for contacts access. Its header, description and CTA strings all
        // come from resources, and a tap calls onClick.
        return PromotedBehaviorTileMediumViewModel(
            header = resources.getString(ReferralStringIds.str_ref_use_contacts_description),
            description = resources.getString(ReferralStringIds.str_ref_use_contacts_promotext),
            image = IconResource.DrawableRes(
                drawableRes = DrawableResources.allowContactsIcon,
                iconsSize = IconSize.SIZE_12
            ),
            cta = resources.getString(ReferralStringIds.str_ref_use_contacts_cta),
            listener = onClick
        )
    }

    /**
     * Unlike the explainer factory's builders, these wrap with toCell and add no top spacing;
     * vertical gaps come from the explicit spacing cells in buildHomeCells.
     */
    private fun bodyTextCell(text: String): Cell<*> {
        return TextViewModel2(
            layout = TextViewHolder.Layouts.BodySecondaryMedium,
            text = text,
        ).toCell()
    }

    private fun primaryButtonCell(onClick: () -> Unit, text: String): Cell<*> {
        // Primary layout and icon; onClick is passed through as the listener.
        return ButtonViewModel(
            layout = ButtonViewHolder.Layouts.PRIMARY,
            text = text,
            listener = onClick,
            icon = DrawableResources.primaryButtonIcon
        ).toCell()
    }

    private fun secondaryButtonCell(onClick: () -> Unit, text: String): Cell<*> {
        // Secondary layout and icon; otherwise the same as primaryButtonCell.
        return ButtonViewModel(
            layout = ButtonViewHolder.Layouts.SECONDARY,
            text = text,
            listener = onClick,
            icon = DrawableResources.secondaryButtonIcon
        ).toCell()
    }

    fun spacingCell(space: SpacingViewHolder.Layout): SpacingCellModel {
        return SpacingCellModel(space)
    }

    /**
     * Two-part centered text: the earned amount line in the secondary theme color and bold, a
     * single space, then the maximum reward line in bold.
     */
    fun summaryCell(referralHomeData: ReferralHomeData): TextViewModel2 {
        val firstLine = resources.getString(
            ReferralStringIds.str_ref_home_rewards_amount_recieved,
            moneyUtils.formatMoney(referralHomeData.amountEarned, 0)
        )

        // subText equals text, so the color covers the whole first line, and bold is applied on
        // top of the colored text.
        val amountEarnedSpan = spanUtils.bold(
            text = spanUtils.colorSubText(
                color = ContextCompat.getColor(context, ThemeColorIds.colorSecondary),
                subText = firstLine,
                text = firstLine,
            ),
        )

        val secondLine = resources.getString(
            ReferralStringIds.str_ref_home_rewards_maximum,
            moneyUtils.formatMoney(referralHomeData.rewardMaxAmount, 0)
        )
        val maxAmountSpan = spanUtils.bold(
            text = secondLine,
        )

        val summary = SpannableStringBuilder()
            .append(amountEarnedSpan)
            .append(" ")
            .append(maxAmountSpan)
            .run {
                // Alignment is applied once to the combined builder, so both parts share it.
                spanUtils.centerAlign(this)
            }

        // Returned as the model itself rather than through toCell, and buildHomeCells adds it to
        // the list directly.
        return TextViewModel2(
            layout = TextViewHolder.Layouts.BodySecondaryMedium,
            text = summary,
        )
    }

    private fun titleCell(text: String): Cell<*> {
        // Large bold title, larger than the small title used in the explainer factory.
        return TextViewModel2(
            layout = TextViewHolder.Layouts.TitleLarge,
            text = text,
            textStyle = TextViewHolder.TextStyle.BOLD
        ).toCell()
    }

    /**
     * For sort users by status and return a list.
     */
    private fun sortUsersByStatus(list: List<ReferralUser>): List<ReferralUser> {
        // Returns INCOMPLETE users first, then COMPLETE users, each group in its input order, and
        // leaves out users with any other status. For example, [COMPLETE A, INCOMPLETE B, COMPLETE
        // C] becomes [B, A, C].
        val newList = arrayListOf<ReferralUser>()

        val incomplete = list.filter { item ->
            item.status == ReferredUserStatus.INCOMPLETE
        }

        val complete = list.filter { item ->
            item.status == ReferredUserStatus.COMPLETE
        }

        newList.addAll(incomplete)
        newList.addAll(complete)
        return newList
    }

    private fun matchesLastInitial(name: String): Boolean {
        // Compares the first character of every space-separated word, not only the first word,
        // with lastSectionInitial. An empty word yields null, which never matches the non-null
        // initial that contactCell has stored when this is called.
        return name.split(" ").any() { it.firstOrNull() == lastSectionInitial }
    }

    companion object
}

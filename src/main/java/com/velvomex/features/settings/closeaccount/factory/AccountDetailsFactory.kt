/*
 * Builds the ordered recycler cells that show an IRA account's details. A large bold title names
 * the account as a Roth or traditional IRA, then bold-labeled rows follow for the user's full
 * name, the account id, the address and the date of birth, and the list ends with a margin cell
 * between spacers. The user and profile are fetched from userManager on every call, so the list
 * reflects what it holds at that moment. Text rows go through createTextItem, which wraps a
 * TextViewModel2 and converts it with toTextCell; spacers are SpacingCellModel instances added to
 * the list as they are.
 */
package com.velvomex.features.settings.closeaccount.factory

import android.content.res.Resources
import com.velvomex.android.components.viewholder.TextViewHolder
import com.velvomex.android.components.viewmodel.MarginViewModel
import com.velvomex.android.components.viewmodel.TextViewModel2
import com.velvomex.android.recyclerview.Cell
import com.velvomex.datamanager.user.UserManager
import com.velvomex.designcomponents.cells.holder.SpacingViewHolder
import com.velvomex.designcomponents.cells.model.SpacingCellModel
import com.velvomex.designcomponents.cells.utils.toMarginCell
import com.velvomex.designcomponents.cells.utils.toTextCell
import com.velvomex.features.settings.SettingsStrings
import com.velvomex.features.settings.closeaccount.util.formatAddress
import com.velvomex.internal.models.StashAccount2
import com.velvomex.utils.TextFormatUtils
import java.time.ZoneId

class AccountDetailsFactory(
    private val resources: Resources,
    private val textFormatUtils: TextFormatUtils,
    private val userManager: UserManager,
) {

    fun accountDetailItems(account: StashAccount2): List<Cell<*>> {
        val user = userManager.requireUser()
        val profile = userManager.requireProfile()
        // Any account with isRothIra false gets the traditional IRA label, and both branches fill
        // the same title format string.
        val accountTitle =
            if (account.isRothIra) {
                resources.getString(
                    SettingsStrings.accountDetailsTitleFormat,
                    resources.getString(SettingsStrings.rothIraLabel),
                )
            } else {
                resources.getString(
                    SettingsStrings.accountDetailsTitleFormat,
                    resources.getString(SettingsStrings.traditionalIraLabel),
                )
            }
        return buildList {
            add(spacerItem(thirdSpace))
            add(titleLargeItem(accountTitle))
            add(spacerItem(thirdSpace))
            add(
                bodyLargeItem(resources.getString(SettingsStrings.accountDetailsNameLabel), bold = true),
            )
            add(bodyLargeItem(user.fullName))
            add(spacerItem(thirdSpace))
            // A null atlasId becomes empty, and then the label, value and spacer for the id are
            // all skipped, so the list is three cells shorter.
            val atlasId = account.atlasId.orEmpty()
            if (atlasId.isNotEmpty()) {
                add(
                    bodyLargeItem(resources.getString(SettingsStrings.accountDetailsAccountIdLabel), bold = true),
                )
                add(bodyLargeItem(atlasId))
                add(spacerItem(thirdSpace))
            }
            add(
                bodyLargeItem(resources.getString(SettingsStrings.accountDetailsAddressLabel), bold = true),
            )
            add(bodyLargeItem(profile.formatAddress()))
            add(spacerItem(thirdSpace))
            add(
                bodyLargeItem(resources.getString(SettingsStrings.accountDetailsDateOfBirthLabel), bold = true),
            )
            // The date-of-birth label is always added, and only the value and its spacer depend on
            // the date. With a date, the value is followed by two SPACE_3X spacers before the
            // margin; without one, the label is followed by a single spacer.
            if (profile.dateOfBirth != null) {
                add(
                    bodyLargeItem(
                        textFormatUtils.formatMonthDayAndYearLocal(
                            profile.dateOfBirth!!.atStartOfDay(ZoneId.systemDefault()),
                        ),
                    ),
                )
                add(spacerItem(thirdSpace))
            }
            add(spacerItem(thirdSpace))
            add(MarginViewModel().toMarginCell())
            add(spacerItem(thirdSpace))
        }
    }

    private fun bodyLargeItem(
        text: CharSequence,
        bold: Boolean = false,
    ): Cell<*> {
        return createTextItem(
            layout = TextViewHolder.Layouts.BodyLarge,
            text = text,
            style = if (bold) {
                TextViewHolder.TextStyle.BOLD
            } else {
                TextViewHolder.TextStyle.REGULAR
            },
        )
    }

    private fun createTextItem(
        layout: TextViewHolder.Layouts,
        text: CharSequence,
        style: TextViewHolder.TextStyle,
    ): Cell<*> {
        val textViewModel =
            TextViewModel2(
                layout = layout,
                text = text,
                textStyle = style,
            )
        return textViewModel.toTextCell()
    }

    /**
     * Initialized during construction like any property, so it is set before accountDetailItems
     * can run even though it is declared after it.
     */
    private val thirdSpace = SpacingViewHolder.Layout.SPACE_3X

    private fun titleLargeItem(title: CharSequence): Cell<*> {
        return createTextItem(
            layout = TextViewHolder.Layouts.TitleLarge,
            text = title,
            style = TextViewHolder.TextStyle.BOLD,
        )
    }

    /**
     * The model goes into the cell list as is, with no conversion call like toTextCell.
     */
    private fun spacerItem(space: SpacingViewHolder.Layout): SpacingCellModel {
        return SpacingCellModel(
            layout = space,
        )
    }
}

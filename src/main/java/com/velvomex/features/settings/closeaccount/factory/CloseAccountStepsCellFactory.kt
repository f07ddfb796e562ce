/*
 * Turns each CloseAccountStep into an ordered list of RecyclerCell rows for a how-to screen, and
 * supplies the step and header titles. makeStepCells sends each step to a private builder. Each
 * builder interleaves spacer cells with text cells from shared helpers, so spacing and typography
 * are defined in one place. The intro and investment steps reflect whatever stashAccountsManager
 * and stashBankAccountManager report when called, while the bank step is fixed text. The click
 * callback reaches only the intro footer button and the retire step's clickable span.
 */
package com.velvomex.features.settings.closeaccount.factory

import android.content.res.Resources
import com.velvomex.android.banjo.common.BanjoStrings
import com.velvomex.android.components.core.resources.ImageResource
import com.velvomex.android.components.viewholder.TextViewHolder
import com.velvomex.android.components.viewholder.TextViewHolder.Layouts
import com.velvomex.android.components.viewholder.TextViewHolder.TextStyle
import com.velvomex.android.components.viewmodel.EmptyViewModel
import com.velvomex.android.components.viewmodel.TextViewModel
import com.velvomex.android.recyclerview.RecyclerCell
import com.velvomex.datamanager.account.checking.CheckingAccountManager
import com.velvomex.datamanager.account.invest.StashAccountsManager
import com.velvomex.designcomponents.cells.holder.SpacingViewHolder
import com.velvomex.designcomponents.cells.model.IconTextViewModel
import com.velvomex.designcomponents.cells.model.ListViewTwoViewModel
import com.velvomex.designcomponents.cells.model.SpacingCellModel
import com.velvomex.designcomponents.cells.utils.toCell
import com.velvomex.designcomponents.cells.utils.toPaddedCell
import com.velvomex.designcomponents.cells.PinCellBackgrounds
import com.velvomex.features.settings.SettingsStrings
import com.velvomex.features.settings.closeaccount.ui.mvvm.model.CloseAccountStep
import com.velvomex.features.settings.closeaccount.util.investmentAccounts
import com.velvomex.utils.span.SpanUtils

// Factory class to create the UI for all various how to steps.
internal class CloseAccountStepsCellFactory(
    private val resources: Resources,
    private val spanUtils: SpanUtils,
    private val stashAccountsManager: StashAccountsManager,
    private val stashBankAccountManager: CheckingAccountManager,
) {

    /**
     * A null onClick is fine for the investment and bank steps, which ignore it. INTRO_STEP and
     * RETIRE_ACCOUNT_STEP force-unwrap it and throw NullPointerException on null. Any other step
     * value yields an empty list.
     */
    fun makeStepCells(
        step: CloseAccountStep,
        onClick: (() -> Unit)?,
    ): List<RecyclerCell> =
        when (step) {
            CloseAccountStep.INTRO_STEP -> makeIntroStepCells(onClick!!)
            CloseAccountStep.INVESTMENT_ACCOUNTS_STEP -> makeInvestmentAccountsCells()
            CloseAccountStep.BANK_ACCOUNT_STEP -> makeBankAccountCells()
            CloseAccountStep.RETIRE_ACCOUNT_STEP -> makeRetireAccountCells(onClick!!)
            else -> emptyList()
        }

    /**
     * Only INTRO_STEP has its own title; every other step shares BanjoStrings.z, including any
     * step that makeStepCells renders as empty.
     */
    fun getStepTitle(step: CloseAccountStep): CharSequence =
        when (step) {
            CloseAccountStep.INTRO_STEP -> resources.getString(SettingsStrings.C)
            else -> resources.getString(BanjoStrings.z)
        }

    fun getHeaderTitle(): CharSequence = resources.getString(SettingsStrings.L)

    /**
     * The intro layout is a heading, a body paragraph, the user's investment accounts, a closing
     * paragraph, and then the footer whose button runs onClick.
     */
    private fun makeIntroStepCells(
        onClick: () -> Unit,
    ): List<RecyclerCell> =
        mutableListOf<RecyclerCell>().apply {
            add(makeSpacer(SpacingViewHolder.Layout.SPACE_3X))
            add(makeTitleLargeCell(resources.getString(SettingsStrings.E)))
            add(makeSpacer(SpacingViewHolder.Layout.SPACE_2X))
            add(makeBodyLargeCell(resources.getString(SettingsStrings.F)))
            add(makeSpacer(SpacingViewHolder.Layout.SPACE_3X))
            // An SettingsStrings.e cell precedes an account's name when the account is an IRA, or
            // when it is a brokerage and a bank account exists. Example: brokerage and IRA
            // accounts with a bank account give e, brokerage name, e, IRA name; without a bank
            // account they give brokerage name, e, IRA name.
            investmentAccounts(stashAccountsManager).forEach { account ->
                if (account.isIra() || (account.isBrokerage() && stashBankAccountManager.hasBankAccount())) {
                    add(makeBodyCell(resources.getString(SettingsStrings.e)))
                }
                add(makeBodyCell(account.displayName()))
            }
            // After the loop, one more e cell is appended after the last account name when a bank
            // account exists and stashAccountsManager reports no IRA.
            if (stashBankAccountManager.hasBankAccount() && !stashAccountsManager.hasIra()) {
                add(makeBodyCell(resources.getString(SettingsStrings.e)))
            }
            add(makeSpacer(SpacingViewHolder.Layout.SPACE_3X))
            add(makeBodyLargeCell(resources.getString(SettingsStrings.D)))
            add(makeSpacer(SpacingViewHolder.Layout.SPACE_4X))
            addAll(makeFooterViewModels(onClick))
        }

    /**
     * Unlike the intro step, this step lists only accounts that are neither IRA nor brokerage.
     * With none of those, the titles are followed straight by spacers and the fixed instruction
     * text.
     */
    private fun makeInvestmentAccountsCells(): List<RecyclerCell> =
        mutableListOf<RecyclerCell>().apply {
            add(makeSpacer(SpacingViewHolder.Layout.SPACE_3X))
            add(makeTitleLargeCell(resources.getString(SettingsStrings.g0)))
            add(makeTitleLargeCell(resources.getString(SettingsStrings.m0)))
            add(makeSpacer(SpacingViewHolder.Layout.SPACE_2X))
            investmentAccounts(stashAccountsManager).forEach { account ->
                if (!account.isIra() && !account.isBrokerage()) {
                    add(makeBodyCell(account.displayName()))
                }
            }
            add(makeSpacer(SpacingViewHolder.Layout.SPACE_3X))
            add(
                makeBodyLargeCell(
                    resources.getString(SettingsStrings.h0),
                    TextViewHolder.TextStyle.BOLD,
                ),
            )
            add(makeSpacer(SpacingViewHolder.Layout.SPACE_2X))
            add(makeBodyCell(resources.getString(SettingsStrings.i0)))
            add(makeSpacer(SpacingViewHolder.Layout.SPACE_1X))
            add(makeBodyCell(resources.getString(SettingsStrings.j0)))
            add(makeSpacer(SpacingViewHolder.Layout.SPACE_1X))
            add(makeBodyCell(resources.getString(SettingsStrings.k0)))
            add(makeSpacer(SpacingViewHolder.Layout.SPACE_4X))
        }

    /**
     * Uses no account data, so this step always shows the same sequence of titles, bold lines,
     * icon rows and one small closing line, separated by spacers.
     */
    private fun makeBankAccountCells(): List<RecyclerCell> =
        buildList<RecyclerCell> {
            add(makeSpacer(SpacingViewHolder.Layout.SPACE_3X))
            add(makeTitleLargeCell(resources.getString(SettingsStrings.n0)))
            add(makeTitleLargeCell(resources.getString(SettingsStrings.t0)))
            add(makeSpacer(SpacingViewHolder.Layout.SPACE_2X))
            add(
                makeBodyLargeCell(
                    resources.getString(SettingsStrings.h0),
                    TextViewHolder.TextStyle.BOLD,
                ),
            )
            add(makeSpacer(SpacingViewHolder.Layout.SPACE_1X))
            add(makeBodyCell(resources.getString(SettingsStrings.o0)))
            add(makeSpacer(SpacingViewHolder.Layout.SPACE_1X))
            add(makeBodyCell(resources.getString(SettingsStrings.p0)))
            add(makeSpacer(SpacingViewHolder.Layout.SPACE_1X))
            add(makeBodyCell(resources.getString(SettingsStrings.q0)))
            add(makeSpacer(SpacingViewHolder.Layout.SPACE_1X))
            add(
                makeBodyLargeCell(
                    resources.getString(SettingsStrings.u0),
                    TextViewHolder.TextStyle.BOLD,
                ),
            )
            add(makeSpacer(SpacingViewHolder.Layout.SPACE_1X))
            add(makeBodyCell(resources.getString(SettingsStrings.v0)))
            add(makeSpacer(SpacingViewHolder.Layout.SPACE_1X))
            add(
                makeBodyLargeCell(
                    resources.getString(SettingsStrings.w0),
                    TextViewHolder.TextStyle.BOLD,
                ),
            )
            add(makeSpacer(SpacingViewHolder.Layout.SPACE_1X))
            add(makeBodyCell(resources.getString(SettingsStrings.x0)))
            add(makeSpacer(SpacingViewHolder.Layout.SPACE_1X))
            add(makeBodyCell(resources.getString(SettingsStrings.y0)))
            add(makeSpacer(SpacingViewHolder.Layout.SPACE_2X))
            add(makeBodySmallCell(resources.getString(SettingsStrings.r0)))
            add(makeSpacer(SpacingViewHolder.Layout.SPACE_1X))
        }

    private fun makeRetireAccountCells(
        onClick: () -> Unit,
    ): List<RecyclerCell> {
        // clickSubstring receives the full B0 text, the d substring and onClick. Its result is
        // placed as an ordinary body-large cell, and it is the only tappable text in this step.
        val spannedLinkText = spanUtils.clickSubstring(
            entireStr = resources.getString(SettingsStrings.B0),
            substrToClick = resources.getString(SettingsStrings.d),
            onClick = onClick,
        )

        return buildList<RecyclerCell> {
            add(makeSpacer(SpacingViewHolder.Layout.SPACE_3X))
            add(makeTitleLargeCell(resources.getString(SettingsStrings.z0)))
            add(makeTitleLargeCell(resources.getString(SettingsStrings.E0)))
            add(makeSpacer(SpacingViewHolder.Layout.SPACE_2X))
            add(
                makeBodyLargeCell(
                    resources.getString(SettingsStrings.A0),
                    TextViewHolder.TextStyle.BOLD,
                ),
            )
            add(makeSpacer(SpacingViewHolder.Layout.SPACE_1X))
            add(makeBodyLargeCell(spannedLinkText))
            add(makeSpacer(SpacingViewHolder.Layout.SPACE_1X))
            add(makeBodyLargeCell(resources.getString(SettingsStrings.C0)))
            add(makeSpacer(SpacingViewHolder.Layout.SPACE_1X))
            add(makeBodyLargeCell(resources.getString(SettingsStrings.D0)))
            add(makeSpacer(SpacingViewHolder.Layout.SPACE_2X))
            add(makeBodyLargeCell(resources.getString(SettingsStrings.F0)))
        }
    }

    /**
     * Titles always use the TitleLarge layout in bold; callers cannot change the style.
     */
    private fun makeTitleLargeCell(text: CharSequence): RecyclerCell =
        makeTextCell(
            Layouts.TitleLarge,
            text,
            TextViewHolder.TextStyle.BOLD,
        )

    /**
     * Text is regular weight unless the caller asks otherwise. The investment and bank steps pass
     * BOLD for the lines placed just above their icon rows.
     */
    private fun makeBodyLargeCell(
        text: CharSequence,
        style: TextStyle = TextStyle.REGULAR,
    ): RecyclerCell =
        makeTextCell(
            layout = Layouts.BodyLarge,
            text = text,
            style = style,
        )

    /**
     * Small text keeps the REGULAR default; only the bank step's last text line uses it.
     */
    private fun makeBodySmallCell(text: CharSequence): RecyclerCell =
        makeTextCell(
            Layouts.BodySmall,
            text,
        )

    /**
     * Every plain text row goes through here as a TextViewModel converted with toCell. The
     * defaults matter only to callers that leave out arguments, as makeBodySmallCell does for
     * style.
     */
    private fun makeTextCell(
        layout: Layouts = Layouts.BodyLarge,
        text: CharSequence,
        style: TextStyle = TextStyle.REGULAR,
    ): RecyclerCell =
        TextViewModel(layout, text, style).toCell()

    /**
     * Account names and instruction items use this icon row with the PinCellBackgrounds.h icon,
     * while headings and paragraphs go through makeTextCell.
     */
    private fun makeBodyCell(text: CharSequence): RecyclerCell =
        IconTextViewModel(
            text = text,
            icon = ImageResource.IdResource(PinCellBackgrounds.h),
        ).toCell()

    /**
     * The footer is a padded empty cell, a small spacer, and then a list row whose primary button
     * calls choosePlanClick. ListViewTwoViewModel is added without toCell, so it must itself be a
     * RecyclerCell for this to compile.
     */
    private fun makeFooterViewModels(
        choosePlanClick: () -> Unit,
    ): List<RecyclerCell> =
        buildList<RecyclerCell> {
            add(EmptyViewModel().toPaddedCell())
            add(makeSpacer(SpacingViewHolder.Layout.SPACE_1X))
            add(
                ListViewTwoViewModel(
                    title = resources.getString(SettingsStrings.G0),
                    body = resources.getString(SettingsStrings.h),
                    caption = null,
                    isInteractable = true,
                    primaryButtonOnClick = { choosePlanClick() },
                ),
            )
        }

    /**
     * Returns SpacingCellModel unconverted, and the builders add it straight into RecyclerCell
     * lists, so it must be a RecyclerCell.
     */
    private fun makeSpacer(layout: SpacingViewHolder.Layout) =
        SpacingCellModel(layout)
}

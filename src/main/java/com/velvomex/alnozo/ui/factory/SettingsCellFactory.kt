/*
 * Turns user data, accounts and click callbacks into ordered lists of CellModel rows for a profile
 * and settings screen. Small create methods each wrap one row model, such as a header, an action
 * row with an optional alert icon, an account row, a caption, a spacer or a recommendation
 * carousel. The build methods concatenate these rows into sections, most of them opening with a
 * header. Titles are read from Resources at build time. Some icons and rows depend on the user
 * that UserManager.requireUser returns. Builders typed List<CellModel?> put null where a row is
 * left out, and leave its removal to the caller.
 */
package com.velvomex.alnozo.ui.factory

import android.content.res.Resources
import androidx.recyclerview.widget.LinearLayoutManager
import com.velvomex.android.components.core.media.IconSize
import com.velvomex.android.components.core.resources.IconResource
import com.velvomex.android.recyclerview.DiffAdapter
import com.velvomex.android.recyclerview.CellModel
import com.velvomex.applegacy.StyleIds
import com.velvomex.base.resources.StringResources2
import com.velvomex.base.util.predicate.PhoneAndEmailAlertPredicate
import com.velvomex.datamanager.user.UserManager
import com.velvomex.designcomponents.cells.holder.SpacingViewHolder
import com.velvomex.designcomponents.cells.holder.TableHeaderViewHolder
import com.velvomex.designcomponents.cells.holder.TextViewHolder
import com.velvomex.designcomponents.cells.model.CellRecyclerViewCellModel
import com.velvomex.designcomponents.cells.model.ListViewOneViewModel
import com.velvomex.designcomponents.cells.model.SpacingCellModel
import com.velvomex.designcomponents.cells.model.TableHeaderCellModel
import com.velvomex.designcomponents.cells.model.TextCellModel
import com.velvomex.features.invest.portfolio.PortfolioStringIds
import com.velvomex.features.settings.domain.model.Recommendation
import com.velvomex.internal.models.StashAccount2
import com.velvomex.internal.models.User2
import com.velvomex.alnozo.model.UserStatementType
import com.velvomex.alnozo.ui.viewholder.UserNamePhotoViewHolder
import com.velvomex.alnozo.ui.viewmodel.ProfileMoneyCoachModel
import com.velvomex.alnozo.ui.viewmodel.ProfileNextStepModel
import com.velvomex.alnozo.ui.viewmodel.ProfileStashWorksModel
import com.velvomex.alnozo.ui.viewmodel.UserNamePhotoModel
import com.velvomex.theme.assets.DrawableResources
import com.velvomex.utils.AppSettings
import java.net.URL

/**
 * Builds the profile/settings cell lists.
 */
class SettingsCellFactory
    /**
     * Dependencies are fixed at construction. resources supplies most titles, userManager and
     * phoneAndEmailAlertPredicate decide alert icons and the identity row, and deviceInfo fills
     * the caption under the logout row.
     */
    constructor(
        private val resources: Resources,
        private val userManager: UserManager,
        private val phoneAndEmailAlertPredicate: PhoneAndEmailAlertPredicate,
        private val deviceInfo: AppSettings,
    ) {
        // Set as a side effect of buildStatementItems.
        lateinit var statementListener: (StashAccount2, UserStatementType) -> Unit

        // --- Reusable primitives ---

        fun createClickableItem(
            title: String,
            clickListener: () -> Unit,
        ): CellModel =
            ProfileStashWorksModel(
                title = title,
                clickListener = { clickListener() },
            )

        fun createInfoItem(
            title: String,
            description: String,
            clickListener: () -> Unit,
        ): CellModel =
            ProfileMoneyCoachModel(
                title = title,
                description = description,
                clickListener = { clickListener() },
            )

        // The generic settings row; showIcon false leaves endIcon null, while true attaches the
        // alert indicator drawable at IconSize.SIZE_16.
        fun createActionItem(
            title: String,
            listener: () -> Unit,
            showIcon: Boolean = false,
        ) = ListViewOneViewModel(
            header = title,
            endIcon =
                if (showIcon) {
                    IconResource.DrawableRes(
                        drawableRes = DrawableResources.alertIndicator,
                        iconsSize = IconSize.SIZE_16,
                    )
                } else {
                    null
                },
            onClick = listener,
        )

        // Binds account into onClick, so many rows can share one listener and still report which
        // account was tapped; three accounts mapped with one listener give three rows, each
        // calling it with its own StashAccount2.
        fun createAccountItem(
            title: String,
            account: StashAccount2,
            listener: (StashAccount2) -> Unit,
            showIcon: Boolean = false,
        ) = ListViewOneViewModel(
            header = title,
            endIcon =
                if (showIcon) {
                    IconResource.DrawableRes(
                        drawableRes = DrawableResources.alertIndicator,
                        iconsSize = IconSize.SIZE_16,
                    )
                } else {
                    null
                },
            onClick = { listener(account) },
        )

        fun createUserPhotoItem(
            user: User2,
            url: URL?,
        ): CellModel =
            UserNamePhotoModel(
                layout = UserNamePhotoViewHolder.Layout.NEW,
                user = user,
                imageUrl = url,
            )

        // Takes a CharSequence so that both resource strings and account titles can serve as
        // header text.
        fun createHeader(title: CharSequence): CellModel =
            TableHeaderCellModel(
                layout = TableHeaderViewHolder.Layout.Header1,
                title = title,
            )

        fun createCaptionItem(message: String): CellModel =
            TextCellModel(
                layout = TextViewHolder.ThemedLayouts.CaptionSecondaryLight,
                text = message,
                null,
            )

        fun createSpacer() = SpacingCellModel(layout = SpacingViewHolder.Layout.SPACE_3X)

        // Creates a fresh DiffAdapter on every call, holding a single recommendation row and laid
        // out by a LinearLayoutManager built from the context the model is handed.
        fun createRecommendationCarousel(
            model: Recommendation,
            clickListener: (Recommendation) -> Unit,
        ) = CellRecyclerViewCellModel(
            adapter =
                DiffAdapter().apply {
                    // updateCells runs inside apply, so the adapter already holds the row when the
                    // carousel model is returned.
                    updateCells(listOf(createRecommendationItem(model, clickListener)))
                },
            layoutManagerProvider = { context -> LinearLayoutManager(context) },
        )

        // Copies title, cta and icon from the recommendation and hands the whole model back on
        // click, not just the displayed text.
        fun createRecommendationItem(
            model: Recommendation,
            clickListener: (Recommendation) -> Unit,
        ): CellModel =
            ProfileNextStepModel(
                title = model.title,
                cta = model.cta,
                imageUrl = model.icon,
                clickListener = { clickListener(model) },
            )

        // --- Compound builders ---

        fun buildAccountItems(
            accounts: List<StashAccount2>,
            listener: (StashAccount2) -> Unit,
        ): List<CellModel> =
            listOf(
                createHeader(resources.getString(StyleIds.accountsHeader)),
            ) + accounts.map { account ->
                createAccountItem(
                    title = account.title,
                    account = account,
                    listener = listener,
                )
            }

        // Emits four rows per account, in input order: a header with the account title, then
        // portfolio statements, tax statements and trade confirmations, each closing over its
        // account and UserStatementType. Two accounts give eight cells.
        fun buildStatementItems(
            accounts: List<StashAccount2>,
            listener: (StashAccount2, UserStatementType) -> Unit,
        ): List<CellModel> {
            // Assigned before the list is built, so it is set even for an empty accounts list.
            // Each call replaces the previous value, and reading the property before any call
            // throws UninitializedPropertyAccessException.
            statementListener = listener
            // An empty accounts list yields an empty result with no header at all, unlike
            // buildAccountItems, which still emits its header.
            return accounts
                .flatMap { account ->
                    listOf(
                        createHeader(account.title),
                        createAccountItem(
                            title = resources.getString(PortfolioStringIds.portfolioStatements),
                            account = account,
                            listener = { listener(account, UserStatementType.PORTFOLIO_STATEMENTS) },
                        ),
                        createAccountItem(
                            title = resources.getString(PortfolioStringIds.taxStatements),
                            account = account,
                            listener = { listener(account, UserStatementType.TAX_STATEMENTS) },
                        ),
                        createAccountItem(
                            title = resources.getString(PortfolioStringIds.tradeConfirmations),
                            account = account,
                            listener = { listener(account, UserStatementType.TRADE_CONFIRMATIONS) },
                        ),
                    )
                }
        }

        // Returns nine entries in display order. The entry between manage subscription and promo
        // is null when onAdditionalClick is null. The settings and security icon is computed from
        // the current user when the list is built, so a later change to the user appears only
        // after a rebuild.
        fun buildSettingsItems(
            onSettingsAndSecurityClick: () -> Unit,
            onFinancialProfileClick: () -> Unit,
            onManageSubscriptionClick: () -> Unit,
            onLinkedBankAccountsClick: () -> Unit,
            onPromoClick: () -> Unit,
            onAccessibilityClick: () -> Unit,
            onAddressChangeClick: () -> Unit,
            showLinkedBankIcon: Boolean,
            onAdditionalClick: (() -> Unit)?,
        ): List<CellModel?> =
            listOf(
                createHeader(resources.getString(StringResources2.settingsHeader)),
                createActionItem(
                    title = resources.getString(StyleIds.settingsAndSecurity),
                    listener = onSettingsAndSecurityClick,
                    showIcon = phoneAndEmailAlertPredicate.test(userManager.requireUser()),
                ),
                createActionItem(resources.getString(StyleIds.addressChange), onAddressChangeClick),
                createActionItem(resources.getString(StyleIds.financialProfile), onFinancialProfileClick),
                createActionItem(resources.getString(StyleIds.manageSubscription), onManageSubscriptionClick),
                if (onAdditionalClick != null) createActionItem(resources.getString(StyleIds.additionalItem), onAdditionalClick) else null,
                createActionItem(resources.getString(StyleIds.promo), onPromoClick),
                createActionItem(
                    title = resources.getString(StyleIds.linkedBankAccounts),
                    listener = onLinkedBankAccountsClick,
                    showIcon = showLinkedBankIcon,
                ),
                createActionItem(resources.getString(StyleIds.accessibility), onAccessibilityClick),
            )

        // Returns a header, FAQ, email and one contact row. With showAlternateContact true,
        // onAlternateClick must be non-null, or the !! throws NullPointerException. With false,
        // the call us row is used and onAlternateClick is ignored.
        fun buildSupportItems(
            showAlternateContact: Boolean,
            onFaqClick: () -> Unit,
            onEmailUsClick: () -> Unit,
            onCallUsClick: () -> Unit,
            onAlternateClick: (() -> Unit)?,
        ): List<CellModel> =
            listOf(
                createHeader(resources.getString(StyleIds.supportHeader)),
                createActionItem(resources.getString(StyleIds.faq), onFaqClick),
                createActionItem(resources.getString(StyleIds.emailUs), onEmailUsClick),
                if (showAlternateContact) {
                    createActionItem(resources.getString(StyleIds.alternateContact), onAlternateClick!!)
                } else {
                    // onCallUsClick is used only here, so it has no effect while the alternate
                    // contact is shown.
                    createActionItem(resources.getString(StyleIds.callUs), onCallUsClick)
                },
            )

        fun buildReferralItems(onReferralClick: () -> Unit): List<CellModel> =
            listOf(
                createHeader(resources.getString(StyleIds.referralHeader)),
                createActionItem(
                    title = resources.getString(StyleIds.referral),
                    listener = onReferralClick,
                ),
            )

        // Has no header: a logout row, a spacer, the device caption and a second spacer. The
        // caption fills deviceInfoFormat with displayName and then maxRetries, in that order,
        // using String.format in the default locale.
        fun buildLogoutItems(onLogoutClick: () -> Unit): List<CellModel> =
            listOf(
                createActionItem(
                    title = resources.getString(StringResources2.logOut),
                    listener = onLogoutClick,
                ),
                createSpacer(),
                createCaptionItem(
                    String.format(
                        resources.getString(StyleIds.deviceInfoFormat),
                        deviceInfo.displayName,
                        deviceInfo.maxRetries,
                    ),
                ),
                createSpacer(),
            )

        // Reuses other builders to give ten cells: a settings header, manage subscription, four
        // support rows and four logout rows.
        fun buildHelpItems(
            onManageSubscriptionClick: () -> Unit,
            onFaqClick: () -> Unit,
            onEmailUsClick: () -> Unit,
            onCallUsClick: () -> Unit,
            onLogOutClick: () -> Unit,
        ): List<CellModel> =
            buildList<CellModel> {
                add(createHeader(resources.getString(StringResources2.settingsHeader)))
                add(createActionItem(resources.getString(StyleIds.manageSubscription), onManageSubscriptionClick))
                // Passing false selects the call us branch, so the null alternate listener never
                // reaches the !!.
                addAll(buildSupportItems(false, onFaqClick, onEmailUsClick, onCallUsClick, null))
                addAll(buildLogoutItems(onLogOutClick))
            }

        // Gives five cells in fixed order: a header plus four legal rows.
        fun buildLegalItems(
            onDataShareClick: () -> Unit,
            onPrivacyPolicyClick: () -> Unit,
            onTermsOfServiceClick: () -> Unit,
            onDisclosureClick: () -> Unit,
        ): List<CellModel> =
            mutableListOf<CellModel>().apply {
                add(createHeader(resources.getString(StyleIds.legalHeader)))
                add(createActionItem(resources.getString(StyleIds.dataShare), onDataShareClick))
                add(createActionItem(resources.getString(StyleIds.privacyPolicy), onPrivacyPolicyClick))
                add(createActionItem(resources.getString(StyleIds.termsOfService), onTermsOfServiceClick))
                add(createActionItem(resources.getString(StyleIds.disclosure), onDisclosureClick))
            }

        // Gives four entries: a header, portfolio, disputes (with an alert icon when
        // showDisputesIcon is true) and identity verification. That last entry is null unless the
        // current user has isDocumentsRequested set.
        fun buildVerificationItems(
            showDisputesIcon: Boolean,
            onPortfolioClick: () -> Unit,
            onDisputesClick: () -> Unit,
            onIdentityVerificationClick: () -> Unit,
        ): List<CellModel?> =
            listOf(
                createHeader(resources.getString(StyleIds.verificationHeader)),
                createActionItem(
                    title = resources.getString(StyleIds.portfolio),
                    listener = onPortfolioClick,
                ),
                createActionItem(
                    title = resources.getString(StyleIds.disputes),
                    listener = onDisputesClick,
                    showIcon = showDisputesIcon,
                ),
                if (userManager.requireUser().isDocumentsRequested) {
                    // The icon is fixed on, because this row exists only while documents are
                    // requested.
                    createActionItem(
                        title = resources.getString(StyleIds.identityVerification),
                        listener = onIdentityVerificationClick,
                        showIcon = true,
                    )
                } else {
                    null
                },
            )

        // Gives three cells; the portfolio title reuses the string from buildVerificationItems.
        fun buildActivityItems(
            onPortfolioActivityClick: () -> Unit,
            onDebitActivityClick: () -> Unit,
        ): List<CellModel> =
            listOf(
                createHeader(resources.getString(StyleIds.activityHeader)),
                createActionItem(
                    title = resources.getString(StyleIds.portfolio),
                    listener = onPortfolioActivityClick,
                ),
                createActionItem(
                    title = resources.getString(StyleIds.debitActivity),
                    listener = onDebitActivityClick,
                ),
            )
    }

/*
 * Builds the RecyclerView cell models for a user profile menu, section by section: a table header,
 * then tappable rows, spacers, captions and nested view models. Every tappable row goes through
 * makeActionCell or makeAccountCell, which share one rule: a 16-size forward-arrow trailing image
 * appears only when showDisclosure is true. Callers join the returned section lists into one
 * screen. Some sections return List<RecyclerCell?> with null in the slot of a hidden row, so the
 * caller must drop the nulls before display. The user is read from userManager each time a method
 * needs it, and documentClickListener stays unset until makeDocumentCells runs.
 */
package com.velvomex.alnozo.ui.factory

import android.content.res.Resources
import com.velvomex.android.components.core.media.IconSize
import com.velvomex.android.components.core.resources.ImageResource
import com.velvomex.android.recyclerview.DiffAdapter
import com.velvomex.android.recyclerview.RecyclerCell
import com.velvomex.applegacy.R
import com.velvomex.base.resources.StringResources
import com.velvomex.base.util.predicate.PhoneAndEmailAlertPredicate
import com.velvomex.datamanager.user.UserManager
import com.velvomex.designcomponents.cells.holder.SpacingViewHolder
import com.velvomex.designcomponents.cells.holder.TableHeaderViewHolder
import com.velvomex.designcomponents.cells.holder.TextViewHolder
import com.velvomex.designcomponents.cells.model.TextCellModel as CaptionCellModel
import com.velvomex.designcomponents.cells.model.CellRecyclerViewModel
import com.velvomex.designcomponents.cells.model.ListViewOneViewModel as IconLinkCellModel
import com.velvomex.designcomponents.cells.model.SpacingCellModel
import com.velvomex.designcomponents.cells.model.TableHeaderCellModel
import com.velvomex.features.invest.portfolio.PortfolioStrings
import com.velvomex.features.settings.domain.model.Recommendation
import com.velvomex.internal.models.StashAccount2 as Account
import com.velvomex.internal.models.User
import com.velvomex.alnozo.model.UserStatementType
import com.velvomex.alnozo.ui.viewholder.UserNamePhotoViewHolder
import com.velvomex.alnozo.ui.viewmodel.NextStepViewModel
import com.velvomex.alnozo.ui.viewmodel.StashWorksViewModel
import com.velvomex.alnozo.ui.viewmodel.UserNamePhotoViewModel
import com.velvomex.theme.assets.ThemeAssets
import com.velvomex.utils.DeviceInfo
import androidx.recyclerview.widget.LinearLayoutManager
import java.net.URL

/**
 * Holds no cell state of its own; each make call reads string resources and builds fresh models,
 * so calling a method twice gives two separate sets of cells.
 */
class UserProfileCellFactory(
    private val resources: Resources,
    private val userManager: UserManager,
    private val phoneAndEmailAlertPredicate: PhoneAndEmailAlertPredicate,
    private val deviceInfo: DeviceInfo
) {

    /**
     * Set only by makeDocumentCells and replaced on every call; reading it before the first call
     * throws UninitializedPropertyAccessException.
     */
    lateinit var documentClickListener: (Account, UserStatementType) -> Unit

    /**
     * A 3X spacing row, used to frame the version caption in makeLogoutAndVersionCells.
     */
    fun createSpacerCell(): SpacingCellModel = SpacingCellModel(SpacingViewHolder.Layout.SPACE_3X)

    /**
     * The row's click ignores its own input and calls listener with the captured account, so each
     * row reports the account it was built for; with the default showDisclosure of false no arrow
     * is shown.
     */
    fun makeAccountCell(
        title: String,
        account: Account,
        listener: (Account) -> Unit,
        showDisclosure: Boolean = false
    ): IconLinkCellModel = IconLinkCellModel(
        subtitle = title,
        trailingImage = if (showDisclosure) ImageResource.IdResource(
            drawable = ThemeAssets.asset_icon_arrow_forward,
            iconSize = IconSize.SIZE_16
        ) else null,
        listener = { listener(account) }
    )

    fun makeDocumentCells(
        accounts: List<Account>,
        listener: (Account, UserStatementType) -> Unit
    ): List<RecyclerCell> {
        // Stored even when accounts is empty, so the field is set after any call.
        documentClickListener = listener

        // Emits four cells per account in input order: a header with the account name, then rows
        // for portfolio statements, tax statements and trade confirmations. Two accounts give 8
        // cells; an empty list gives an empty result. Inside each row lambda, listener is this
        // method's parameter, and the row's own argument (the same account) is ignored.
        return accounts.fold(mutableListOf()) { cells: MutableList<RecyclerCell>, account ->
            cells.apply {
                add(makeHeaderCell(account.name))
                add(
                    makeAccountCell(
                        title = resources.getString(PortfolioStrings.portfolio_statements),
                        account = account,
                        listener = { listener.invoke(account, UserStatementType.PORTFOLIO_STATEMENTS) }
                    )
                )
                add(
                    makeAccountCell(
                        title = resources.getString(PortfolioStrings.tax_statements),
                        account = account,
                        listener = { listener.invoke(account, UserStatementType.TAX_STATEMENTS) }
                    )
                )
                add(
                    makeAccountCell(
                        title = resources.getString(PortfolioStrings.trade_confirmations),
                        account = account,
                        listener = { listener.invoke(account, UserStatementType.TRADE_CONFIRMATIONS) }
                    )
                )
            }
        }
    }

    fun makeAccountActionCells(
        disputesEnabled: Boolean,
        onPortfolioClick: () -> Unit,
        onDisputesClick: () -> Unit,
        onIdentityVerificationClick: () -> Unit
    ): List<RecyclerCell?> {
        // Taken from the current user at call time, so verification status is not refreshed until
        // this method runs again.
        val showIdentity = userManager.user.isVerified

        // Null when the user is not verified, which leaves a null fourth entry in the returned
        // list.
        val identityVerificationActionCell = if (showIdentity) makeActionCell(
            title = resources.getString(R.string.identity_verification),
            listener = onIdentityVerificationClick,
            showDisclosure = true
        ) else null

        // Always four entries in this order: header, portfolio, disputes, identity verification or
        // null. Only disputes (when disputesEnabled) and identity verification can show the arrow.
        return listOf(
            makeHeaderCell(resources.getString(R.string.account_header)),
            makeActionCell(
                title = resources.getString(R.string.portfolio),
                listener = onPortfolioClick
            ),
            makeActionCell(
                title = resources.getString(R.string.disputes),
                listener = onDisputesClick,
                showDisclosure = disputesEnabled
            ),
            identityVerificationActionCell
        )
    }

    /**
     * Builds a caption-styled text cell from the given message; the third argument is passed as
     * null.
     */
    fun makeCaptionCell(message: String) = CaptionCellModel(
        TextViewHolder.ThemedLayouts.CaptionSecondaryLight,
        message,
        null
    )

    /**
     * Returns five cells: the legal header, then data sharing, privacy policy, terms of service
     * and disclosures, none with an arrow.
     */
    fun makeLegalCells(
        onDataShareClick: () -> Unit,
        onPrivacyPolicyClick: () -> Unit,
        onTermsOfServiceClick: () -> Unit,
        onDisclosureClick: () -> Unit
    ): List<RecyclerCell> = mutableListOf<RecyclerCell>().apply {
        add(makeHeaderCell(resources.getString(R.string.legal_header)))
        add(
            makeActionCell(
                title = resources.getString(R.string.data_sharing),
                listener = onDataShareClick
            )
        )
        add(
            makeActionCell(
                title = resources.getString(R.string.privacy_policy),
                listener = onPrivacyPolicyClick
            )
        )
        add(
            makeActionCell(
                title = resources.getString(R.string.terms_of_service),
                listener = onTermsOfServiceClick
            )
        )
        add(
            makeActionCell(
                title = resources.getString(R.string.disclosures),
                listener = onDisclosureClick
            )
        )
    }

    fun makeLogoutAndVersionCells(onLogoutClick: () -> Unit): List<RecyclerCell> =
        mutableListOf<RecyclerCell>().apply {

            val deviceName = deviceInfo.deviceName
            val appVersion = deviceInfo.buildNumber
            // Fills version_format with the device name first and the build number second, using
            // the default locale, so the resource's placeholders must expect two values in that
            // order.
            val formattedVersionString =
                String.format(
                    resources.getString(R.string.version_format),
                    deviceName,
                    appVersion
                )

            // Returns four cells in order: log out, spacer, version caption, spacer, so the
            // caption sits between two equal gaps.
            add(makeActionCell(title = resources.getString(StringResources.log_out), listener = onLogoutClick))
            add(createSpacerCell())
            add(makeCaptionCell(formattedVersionString))
            add(createSpacerCell())
        }

    fun makeSupportCells(
        onFaqClick: () -> Unit,
        onEmailUsClick: () -> Unit,
        onCallUsClick: () -> Unit
    ): List<RecyclerCell> {
        // Returns four cells: the support header, then FAQ, email and call rows.
        return listOf(
            makeHeaderCell(resources.getString(R.string.support_header)),
            makeActionCell(
                title = resources.getString(R.string.faq),
                listener = onFaqClick
            ),
            makeActionCell(
                title = resources.getString(R.string.email_us),
                listener = onEmailUsClick
            ),
            makeActionCell(
                title = resources.getString(R.string.call_us),
                listener = onCallUsClick
            )
        )
    }

    fun makeNextStepContainerViewModel(
        model: Recommendation,
        clickListener: (Recommendation) -> Unit
    ): CellRecyclerViewModel {
        // Builds the single next-step cell first so it can be the only item in the nested list.
        val nextStepVM = makeNextStepViewModel(model, clickListener)
        // Each call creates a new DiffAdapter holding exactly one item; nothing keeps a reference
        // to update it later.
        val adapter = DiffAdapter().apply {
            setItems(listOf(nextStepVM))
        }
        // The layout manager is built lazily from the value the container passes in, giving a
        // LinearLayoutManager with its default vertical orientation.
        return CellRecyclerViewModel(
            adapter = adapter,
            layoutManager = { LinearLayoutManager(it) }
        )
    }

    /**
     * Copies title, description and action text from the recommendation, and the click hands the
     * same recommendation back to clickListener.
     */
    fun makeNextStepViewModel(
        model: Recommendation,
        clickListener: (Recommendation) -> Unit
    ): RecyclerCell = NextStepViewModel(
        header = model.title,
        prompt = model.description,
        actionButtonLabel = model.actionText,
        clickListener = { clickListener(model) }
    )

    /**
     * One header followed by one row per account, each titled with the account name; an empty list
     * yields only the header.
     */
    fun makeAccountListCells(
        accounts: List<Account>,
        listener: (Account) -> Unit
    ): List<RecyclerCell> = listOf(makeHeaderCell(resources.getString(R.string.accounts_header))) + accounts.map {
        makeAccountCell(
            title = it.name,
            account = it,
            listener = listener
        )
    }

    /**
     * Same arrow rule as makeAccountCell, but the listener is passed straight through without an
     * argument.
     */
    fun makeActionCell(
        title: String,
        listener: () -> Unit,
        showDisclosure: Boolean = false
    ): IconLinkCellModel = IconLinkCellModel(
        subtitle = title,
        trailingImage = if (showDisclosure) ImageResource.IdResource(
            drawable = ThemeAssets.asset_icon_arrow_forward,
            iconSize = IconSize.SIZE_16
        ) else null,
        listener = listener
    )

    /**
     * Every section header uses the Header1 layout; taking a CharSequence lets styled text
     * through.
     */
    fun makeHeaderCell(title: CharSequence): RecyclerCell = TableHeaderCellModel(
        layout = TableHeaderViewHolder.Layout.Header1,
        text = title
    )

    /**
     * Returns nine entries in fixed positions: header, settings and security, address change,
     * financial profile, manage subscription, the optional row or null, promo, linked bank
     * accounts, accessibility. The settings row shows the arrow when
     * phoneAndEmailAlertPredicate.test accepts the current user.
     */
    fun makeSettingsCells(
        onSettingsAndSecurityClick: () -> Unit,
        onFinancialProfileClick: () -> Unit,
        onManageSubscriptionClick: () -> Unit,
        onLinkedBankAccountsClick: () -> Unit,
        onPromoClick: () -> Unit,
        onAccessibilityClick: () -> Unit,
        onAddressChangeClick: () -> Unit,
        hasDebitCardAccount: Boolean,
        onOptionalClick: (() -> Unit)?
    ): List<RecyclerCell?> = mutableListOf(
        makeHeaderCell(resources.getString(StringResources.settings_header)),
        makeActionCell(
            title = resources.getString(R.string.settings_and_security),
            listener = onSettingsAndSecurityClick,
            showDisclosure = phoneAndEmailAlertPredicate.test(userManager.user)
        ),
        makeActionCell(
            title = resources.getString(R.string.address_change),
            listener = onAddressChangeClick
        ),
        makeActionCell(
            title = resources.getString(R.string.financial_profile),
            listener = onFinancialProfileClick
        ),
        makeActionCell(
            title = resources.getString(R.string.manage_subscription),
            listener = onManageSubscriptionClick
        ),
        if (onOptionalClick != null) makeActionCell(
            resources.getString(R.string.optional_action),
            onOptionalClick
        ) else null
    ).also {
        // Appended after the nullable slot, so the last three rows always sit at positions 6 to 8
        // whether or not the optional row exists.
        it.add(
            makeActionCell(
                title = resources.getString(R.string.promo),
                listener = onPromoClick
            )
        )
        // The arrow here depends on hasDebitCardAccount, not on the user read from userManager.
        it.add(
            makeActionCell(
                title = resources.getString(R.string.linked_bank_accounts),
                listener = onLinkedBankAccountsClick,
                showDisclosure = hasDebitCardAccount
            )
        )
        it.add(
            makeActionCell(
                title = resources.getString(R.string.accessibility),
                listener = onAccessibilityClick
            )
        )
    }

    /**
     * Returns two cells: the referral header and one referral row.
     */
    fun makeReferralCells(onReferralClick: () -> Unit): List<RecyclerCell> {
        return listOf(
            makeHeaderCell(resources.getString(R.string.referral_header)),
            makeActionCell(
                title = resources.getString(R.string.referral),
                listener = onReferralClick
            )
        )
    }

    /**
     * Wraps clickListener in a new lambda before passing it to the view model.
     */
    fun makeStashWorksViewModel(
        title: String,
        clickListener: () -> Unit
    ): RecyclerCell = StashWorksViewModel(
        title = title,
        clickListener = { clickListener() }
    )

    /**
     * Reuses the other section builders for a shorter menu: header and manage subscription (2),
     * support section (4), then log out and version (4), 10 cells in all.
     */
    fun makeFullMenuCells(
        onManageSubscriptionClick: () -> Unit,
        onFaqClick: () -> Unit,
        onEmailUsClick: () -> Unit,
        onCallUsClick: () -> Unit,
        onLogOutClick: () -> Unit
    ): List<RecyclerCell> {
        return mutableListOf<RecyclerCell>().apply {
            add(makeHeaderCell(resources.getString(StringResources.settings_header)))
            add(
                makeActionCell(
                    title = resources.getString(R.string.manage_subscription),
                    listener = onManageSubscriptionClick
                )
            )
            addAll(
                makeSupportCells(
                    onFaqClick,
                    onEmailUsClick,
                    onCallUsClick
                )
            )
            // Keeps the log out row and version caption as the final cells of this menu.
            addAll(makeLogoutAndVersionCells(onLogOutClick))
        }
            .toList()
    }

    /**
     * Uses the NEW layout; url may be null and is passed on unchanged.
     */
    fun makeUserPhotoViewModel(user: User, url: URL?): RecyclerCell {
        return UserNamePhotoViewModel(
            layout = UserNamePhotoViewHolder.Layout.NEW,
            user = user,
            imageUrl = url
        )
    }

    /*
     * Makes the cells for the Activity menu.
     */
    fun makeActivityCells(
        onPortfolioActivityClick: () -> Unit,
        onDebitActivityClick: () -> Unit
    ): List<RecyclerCell> {
        // Reuses the portfolio title from the account section for the first row, followed by a
        // debit activity row, under the activity header.
        return listOf(
            makeHeaderCell(resources.getString(R.string.activity_header)),
            makeActionCell(resources.getString(R.string.portfolio), onPortfolioActivityClick),
            makeActionCell(resources.getString(R.string.debit_activity), onDebitActivityClick)
        )
    }
}

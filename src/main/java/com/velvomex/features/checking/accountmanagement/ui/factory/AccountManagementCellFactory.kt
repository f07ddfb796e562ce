/*
 * Builds the RecyclerView cell models for the account management list, grouped into card, account,
 * statements, address and support sections. Section methods put spacer and header cells in front
 * of option cells, and the caller supplies the click callbacks. Feature-gated cells are wrapped in
 * lambdas keyed by CheckingAccountFeature and kept only if
 * CheckingFeatureUtils.buildEnabledFeatureList returns them for the first checking account's
 * disabled features. When nothing is left, a section returns an empty list so that no header
 * appears without rows. Option cells get their unique key from their string resource id, and
 * header cells from their title text.
 */
package com.velvomex.features.checking.accountmanagement.ui.factory

import android.content.res.Resources
import com.velvomex.android.recyclerview.Cell
import com.velvomex.base.resources.StringResources2
import com.velvomex.datamanager.account.checking.CheckingAccountStore
import com.velvomex.designcomponents.cells.holder.SpacingViewHolder
import com.velvomex.designcomponents.cells.holder.TableHeaderViewHolder
import com.velvomex.designcomponents.cells.model.ListViewOneViewModel
import com.velvomex.designcomponents.cells.model.SpacingCellModel
import com.velvomex.designcomponents.cells.model.TableHeaderCellModel
import com.velvomex.features.checking.accountmanagement.AccountManagementResources
import com.velvomex.features.checking.accountmanagement.util.CheckingFeatureUtils
import com.velvomex.features.checking.shared.StringIds
import com.velvomex.internal.models.CheckingAccountFeature
import com.velvomex.ui.core.extensions.setUniqueKey

class AccountManagementCellFactory(
    private val resources: Resources,
    private val accountManager: CheckingAccountStore
) {
    /**
     * Read again from the store on every access. The !! throws a NullPointerException when the
     * store has no first account, so each feature-gated section builder needs an account to be
     * loaded.
     */
    private val features: Set<CheckingAccountFeature>
        get() = accountManager.getFirstAccount()!!.disabledFeatures

    fun buildCardSection(
        onCardActivationClick: () -> Unit,
        onCardManagementClick: () -> Unit,
        onDisputeChargeClick: () -> Unit
    ): Collection<Cell<*>> = buildList {
        // This cell is built up front, while the activation and dispute cells are built only
        // inside their lambdas.
        val cardManagementCell = buildCardManagementCell(onCardManagementClick)
        val featureMap: Map<CheckingAccountFeature, () -> Cell<*>> = mapOf(
            CheckingAccountFeature.CARD_MANAGEMENT to {
                cardManagementCell
            },
            CheckingAccountFeature.CARD_ACTIVATION to {
                buildCardActivationCell(onCardActivationClick)
            },
            CheckingAccountFeature.CREATE_DISPUTE to {
                buildDisputeChargeCell(onDisputeChargeClick)
            }
        )
        val builtList = CheckingFeatureUtils.buildEnabledFeatureList(featureMap, features)
        addAll(builtList)
    }.run {
        // The spacer and header are added only when at least one card cell is left. For example,
        // if only the activation cell comes back, the result is small spacer, card header,
        // activation cell.
        if (isEmpty()) {
            emptyList()
        } else {
            listOf(
                buildSmallSpacer(),
                buildCardHeader()
            ) + this
        }
    }

    fun buildAccountsHeader(): TableHeaderCellModel =
        buildHeader(resources.getString(AccountManagementResources.accountsTitle))

    fun buildAccountSection(
        onMoveMoneyClick: () -> Unit,
        onAccountAndRoutingNumbersClick: () -> Unit,
        onDepositCheckClick: () -> Unit
    ): Collection<Cell<*>> = buildList {
            // Move money is not gated by any feature and is always the first row of the account
            // section.
            add(buildMoveMoneyCell(onMoveMoneyClick))
            val featureMap = mapOf(
                CheckingAccountFeature.ACCOUNT_AND_ROUTING_NUMBERS to {
                    buildAccountAndRoutingCell(onAccountAndRoutingNumbersClick)
                },
                CheckingAccountFeature.MRDC to {
                    buildDepositCheckCell(onDepositCheckClick)
                }
            )
            val builtList = CheckingFeatureUtils.buildEnabledFeatureList(featureMap, features)
            addAll(builtList)
        }.run {
            if (isEmpty()) {
                emptyList()
            } else {
                // The account section gets its header with no spacer in front, unlike the card and
                // statements sections.
                listOf(buildAccountsHeader()) + this
            }
        }

    fun buildMoveMoneyCell(clickListener: () -> Unit): ListViewOneViewModel =
        buildCell(AccountManagementResources.moveMoney, clickListener)

    fun buildCell(
        stringId: Int,
        clickListener: () -> Unit
    ): ListViewOneViewModel = ListViewOneViewModel(
        header = resources.getString(stringId),
        onClick = clickListener
    ).apply {
        // The key is the string resource id as text, so two cells built from the same string id
        // share a key.
        setUniqueKey(stringId.toString())
    }

    fun buildStashSettingsCell(clickListener: () -> Unit): ListViewOneViewModel =
        buildCell(AccountManagementResources.stashSettings, clickListener)

    fun buildStatementsCell(clickListener: () -> Unit): ListViewOneViewModel =
        buildCell(AccountManagementResources.statements, clickListener)

    fun buildStatementsHeader(): TableHeaderCellModel =
        buildHeader(resources.getString(AccountManagementResources.statementsTitle))

    fun buildStatementsSection(onStatementsClick: () -> Unit): Collection<Cell<*>> =
        CheckingFeatureUtils.buildEnabledFeatureList(
            mapOf(
                CheckingAccountFeature.STATEMENTS to {
                    buildStatementsCell(onStatementsClick)
                }
            ),
            features
        ).run {
            // Returns nothing when the statements cell is filtered out; otherwise the result is
            // spacer, statements header, statements cell.
            if (isEmpty()) {
                emptyList()
            } else {
                listOf(
                    buildSmallSpacer(),
                    buildStatementsHeader()
                ) + this
            }
        }

    fun buildAccountAndRoutingCell(clickListener: () -> Unit): ListViewOneViewModel =
        buildCell(StringIds.accountAndRoutingNumbers, clickListener)

    fun buildHeader(title: String): TableHeaderCellModel =
        TableHeaderCellModel(
            layout = TableHeaderViewHolder.Layout.Header1,
            title = title
        ).apply {
            // Keyed by the title text, so headers with the same title share a key.
            setUniqueKey(title)
        }

    fun buildCardActivationCell(clickListener: () -> Unit): ListViewOneViewModel =
        buildCell(AccountManagementResources.cardActivation, clickListener)

    fun buildCardManagementCell(clickListener: () -> Unit): ListViewOneViewModel =
        buildCell(AccountManagementResources.cardManagement, clickListener)

    fun buildAddressHeader(): TableHeaderCellModel =
        buildHeader(resources.getString(AccountManagementResources.addressTitle))

    /**
     * Not gated by any feature, so this section always has exactly three cells.
     */
    fun buildChangeAddressSection(onChangeAddressClick: () -> Unit): Collection<Cell<*>> =
        listOf(
            buildSmallSpacer(),
            buildAddressHeader(),
            buildChangeAddressCell(onChangeAddressClick)
        )

    fun buildChangeAddressCell(clickListener: () -> Unit): ListViewOneViewModel =
        buildCell(
            stringId = AccountManagementResources.changeAddress,
            clickListener = clickListener
        ).apply {
            // Besides the unique key taken from the string id, this cell also carries the feature
            // name as its itemId.
            itemId = CheckingAccountFeature.CHANGE_ADDRESS.toString()
        }

    fun buildContactUsCell(clickListener: () -> Unit): ListViewOneViewModel =
        buildCell(AccountManagementResources.contactUs, clickListener)

    fun buildDepositCheckCell(clickListener: () -> Unit): ListViewOneViewModel =
        buildCell(AccountManagementResources.depositCheck, clickListener)

    fun buildDisputeChargeCell(clickListener: () -> Unit): ListViewOneViewModel =
        buildCell(AccountManagementResources.disputeCharge, clickListener)

    /**
     * The large spacer separates legal from contact us in the support section; the small spacer
     * goes in front of each section header.
     */
    fun buildLargeSpacer(): SpacingCellModel =
        SpacingCellModel(SpacingViewHolder.Layout.SPACE_6X)

    fun buildFaqCell(clickListener: () -> Unit): ListViewOneViewModel =
        buildCell(StringResources2.faq, clickListener)

    fun buildSmallSpacer(): SpacingCellModel =
        SpacingCellModel(SpacingViewHolder.Layout.SPACE_2X)

    fun buildSupportHeader(): TableHeaderCellModel =
        buildHeader(resources.getString(AccountManagementResources.supportTitle))

    /**
     * The cells are ordered spacer, support header, FAQ, contact us, large spacer, legal, followed
     * by the stash settings cell when buildEnabledFeatureList returns it. That gives six or seven
     * cells.
     */
    fun buildSupportSection(
        onFaqClick: () -> Unit,
        onContactUsClick: () -> Unit,
        onLegalClick: () -> Unit,
        onStashSettingsClick: () -> Unit
    ): Collection<Cell<*>> = listOf(
        buildSmallSpacer(),
        buildSupportHeader(),
        buildFaqCell(onFaqClick),
        buildContactUsCell(onContactUsClick),
        buildLargeSpacer(),
        buildLegalCell(onLegalClick),
        *CheckingFeatureUtils.buildEnabledFeatureList(
            mapOf(
                CheckingAccountFeature.STASH_SETTINGS to {
                    buildStashSettingsCell(onStashSettingsClick)
                }
            ),
            features
        ).toTypedArray()
    ).run {
        if (size == 1) emptyList() else this
    }

    fun buildLegalCell(clickListener: () -> Unit): ListViewOneViewModel =
        buildCell(AccountManagementResources.legal, clickListener)

    /**
     * The return type is inferred as TableHeaderCellModel from buildHeader.
     */
    fun buildCardHeader() =
        buildHeader(resources.getString(AccountManagementResources.cardTitle))
}

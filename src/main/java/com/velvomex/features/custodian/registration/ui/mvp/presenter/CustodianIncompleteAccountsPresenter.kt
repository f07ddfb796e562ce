/*
 * Builds a list made of one message cell followed by the account cells from the factory, shows it
 * on start and forwards the id of a tapped account to the registration flow. The cells are built
 * on the first onStart and reused on later starts. loadCells clears the list first, so calling it
 * directly rebuilds the list rather than extending it. attachView must run before onStart.
 */
package com.velvomex.features.custodian.registration.ui.mvp.presenter

import android.content.res.Resources
import com.velvomex.features.custodian.CustodianStringIds
import com.velvomex.features.custodian.registration.ui.factory.CustodianAccountFactory
import com.velvomex.features.custodian.registration.ui.mvp.contract.MarkerView
import com.velvomex.features.custodian.registration.ui.mvp.flow.CustodianRegistrationFlow
import com.velvomex.features.custodian.registration.ui.viewmodel.AccountItem
import com.velvomex.internal.models.StashAccountId2
import com.velvomex.mvp.BasePresenter
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty
import com.velvomex.theme.assets.DrawableResources

/**
 * Presentation logic for listing the incomplete accounts the user can pick from.
 */
internal class CustodianIncompleteAccountsPresenter(
    private val cellFactory: CustodianAccountFactory,
    private val flow: CustodianRegistrationFlow,
    private val resources: Resources,
) : BasePresenter {

    private val delegateHolder = DelegateHolder()
    var view: MarkerView by LateInitProperty(delegateHolder)

    private val cells = mutableListOf<Any>()

    fun attachView(view: MarkerView) {
        this.view = view
    }

    fun loadCells() {
        // Without this, a second call would append a second message and duplicate the account
        // cells.
        cells.clear()

        val messageString = resources.getString(CustodianStringIds.stringIdBlockO)

        cells.add(
            cellFactory.createMessageViewModel(
                DrawableResources.drawable035,
                messageString,
            ),
        )

        // The factory decides which accounts appear; each selection comes back through the
        // listener below into onAccountSelected.
        val accountModels = cellFactory.createAccountViewModels(
            object : AccountItem.AccountSelectionListener {
                override fun onAccountSelected(accountId: StashAccountId2) {
                    // The qualified this is needed because a plain this here refers to the
                    // listener object.
                    this@CustodianIncompleteAccountsPresenter.onAccountSelected(accountId)
                }
            },
        )
        cells.addAll(accountModels)
    }

    override fun onStart() {
        if (cells.isEmpty()) {
            loadCells()
        }
        view.showItems(cells)
        // closeScreen is called right after the items are shown, on every start.
        view.closeScreen()
    }

    fun onAccountSelected(accountId: StashAccountId2) {
        // Only forwards the id; nothing about the selection is kept here.
        flow.onAccountIdSelected(accountId)
    }

    override fun onStop() {
    }

    override fun onDestroy() {
        delegateHolder.reset()
    }

}

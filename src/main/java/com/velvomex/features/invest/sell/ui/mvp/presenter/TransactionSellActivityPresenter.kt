/*
 * Drives a sell confirmation screen: the caller attaches a view and supplies a card and an origin
 * string, then onStart passes both to the view and emits a toolbar titled with the card's name and
 * a back icon. The view property is backed by a LateInitProperty bound to a DelegateHolder, which
 * onStop resets.
 */
package com.velvomex.features.invest.sell.ui.mvp.presenter

import com.velvomex.features.invest.sell.ui.mvp.contract.TransactionCardContractView
import com.velvomex.toolbar.NavigationIcon
import com.velvomex.api.alnozo.model.TransactionCard
import com.velvomex.mvp.BasePresenter
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty
import com.velvomex.toolbar.ToolbarModelFactory

internal class TransactionSellActivityPresenter(
    private val toolbarBinderFactory: ToolbarModelFactory,
) : BasePresenter {

    private val disposables = DelegateHolder()
    internal var view: TransactionCardContractView by LateInitProperty(disposables)

    private lateinit var card: TransactionCard
    private lateinit var origin: String

    fun attach(view: TransactionCardContractView) {
        this.view = view
    }

    override fun onDestroy() = Unit

    fun closeActivity() = view.finish()

    /**
     * setCard and setOrigin must run before this, because reading an unset lateinit property
     * throws UninitializedPropertyAccessException.
     */
    override fun onStart() {
        view.showConfirmation(card, origin)
        view.onEvent(toolbarBinderFactory.makeToolbar(card.name, NavigationIcon.BACK))
    }

    fun setCard(card: TransactionCard) {
        this.card = card
    }

    fun setOrigin(origin: String) {
        this.origin = origin
    }

    override fun onStop() = disposables.reset()
}

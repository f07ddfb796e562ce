package com.velvomex.features.restricted.ui.mvp.presenter

import com.velvomex.base.factory.HelpModelFactory
import com.velvomex.designcomponents.dialogs.model.DialogButtonModel
import com.velvomex.features.restricted.model.RestrictedModel
import com.velvomex.features.restricted.ui.mvp.contract.RestrictedContract
import com.velvomex.mvp.DisposableManager
import com.velvomex.mvp.MvpPresenter
import com.velvomex.mvp.ViewDelegate
import com.velvomex.utils.ContactUtil

internal class RestrictedPresenter : MvpPresenter {

    private val disposableManager = DisposableManager()
    /**
     * The view is held by a delegate that shares disposableManager, which onDestroy disposes.
     */
    internal var view: RestrictedContract.View by ViewDelegate<RestrictedContract.View>(disposableManager)

    override fun onCreate() {
        //no-op
    }

    override fun onDestroy() {
        disposableManager.dispose()
    }

    /**
     * initCells must run before setButtons because viewModels is lateinit. messageModel,
     * helpModelFactory and contactUtil must also be assigned before onStart, or reading them
     * throws. The buttons are rebuilt on every start.
     */
    override fun onStart() {
        initCells()
        view.setButtons(viewModels)
        view.setRestrictionMessage(messageModel)
    }

    fun initCells() {
        viewModels = listOf(
            helpModelFactory.makeHelpLinkButton { view.openLink(it) },
            helpModelFactory.makeContactButton {
                contactUtil.contactSupport()
            },
        )
    }

    lateinit var helpModelFactory: HelpModelFactory

    lateinit var contactUtil: ContactUtil

    fun attachView(view: RestrictedContract.View) {
        this.view = view
    }

    fun setRestrictionMessageModel(restrictionMessageModel: RestrictedModel) {
        messageModel = restrictionMessageModel
    }

    lateinit var viewModels: List<DialogButtonModel>

    lateinit var messageModel: RestrictedModel
}

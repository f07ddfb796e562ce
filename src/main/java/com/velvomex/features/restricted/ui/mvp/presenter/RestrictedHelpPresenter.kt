/*
 * Drives the restricted-account help screen: on start it builds two option buttons and hands them,
 * with the bound restriction message, to the view. attachView, bindMessageModel and the injection
 * of helpModelFactory and contactUtil must all happen before onStart, because those lateinit
 * properties are read there.
 */
package com.velvomex.features.restricted.ui.mvp.presenter

import com.velvomex.base.factory.DialogButtonFactory
import com.velvomex.designcomponents.dialogs.model.OptionItem
import com.velvomex.features.restricted.model.RestrictionMessageModel
import com.velvomex.features.restricted.ui.mvp.contract.RestrictedView
import com.velvomex.mvp.DisposableManager
import com.velvomex.mvp.MvpPresenter
import com.velvomex.mvp.ViewDelegate
import com.velvomex.utils.ContactUtil

class RestrictedHelpPresenter : MvpPresenter {

    private val disposableManager = DisposableManager()
    /**
     * Delegated through ViewDelegate, which is tied to disposableManager.
     */
    internal var view: RestrictedView by ViewDelegate<RestrictedView>(disposableManager)

    fun onCreate() {
        //no-op
    }

    /**
     * Disposes everything the manager tracks.
     */
    override fun onDestroy() {
        disposableManager.dispose()
    }

    override fun onStart() {
        initCells()
        view.showItems(viewModels)
        view.showRestrictedModel(messageModel)
    }

    fun initCells() {
        // Rebuilt on every onStart: the first button passes what it produces to view.showModel,
        // and the second opens contact support.
        viewModels = listOf(
            helpModelFactory.createOnboardingButton { view.showModel(it) },
            helpModelFactory.createListenerButton {
                contactUtil.contactSupport()
            },
        )
    }

    lateinit var helpModelFactory: DialogButtonFactory

    lateinit var contactUtil: ContactUtil

    fun attachView(view: RestrictedView) {
        this.view = view
    }

    fun bindMessageModel(restrictionMessageModel: RestrictionMessageModel) {
        messageModel = restrictionMessageModel
    }

    lateinit var viewModels: List<OptionItem>

    lateinit var messageModel: RestrictionMessageModel
}

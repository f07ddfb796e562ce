/*
 * Holds the paused flag for the action sheet and turns it into a label and an icon for the
 * attached view each time the sheet starts. Taps are sent straight back to the view.
 */
package com.velvomex.features.autostash.managestrategy.ui.mvp.presenter

import com.velvomex.features.autostash.managestrategy.ui.mvp.contract.ManageStrategyView
import com.velvomex.features.autostash.shared.utils.AutoStashResourceHelper
import com.velvomex.mvp.BasePresenter
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty
import javax.inject.Inject

class ManageStrategyActionSheetPresenter @Inject constructor() : BasePresenter {

    private val delegateHolder = DelegateHolder()

    var view: ManageStrategyView by LateInitProperty(delegateHolder)

    @Inject
    lateinit var userStrategyUtils: AutoStashResourceHelper

    /**
     * Stays false until setPaused is called from the fragment's onCreate.
     */
    private var paused:Boolean = false

    fun attachView(view: ManageStrategyView) {
        this.view = view
    }

    /**
     * attachView runs in the fragment's onViewCreated, which comes before onStart.
     */
    override fun onStart() {
        view.setTitle(userStrategyUtils.getToggleLabel(paused))
        view.setIcon(userStrategyUtils.getIconDrawable(paused))
    }

    override fun onStop() {

    }

    override fun onDestroy() {
        delegateHolder.reset()
    }

    fun onActionClick() {
        view.performAction()
    }

    fun setPaused(paused: Boolean) {
        this.paused = paused
    }

}

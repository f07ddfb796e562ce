/*
 * Runs a small tooltip screen. onInit sets a close toolbar and shows cells whose dismiss action
 * closes the view. The view is held in a ViewStore that onReset clears. Pausing does nothing,
 * since no work is left running.
 */
package com.velvomex.features.autostash.setschedule.ui.mvp.presenter

import com.velvomex.features.autostash.setschedule.ui.factory.SetScheduleToolTipCellFactory
import com.velvomex.features.autostash.setschedule.ui.mvp.contract.SetScheduleToolTipView
import com.velvomex.mvp.MvpPresenter
import com.velvomex.mvp.ViewDelegate
import com.velvomex.mvp.ViewStore
import com.velvomex.toolbar.ToolbarBinderFactory

internal class SetScheduleToolTipPresenter(
    private val toolbarBinderFactory: ToolbarBinderFactory,
    private val cellFactory: SetScheduleToolTipCellFactory,
) : MvpPresenter {
    private val viewHolder = ViewStore()
    private val viewDelegate = ViewDelegate<SetScheduleToolTipView>(viewHolder)
    var view: SetScheduleToolTipView by viewDelegate

    fun attachView(view: SetScheduleToolTipView) {
        this.view = view
    }

    override fun onInit() {
        view.apply {
            setToolbar(toolbarBinderFactory.createClose())
            initAndBindCells()
        }
    }

    fun initAndBindCells() {
        // The factory receives only the dismiss callback, so dismiss is the cells' one presenter
        // action.
        cellFactory.createCells(
            onDismissClick = ::onDismissClick,
        ).also {
            view.showCells(it)
        }
    }

    override fun onReset() {
        viewHolder.clear()
    }

    override fun onPause() {}

    /**
     * Closes the screen the same way the cells' dismiss action requests.
     */
    fun onDismissClick() {
        view.close()
    }
}

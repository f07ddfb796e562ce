/*
 * Shows one switch that toggles the app theme between ACCESSIBLE and SDS, then shows an alert
 * whose confirm button calls showSummary on the view. attachView must run before onStart, because
 * onStart sends the toolbar and the cell list through the view property. detachView resets the
 * holder that backs that property. The switch's checked state is read from themeManager each time
 * the cell is built.
 */
package com.velvomex.alnozo.ui.mvp.presenter

import android.content.res.Resources
import com.velvomex.android.recyclerview.Cell
import com.velvomex.applegacy.StyleIds
import com.velvomex.base.resources.StringResources2
import com.velvomex.designcomponents.cells.model.SwitchCellModel
import com.velvomex.mvp.BasePresenter
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty
import com.velvomex.alnozo.ui.mvp.contract.InvestmentSummaryView
import com.velvomex.theme.ThemeManager
import com.velvomex.theme.model.StashTheme
import com.velvomex.toolbar.ToolbarModelFactory
import com.velvomex.ui.core.alert.AlertModel
import com.velvomex.ui.core.viewmodel.Cta2
import com.velvomex.ui.core.viewmodel.UiText

class UserProfileAccessibilityPresenter(
    private val toolbarBinderFactory: ToolbarModelFactory,
    private val themeManager: ThemeManager,
    private val resources: Resources,
) : BasePresenter {

    private val disposables = DelegateHolder()
    var view: InvestmentSummaryView by LateInitProperty(disposables)
    /**
     * Title and subtitle are resolved from resources on first use and then reused on every rebuild
     * of the cell.
     */
    private val title by lazy { resources.getString(StyleIds.accessibility_switch_title) }
    private val subtitle by lazy { resources.getString(StyleIds.accessibility_switch_subtitle) }
    /**
     * Built once on first use. The confirm action reads view only when pressed, so it reaches
     * whichever view is attached at that moment.
     */
    private val alert by lazy {
        AlertModel(
            title = UiText.ResourceText(StyleIds.accessibility_title),
            message = UiText.ResourceText(StyleIds.accessibility_alert_message),
            positive = Cta2(UiText.ResourceText(StringResources2.alert_confirm)) { view.showSummary() },
            negative = Cta2(UiText.ResourceText(StringResources2.alert_dismiss)) {
                // No-Op
            },
            cancelable = true,
        )
    }

    fun attachView(view: InvestmentSummaryView) {
        this.view = view
    }

    override fun onStart() {
        view.onEvent(toolbarBinderFactory.makeAppBarFromRes(StyleIds.accessibility_title))
        updateCells()
    }

    override fun onDestroy() {
    }

    override fun detachView() {
        disposables.reset()
    }

    fun updateCells() {
        val items =
            listOf(
                makeSwitchCell(),
            )
        view.showItems(items)
    }

    /**
     * checked is true only when the current theme is ACCESSIBLE; any other theme shows the switch
     * off.
     */
    fun makeSwitchCell(): Cell<*> =
        SwitchCellModel(
            header = title,
            subtitle = subtitle,
            checked = themeManager.theme == StashTheme.ACCESSIBLE,
            switchCheckedChangedListener = ::onAccessibilitySwitchStateChanged,
        )

    /**
     * Turning the switch off always sets SDS, not whatever theme was active before. The alert is
     * shown on every change, in either direction, and the cell list is not rebuilt here.
     */
    internal fun onAccessibilitySwitchStateChanged(isChecked: Boolean) {
        val stashTheme = if (isChecked) StashTheme.ACCESSIBLE else StashTheme.SDS
        themeManager.setTheme(stashTheme)
        view.showAlert(alert)
    }
}

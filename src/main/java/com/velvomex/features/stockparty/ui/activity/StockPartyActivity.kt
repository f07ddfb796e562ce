/*
 * Hosts the Stock Party screen: it inflates the layout, sets a toolbar with a back arrow and no
 * title, then starts the navigator and attaches itself to the presenter as its content view. The
 * presenter then drives the screen through the view callbacks. Alerts go to the injected
 * displayer, progress show and hide go to the inline progress controller from the provider, and a
 * received party goes to the navigator. The navigator is paused before the activity's own
 * teardown.
 */
package com.velvomex.features.stockparty.ui.activity

import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import com.velvomex.base.resources.R
import com.velvomex.features.stockparty.model.StockPartyResponse
import com.velvomex.features.stockparty.ui.mvp.contract.StockPartyContentView
import com.velvomex.features.stockparty.ui.mvp.flowview.StockPartyFlowNavigator
import com.velvomex.features.stockparty.ui.mvp.presenter.StockPartyActivityPresenter
import com.velvomex.ui.core.alert.AlertDisplayer
import com.velvomex.ui.core.alert.AlertModel
import com.velvomex.ui.core.extensions.lazyView
import com.velvomex.ui.core.progress.InlineProgressController
import com.velvomex.ui.core.progress.ProgressViewModel
import javax.inject.Inject
import javax.inject.Provider
import com.velvomex.theme.assets.R as ThemeR

/**
 * Activity screen that showcases the actual stockparty.
 */
class StockPartyActivity
  : Hilt_StockPartyActivity(),
  StockPartyContentView {

  @Inject
  lateinit var presenter: StockPartyActivityPresenter

  // Kept as a Provider, so each progress callback asks it through get() instead of holding one
  // controller.
  @Inject
  lateinit var loaderView: Provider<InlineProgressController>

  @Inject
  lateinit var alertUtils: AlertDisplayer

  @Inject
  lateinit var flowView: StockPartyFlowNavigator

  private val toolbar by lazyView<Toolbar>(R.id.toolbar)

  override fun showAlert(model: AlertModel) {
    alertUtils.showAlertInHost(this, model)
  }

  override fun showStockPartyModel(stockPartyModel: StockPartyResponse) {
    flowView.onStockPartySelected(stockPartyModel)
  }

  override fun showProgress(model: ProgressViewModel) {
    loaderView.get().showModel(model)
  }

  // Refresh does nothing but hide the inline progress, the same as hideDialog.
  override fun refresh() {
    loaderView.get().hide()
  }

  override fun hideDialog() {
    loaderView.get().hide()
  }

  override fun onCreate(savedInstanceState: Bundle?) {
      super.onCreate(savedInstanceState)
      setContentView(R.layout.stock_party_screen_activity)

      setSupportActionBar(toolbar)
      supportActionBar?.setDisplayShowTitleEnabled(false)
      toolbar.setNavigationIcon(ThemeR.drawable.ic_back_arrow)

      // The navigator is set up before the presenter is attached and started, so it is ready if
      // starting the presenter leads to showStockPartyModel.
      flowView.onCreate()
      presenter.attach(this)
      presenter.onStart()
  }

  override fun onDestroy() {
    // The navigator's onPause runs before the superclass teardown.
    flowView.onPause()
    super.onDestroy()
  }
}

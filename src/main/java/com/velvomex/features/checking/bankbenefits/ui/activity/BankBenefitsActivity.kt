/*
 * Shows the bank benefits screen inside a generic container layout, and lets the view model's
 * state decide when the fragment appears. onCreate sets the container layout, then collects
 * stateFlow while the activity is at least STARTED. Each emitted state passes its showBankBenefits
 * event to consumeNavigationEvent, whose block swaps BankBenefitsFragment into the container.
 * Callers open the screen through the companion's start or createIntent.
 */
package com.velvomex.features.checking.bankbenefits.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.velvomex.base.resources.IdResources
import com.velvomex.base.resources.LayoutResources
import com.velvomex.features.checking.bankbenefits.ui.fragment.BankBenefitsFragment
import com.velvomex.features.checking.bankbenefits.ui.mvvm.model.BankBenefitsActivityUiState
import com.velvomex.features.checking.bankbenefits.ui.mvvm.viewmodel.BankBenefitsActivityViewModel
import com.velvomex.ui.core.extensions.consumeNavigationEvent
import com.velvomex.ui.core.extensions.replaceFragmentOptionalBackStack
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class BankBenefitsActivity : Hilt_BankBenefitsActivity() {

  private val viewModel: BankBenefitsActivityViewModel by viewModels()

  private fun handleState(state: BankBenefitsActivityUiState) = with(state){
    // The fragment is only placed from this event, never directly in onCreate, so the view model
    // controls when it is shown.
    showBankBenefits.consumeNavigationEvent { showBenefitsFragment() }
  }

  companion object {

    fun createIntent(context: Context) = Intent(context, BankBenefitsActivity::class.java)

    fun start(context: Context) = context.startActivity(createIntent(context))

  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // The layout must be set before any state is handled, because the fragment transaction targets
    // IdResources.fragmentContainer inside it.
    setContentView(LayoutResources.activityContainer)
    lifecycleScope.launch {
      // Collection is cancelled when the activity drops below STARTED and restarts on return, so
      // no fragment transaction is attempted while stopped.
      repeatOnLifecycle(Lifecycle.State.STARTED) {
          viewModel.stateFlow.collect(::handleState)
      }
    }
  }

  private fun showBenefitsFragment() =
    supportFragmentManager.replaceFragmentOptionalBackStack(
      containerId = IdResources.fragmentContainer,
      fragment = BankBenefitsFragment.newInstance(),
      tag = BankBenefitsFragment.TAG
    )
}

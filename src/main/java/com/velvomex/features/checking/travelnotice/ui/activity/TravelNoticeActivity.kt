/*
 * Hosts the travel notice screen in a toolbar layout and leaves navigation to a flow view model.
 * After the toolbar is installed, UI states from the activity view model are collected while
 * started, and each state's startFlow decides, through on, whether the flow goes to
 * navigateToValueProp.
 */
package com.velvomex.features.checking.travelnotice.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.velvomex.android.navigation.flow.flowViewModels
import com.velvomex.base.resources.IdResources
import com.velvomex.base.resources.LayoutResources
import com.velvomex.features.checking.travelnotice.ui.mvvm.flow.TravelNoticeFlowViewModel
import com.velvomex.features.checking.travelnotice.ui.mvvm.model.TravelNoticeActivityUiState
import com.velvomex.features.checking.travelnotice.ui.mvvm.viewmodel.TravelNoticeActivityViewModel
import com.velvomex.ui.core.extensions.on
import kotlinx.coroutines.launch

class TravelNoticeActivity : Hilt_TravelNoticeActivity() {

    private val viewModel: TravelNoticeActivityViewModel by viewModels()

    private val flow by flowViewModels<TravelNoticeFlowViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LayoutResources.activity_with_toolbar)

        val toolbar = findViewById<Toolbar>(IdResources.toolbar)
        setSupportActionBar(toolbar)
        // The !! relies on setSupportActionBar having just set the toolbar; the toolbar then shows
        // no title text.
        supportActionBar!!.setDisplayShowTitleEnabled(false)

        lifecycleScope.launch {
            // Collection stops when the activity falls below STARTED and begins again on the next
            // start, so no state is handled while stopped.
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.uiState.collect { state -> handleState(state) }
            }
        }
    }

    private fun handleState(state: TravelNoticeActivityUiState) {
        state.startFlow.on {
            flow.navigateToValueProp()
        }
    }

    companion object Launcher {

        fun start(context: Context) {
            context.startActivity(createIntent(context))
        }

        /**
         * Carries no extras, so the screen needs no launch arguments.
         */
        fun createIntent(context: Context): Intent =
            Intent(context, TravelNoticeActivity::class.java)
    }
}

/*
 * Sets up the stash screen: it inflates the layout, installs the toolbar as the action bar with
 * its title hidden, and collects the activity view model's UI state while started. Each state goes
 * to onStateChanged, which asks the flow view model to open the stash route with a back icon
 * through navigateToMyStash.
 */
package com.velvomex.features.mystash.ui.activity

import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.velvomex.android.navigation.flow.flowViewModels
import com.velvomex.base.resources.IdResources
import com.velvomex.base.resources.LayoutResources
import com.velvomex.features.mystash.ui.mvvm.flow.MyStashFlowViewModel
import com.velvomex.features.mystash.ui.mvvm.model.MyStashActivityUiState
import com.velvomex.features.mystash.ui.mvvm.viewmodel.MyStashActivityViewModel
import com.velvomex.toolbar.ToolbarNavigationIconStyle
import com.velvomex.ui.core.extensions.on
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class MyStashActivity : MyStashHiltActivity() {

    private val viewModel: MyStashActivityViewModel by viewModels()

    private val flowViewModel : MyStashFlowViewModel by flowViewModels()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(LayoutResources.activity_my_stash)

        setSupportActionBar(findViewById(IdResources.toolbar))
        // The layout must contain the toolbar id, because the action bar is read as non-null right
        // after being set.
        supportActionBar!!.setDisplayShowTitleEnabled(false)

        lifecycleScope.launch {
            // Collection stops below STARTED and restarts on return, so states are handled only
            // while the screen is visible.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.uiState.collect {
                    onStateChanged(it)
                }
            }
        }
    }

    private fun onStateChanged(state: MyStashActivityUiState) {
        state.navigateToMyStash.on { flowViewModel.navigateToMyStashRoute(ToolbarNavigationIconStyle.BACK) }
    }
}

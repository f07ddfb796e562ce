/*
 * Hosts the learn screen by inflating its layout and installing the toolbar as an untitled action
 * bar. It then collects the activity view model's UI state while started. Each state's
 * navigateToLearn is handed to the flow view model, which shows the learn fragment.
 */
package com.velvomex.features.learn.ui.activity

import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.velvomex.android.navigation.flow.flowViewModels
import com.velvomex.base.resources.R
import com.velvomex.features.learn.ui.mvvm.flow.LearnFlowViewModel
import com.velvomex.features.learn.ui.mvvm.model.LearnActivityUiState
import com.velvomex.features.learn.ui.mvvm.viewmodel.LearnActivityViewModel
import com.velvomex.toolbar.NavigationType
import com.velvomex.ui.core.extensions.on
import com.velvomex.ui.core.fragment.navigation.enableFinishWhenBackStackEmpty
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
internal class LearnActivity : AppCompatActivity() {

    private val viewModel: LearnActivityViewModel by viewModels()

    private val flowViewModel: LearnFlowViewModel by flowViewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_learn)

        setSupportActionBar(findViewById(R.id.toolbar))
        // The !! depends on setSupportActionBar above having just installed the toolbar from the
        // layout.
        supportActionBar!!.setDisplayShowTitleEnabled(false)

        enableFinishWhenBackStackEmpty()

        lifecycleScope.launch {
            // repeatOnLifecycle cancels this collection whenever the activity drops below STARTED
            // and restarts it on return, so renderState only runs while the activity is started.
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.uiState.collect(::renderState)
            }
        }
    }

    private fun renderState(state: LearnActivityUiState) {
        // navigateToLearn is the only part of the state this method reacts to; the fragment is
        // requested with the ACTIVITY navigation type.
        state.navigateToLearn.on {
            flowViewModel.showLearnFragment(NavigationType.ACTIVITY)
        }
    }
}

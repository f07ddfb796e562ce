/*
 * Hosts the in-app review flow by collecting the view model's UI state while started and acting on
 * its flags. It finishes the activity when completion is flagged, and starts the review request
 * through the injected helper when the dialog is flagged. The helper's result goes back to the
 * view model through submitRating.
 */
package com.velvomex.features.inappreview.ui.activity

import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.velvomex.features.inappreview.InAppReviewHelper
import com.velvomex.features.inappreview.ui.mvvm.model.InAppReviewActivityUiState
import com.velvomex.features.inappreview.ui.mvvm.viewmodel.InAppReviewActivityViewModel
import com.velvomex.ui.core.extensions.on
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * An activity that handles the show of in-app review dialog
 *
 */
@AndroidEntryPoint
internal class InAppReviewActivity : HiltInAppReviewActivity() {
    private val viewModel: InAppReviewActivityViewModel by viewModels()

    @Inject
    lateinit var reviewManager: InAppReviewHelper

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        lifecycleScope.launch {
            // repeatOnLifecycle(STARTED) cancels collection when the activity stops and restarts
            // it on the next start, so no state is rendered while the activity is in the
            // background.
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.uiState.collect {
                    onNewUiState(it)
                }
            }
        }
    }

    /**
     * Renders any change in the UI state of the activity.
     *
     * @param uiState the new state to process after
     */
    private fun onNewUiState(uiState: InAppReviewActivityUiState) {
        uiState.completeInAppReview.on {
            finish()
        }
        uiState.showReviewDialog.on {
            // submitRating is passed as the callback, so the outcome of the review request returns
            // to the view model.
            reviewManager.requestReview(this@InAppReviewActivity, viewModel::submitRating)
        }
    }
}

/*
 * Builds a one-cell nested list that first holds a gesture button and can later swap in a loading
 * button, then edits whichever one is shown in place. Each create or swap call stores its view
 * model in a lateinit field, so each update method only works after its matching create or swap
 * call has run.
 */
package com.velvomex.android.components.layouts.factory

import androidx.recyclerview.widget.RecyclerView
import com.velvomex.android.components.viewmodel.CellRecyclerViewModel
import com.velvomex.android.components.viewmodel.GestureButtonViewModel
import com.velvomex.android.components.viewmodel.LoadingButtonViewModel
import java.util.UUID

/**
 * Creates a [GestureButtonViewModel] wrapped in a single cell [CellRecyclerViewModel], and can
 * swap it for a [LoadingButtonViewModel] inside the same cell.
 */
class GestureLoadingButtonFactory(
    private val cellRecyclerViewModelFactory: CellRecyclerViewModelFactory
) {
    /**
     * Set by createGestureButton; reading it earlier, in showGestureButton or updateGestureButton,
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var gestureButtonViewModel: GestureButtonViewModel
    private lateinit var cellRecyclerViewModel: CellRecyclerViewModel
    /**
     * Only set by updateGestureButtonToLoading, so updateLoadingButton must come after it.
     */
    private lateinit var loadingButtonViewModel: LoadingButtonViewModel

    fun createGestureButton(
        text: CharSequence,
        onGestureCompleteListener: () -> Unit,
        recycledViewPool: RecyclerView.RecycledViewPool? = null
    ): CellRecyclerViewModel {
        gestureButtonViewModel = GestureButtonViewModel(
            text = text,
            onGestureCompleteListener = onGestureCompleteListener
        ).apply { setUniqueId(UniqueId.Default.id) }

        cellRecyclerViewModel = cellRecyclerViewModelFactory.makeForSingleCell(
            cell = gestureButtonViewModel,
            itemAnimator = null,
            recycledViewPool = recycledViewPool
        )

        return cellRecyclerViewModel
    }

    fun showGestureButton() {
        cellRecyclerViewModel.adapter.updateCells(listOf(gestureButtonViewModel))
    }

    fun updateGestureButton(text: CharSequence, enabled: Boolean) {
        gestureButtonViewModel.setText(text)
        gestureButtonViewModel.setEnabled(enabled)
        // The view model was changed in place rather than replaced, so notifyDataSetChanged is
        // what makes the adapter rebind the cell.
        cellRecyclerViewModel.adapter.notifyDataSetChanged()
    }

    fun updateGestureButtonToLoading(text: CharSequence) {
        // Each call builds a fresh view model and sets the list to hold only it, dropping the
        // gesture button until showGestureButton puts it back.
        loadingButtonViewModel = LoadingButtonViewModel(
            loadingText = text,
            loadingState = LoadingButtonViewModel.LoadingButtonState.LOADING,
            onRetryListener = { }
        ).apply { setUniqueId(UniqueId.Default.id) }

        cellRecyclerViewModel.adapter.updateCells(listOf(loadingButtonViewModel))
    }

    fun updateLoadingButton(
        text: CharSequence,
        state: LoadingButtonViewModel.LoadingButtonState
    ) {
        loadingButtonViewModel.setLoadingText(text)
        loadingButtonViewModel.setLoadingState(state)
        cellRecyclerViewModel.adapter.notifyDataSetChanged()
    }

    /**
     * Default is an object, so its UUID is drawn once and every view model from every factory gets
     * the same id string.
     */
    internal sealed class UniqueId(private val uuid: UUID = UUID.randomUUID()) {
        val id: String
            get() = uuid.toString()

        object Default : UniqueId()
    }
}

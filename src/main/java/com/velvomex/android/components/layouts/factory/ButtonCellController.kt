/*
 * Builds a single-cell recycler model holding a gesture button, then swaps or updates the button
 * shown in it. addGestureButton must run first, since it sets the lateinit gesture model and the
 * cell model whose adapter every other method uses; calling them earlier throws
 * UninitializedPropertyAccessException. addLoadingButton hands that same adapter a list with only
 * a loading button, and updateLoadingButton needs it to have run. The update methods mutate the
 * held models in place and then call refresh on the adapter.
 */
package com.velvomex.android.components.layouts.factory

import androidx.recyclerview.widget.RecyclerView
import com.velvomex.android.components.viewmodel.CellViewModel
import com.velvomex.android.components.viewmodel.GestureButtonViewModel
import com.velvomex.android.components.viewmodel.LoadingButtonViewModel
import java.util.UUID

class ButtonCellController(
    private val cellRecyclerViewModelFactory: CellRecyclerViewModelFactory
) {

    private lateinit var gestureButtonViewModel: GestureButtonViewModel
    private lateinit var loadingButtonViewModel: LoadingButtonViewModel

    private lateinit var cellRecyclerViewModel: CellViewModel

    fun addGestureButton(
        text: CharSequence,
        onGestureCompleteListener: () -> Unit,
        recycledViewPool: RecyclerView.RecycledViewPool? = null
    ): CellViewModel {
        gestureButtonViewModel = GestureButtonViewModel(
            text = text,
            listener = onGestureCompleteListener
        ).apply {
            itemId = UniqueId.RandomUniqueId.asString()
        }

        // No snap helper is passed, overriding the factory's default LinearSnapHelper.
        return cellRecyclerViewModelFactory.createCellModel(
            cell = gestureButtonViewModel,
            snapHelper = null,
            recycledViewPool = recycledViewPool
        ).also {
            cellRecyclerViewModel = it
        }
    }

    /**
     * Resubmits the held gesture model to the adapter as a one-element cell list.
     */
    fun refreshGestureButton() {
        cellRecyclerViewModel.adapter.updateCells(
            listOf(
                gestureButtonViewModel
            )
        )
    }

    fun updateGestureButton(
        text: CharSequence,
        enabled: Boolean
    ) {
        gestureButtonViewModel.text = text

        gestureButtonViewModel.isEnabled = enabled

        cellRecyclerViewModel.adapter.refresh()
    }

    fun addLoadingButton(
        text: CharSequence
    ) {
        loadingButtonViewModel = LoadingButtonViewModel(
            text = text,
            state = LoadingButtonViewModel.LoadingButtonState.LOADING,
            listener = ::doNothing
        ).apply {
            itemId = UniqueId.RandomUniqueId.asString()
        }

        cellRecyclerViewModel.adapter.updateCells(
            listOf(
                loadingButtonViewModel
            )
        )
    }

    fun updateLoadingButton(
        text: CharSequence,
        state: LoadingButtonViewModel.LoadingButtonState
    ) {
        loadingButtonViewModel.setText(
            text
        )

        loadingButtonViewModel.setState(
            state
        )

        cellRecyclerViewModel.adapter.refresh()
    }

    /**
     * Passed as the loading button's listener, so the button gets a callback with no effect.
     */
    private fun doNothing() {
        // Do nothing
    }

    sealed class UniqueId(
        private val uuid: UUID = UUID.randomUUID()
    ) {

        /**
         * As an object, RandomUniqueId is constructed once, so its UUID is drawn once and asString
         * returns the same string on every call.
         */
        object RandomUniqueId : UniqueId()

        fun asString(): String {
            return uuid.toString()
        }
    }
}

/*
 * Shows the transfer setup list as a RecyclerView of cells with one call-to-action button below
 * it, wired by view id rather than by a binding class. The presenter drives the screen: it pushes
 * cells through showItems, sets the button's label and handler with onAction, and toggles the
 * button's enabled state. It also opens bottom sheets, a web link, a full-withdrawal dialog and
 * alerts. Child dialogs and sheets are attached to childFragmentManager, so they belong to this
 * fragment.
 */
package com.velvomex.flows.transfer.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.annotation.StringRes
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.velvomex.android.components.layouts.bottomsheet.BottomSheetModel
import com.velvomex.android.recyclerview.Cell
import com.velvomex.android.recyclerview.DiffAdapter
import com.velvomex.features.bottomsheet.ui.mvp.view.BottomSheetDialogController
import com.velvomex.flows.transfer.R
import com.velvomex.flows.transfer.ui.mvp.contract.TransferConfirmView
import com.velvomex.flows.transfer.ui.mvp.presenter.TransferSetupPresenter
import com.velvomex.router.AppRouter
import com.velvomex.router.model.WebViewModel
import com.velvomex.ui.core.alert.AlertModel
import com.velvomex.ui.core.extensions.FragmentViewProperty
import com.velvomex.utils.KeyboardUtils
import com.velvomex.utils.getKClassName
import javax.inject.Inject

class TransferSetupFragment :
    Hilt_TransferSetupFragment(),
    TransferConfirmView {
        @Inject
        lateinit var presenter: TransferSetupPresenter

        @Inject
        lateinit var keyboardUtils: KeyboardUtils

        @Inject
        lateinit var bottomSheetMenu: BottomSheetDialogController

        @Inject
        lateinit var router: AppRouter
        private var adapter: DiffAdapter by FragmentViewProperty { DiffAdapter() }
        private var ctaButton: Button by FragmentViewProperty(null)

        override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?,
        ): View = inflater.inflate(R.layout.transfer, container, false)

        override fun onViewCreated(
            view: View,
            savedInstanceState: Bundle?,
        ) {
            super.onViewCreated(view, savedInstanceState)

            val items = view.findViewById<RecyclerView>(R.id.items)
            ctaButton = view.findViewById(R.id.cta)
            // This label is only the starting text; each onAction call replaces it with the
            // presenter's chosen string.
            ctaButton.setText(R.string.transfer_confirm)

            items.adapter = adapter
            items.layoutManager = LinearLayoutManager(context)

            // The adapter and layout manager are set before attachView, so cells delivered after
            // attaching reach a list that is already wired.
            presenter.attachView(this)
        }

        override fun onStart() {
            super.onStart()
            presenter.onStart()
        }

        override fun onStop() {
            presenter.onDestroy()
            super.onStop()
        }

        override fun onDestroyView() {
            presenter.onStop()
            super.onDestroyView()
        }

        override fun onAction(
            @StringRes stringId: Int,
            clickListener: () -> Unit,
        ) {
            ctaButton.setText(stringId)
            // setOnClickListener replaces the earlier listener, so only the latest clickListener
            // runs.
            ctaButton.setOnClickListener { clickListener() }
        }

        /**
         * Entries that are not Cell instances are dropped silently; for a list of three where one
         * item is not a Cell, the adapter receives two cells.
         */
        override fun showItems(cellModels: List<*>) = adapter.updateCells(cellModels.filterIsInstance<Cell<*>>())

        /**
         * clearFields enables the button and hideSpinner disables it; neither touches the list.
         */
        override fun clearFields() = ctaButton.setEnabled(true)

        override fun hideSpinner() = ctaButton.setEnabled(false)

        /**
         * closeScreen only refreshes the adapter, and showEmpty only hides the keyboard for the
         * current view, which requireView needs to exist or it throws.
         */
        override fun closeScreen() = adapter.refresh()

        override fun showEmpty() = keyboardUtils.hideKeyboard(requireView())

        override fun showAlert(model: AlertModel) = alertUtils.showAlert(this, model)

        override fun showRouteDetails(model: WebViewModel) = router.openResolvedLink(requireActivity(), model)

        override fun showCompletion() {
            // The dialog is tagged with its own TAG in the child manager, the same manager the
            // bottom sheet controller uses.
            TransferFullWithdrawalDialogFragment.newInstance().show(
                childFragmentManager,
                TransferFullWithdrawalDialogFragment.TAG,
            )
        }

        override fun setLayout(model: BottomSheetModel) = bottomSheetMenu.show(childFragmentManager, model)

        override fun dismiss() = bottomSheetMenu.dismiss(childFragmentManager)

        companion object {
            private val TAG = TransferSetupFragment::class.getKClassName()

            fun getTag(): String = TAG

            fun newInstance(): TransferSetupFragment = TransferSetupFragment()
        }
    }

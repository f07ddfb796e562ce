/*
 * Shows a list of cells in a RecyclerView and implements PhoneVerificationContract, so the
 * presenter can push cell models through showItems into the injected DiffAdapter. onViewCreated
 * sets up the list first and then attaches this fragment to the presenter. Lifecycle calls are
 * forwarded as written: onStart calls presenter.onStart, onStop calls presenter.onDestroy, and
 * onDestroyView calls presenter.onStop. retry hands control back to the host activity's back
 * handling.
 */
package com.velvomex.flows.phoneverification.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.velvomex.android.recyclerview.Cell
import com.velvomex.android.recyclerview.DiffAdapter
import com.velvomex.flows.phoneverification.PhoneVerificationLayouts
import com.velvomex.flows.phoneverification.PhoneVerificationViewIds
import com.velvomex.flows.phoneverification.ui.mvp.contract.PhoneVerificationContract
import com.velvomex.flows.phoneverification.ui.mvp.presenter.PhoneVerificationConfirmMethodPresenter
import com.velvomex.utils.getKClassName
import javax.inject.Inject

class PhoneVerificationConfirmMethodFragment :
    Hilt_PhoneVerificationConfirmMethodFragment(),
    PhoneVerificationContract {

    @Inject
    lateinit var adapter: DiffAdapter
    @Inject
    lateinit var presenter: PhoneVerificationConfirmMethodPresenter

    companion object {
        private val TAG = getKClassName(PhoneVerificationConfirmMethodFragment::class)
        val fragmentTag
            get() = TAG

        fun newInstance() = PhoneVerificationConfirmMethodFragment()
    }

    override fun retry() {
        // Handles retry by sending a back press to the host activity; requireActivity throws if
        // the fragment is not attached.
        requireActivity().onBackPressed()
    }

    /*** START LIFECYCLE METHODS ***/
    /******************************/
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(
            PhoneVerificationLayouts.phoneVerificationItemLayout,
            container,
            false
        )
    }

    override fun onDestroyView() {
        // The presenter is notified before super, while the view hierarchy is still present.
        presenter.onStop()

        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        // The presenter starts after super, so the fragment is already in the started state.
        presenter.onStart()
    }

    override fun onStop() {
        // This runs on every stop, before super, so presenter.onDestroy can be called more than
        // once over the fragment's life.
        presenter.onDestroy()

        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The inflated layout must contain this id; otherwise findViewById returns null and
        // setting the adapter throws.
        val list = view.findViewById<RecyclerView>(PhoneVerificationViewIds.codeListId)
        list.adapter = adapter
        list.layoutManager = LinearLayoutManager(context)
        // Attached last, so cells the presenter pushes reach a list that already has its adapter
        // and layout manager.
        presenter.attachView(this)
    }
    /*** END LIFECYCLE METHODS ***/
    /****************************/

    override fun showItems(cellModels: List<*>) {
        // The contract passes an untyped list, and the cast is unchecked, so a non-Cell element
        // fails only when the adapter reads it.
        @Suppress("UNCHECKED_CAST")
        adapter.updateCells(cellModels as List<Cell<*>>)
    }
}

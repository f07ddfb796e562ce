/*
 * Hosts the mailing-address confirmation screen: a RecyclerView fed by the injected DiffAdapter
 * plus a separate bottom button, both driven by ConfirmMailingAddressPresenter through
 * RegistrationMessageView callbacks. onViewCreated finds the views and wires the list before
 * attaching the fragment to the presenter, so presenter callbacks reach initialised recyclerView
 * and ctaButton fields. Lifecycle events are forwarded to the presenter from onStart, onStop and
 * onDestroyView.
 */
package com.velvomex.features.checking.registration.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.velvomex.android.recyclerview.Cell
import com.velvomex.android.recyclerview.DiffAdapter
import com.velvomex.base.resources.IdResources
import com.velvomex.base.resources.LayoutResources
import com.velvomex.features.checking.registration.RegistrationStrings
import com.velvomex.features.checking.registration.ui.mvp.contract.RegistrationMessageView
import com.velvomex.features.checking.registration.ui.mvp.presenter.ConfirmMailingAddressPresenter
import com.velvomex.toolbar.ToolbarModelFactory
import com.velvomex.utils.getKClassName
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ConfirmMailingAddressFragment : Hilt_ConfirmMailingAddressFragment(), RegistrationMessageView {

    @Inject
    lateinit var presenter: ConfirmMailingAddressPresenter

    @Inject
    lateinit var cellAdapter: DiffAdapter

    @Inject
    lateinit var toolbarBinderFactory: ToolbarModelFactory

    private lateinit var recyclerView: RecyclerView
    private lateinit var ctaButton: Button

    /**
     * For this screen showLoading only publishes, through onEvent, the toolbar model built from
     * the mailing-address title resource.
     */
    override fun showLoading() {
        onEvent(
            toolbarBinderFactory.makeBackTitleFromRes(
                titleRes = RegistrationStrings.confirmMailingAddressTitle
            )
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(LayoutResources.recyclerViewWithButton, container, false)
    }

    override fun onDestroyView() {
        presenter.onStop()
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        presenter.onStart()
    }

    override fun onStop() {
        presenter.onDestroy()
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both lookups use !!, so a layout without these ids throws NullPointerException here,
        // before the presenter is attached.
        recyclerView = view.findViewById<RecyclerView>(IdResources.recyclerView)!!
        ctaButton = view.findViewById<Button>(IdResources.done)!!

        with(recyclerView) {
            overScrollMode = View.OVER_SCROLL_NEVER
            adapter = cellAdapter
            layoutManager = LinearLayoutManager(this@ConfirmMailingAddressFragment.context)
        }

        // Attaching comes last so that showItems and showMessageWithAction can safely use the
        // adapter and button.
        presenter.attachView(this)
    }

    /**
     * Each call replaces the previous label and click listener, so only the most recent callback
     * runs on a tap.
     */
    override fun showMessageWithAction(ctaStringId: Int, clickListener: () -> Unit) {
        ctaButton.setText(ctaStringId)
        ctaButton.setOnClickListener { clickListener() }
    }

    /**
     * Entries that are not Cell instances are dropped without notice. For example, [cellA, "x",
     * cellB] sends [cellA, cellB] to the adapter.
     */
    override fun showItems(cellModels: List<*>) {
        cellAdapter.updateCells(cellModels.filterIsInstance<Cell<*>>())
    }

    companion object {

        /**
         * The class name, as returned by getKClassName, is exposed as the tag that callers can use
         * to identify the fragment.
         */
        val tag = ConfirmMailingAddressFragment::class.getKClassName()

        fun newInstance(): ConfirmMailingAddressFragment {
            return ConfirmMailingAddressFragment()
        }
    }
}

/*
 * Shows the confirmation step of the recurring transfer flow: a RecyclerView list of cells, an
 * action button and disclosure text, all filled by RecurringTransferConfirmPresenter through the
 * view contract. onViewCreated finds the views, hooks the injected DiffAdapter to the list and
 * only then attaches the presenter. The presenter is started in onStart, gets onDestroy in onStop
 * and gets onStop in onDestroyView.
 */
package com.velvomex.features.checking.recurringtransfer.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.velvomex.android.recyclerview.CellModel
import com.velvomex.android.recyclerview.DiffAdapter
import com.velvomex.base.resources.IdResources
import com.velvomex.base.resources.LayoutResources
import com.velvomex.features.checking.recurringtransfer.ui.mvp.contract.RecurringTransferTextView
import com.velvomex.features.checking.recurringtransfer.ui.mvp.presenter.RecurringTransferConfirmPresenter
import com.velvomex.ui.core.extensions.setTextOrHide
import com.velvomex.utils.getKClassName
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
internal class RecurringTransferConfirmFragment :
    Hilt_RecurringTransferConfirmFragment(),
    RecurringTransferTextView {

    companion object Factory {
        val logTag: String = getKClassName(RecurringTransferConfirmFragment::class)

        fun newInstance() = RecurringTransferConfirmFragment()
    }

    @Inject
    lateinit var presenter: RecurringTransferConfirmPresenter

    @Inject
    lateinit var adapter: DiffAdapter

    /**
     * Set in onViewCreated; onAction or showMessage called before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var ctaButton: Button
    private lateinit var disclosureText: TextView

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val recyclerView: RecyclerView = view.findViewById(IdResources.recyclerView)

        ctaButton = view.findViewById(IdResources.ctaButton)
        disclosureText = view.findViewById(IdResources.disclosureText)

        recyclerView.run {
            layoutManager = LinearLayoutManager(this@RecurringTransferConfirmFragment.context)
            adapter = this@RecurringTransferConfirmFragment.adapter
        }

        // Attaching last means any view call the presenter makes from here finds the adapter set
        // and both lateinit views bound.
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

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View =
        inflater.inflate(
            LayoutResources.recurringTransferConfirmFragment,
            container,
            false,
        )

    override fun showItems(cellModels: List<*>) {
        // Entries that are not CellModel are dropped: a list of a cell, a String and null passes
        // only the cell to the adapter.
        adapter.updateCells(cellModels.filterIsInstance<CellModel>())
    }

    override fun onAction(stringId: Int, clickListener: () -> Unit) {
        ctaButton.setText(stringId)
        // Each call replaces the label and the previous listener, so the button runs only the
        // latest action.
        ctaButton.setOnClickListener { clickListener.invoke() }
    }

    override fun showMessage(disclosure: CharSequence?) {
        // A null disclosure is passed on unchanged to setTextOrHide.
        disclosureText.setTextOrHide(disclosure)
    }
}

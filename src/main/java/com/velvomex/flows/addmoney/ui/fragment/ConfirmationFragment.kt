/*
 * Confirmation screen that shows the request details as a list of cells from
 * ConfirmationPresenter, with a status text and one action button below the list. The presenter
 * pushes rows through showItems and sets the status and button through the AddMoneyHeaderView
 * calls. Presenter start and stop follow the same fragment lifecycle mapping as the other add
 * money screens.
 */
package com.velvomex.flows.addmoney.ui.fragment

import android.os.Bundle
import android.text.method.MovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.velvomex.android.recyclerview.Cell
import com.velvomex.android.recyclerview.CellModel
import com.velvomex.android.recyclerview.DiffAdapter
import com.velvomex.flows.addmoney.AddMoneyIdRes
import com.velvomex.flows.addmoney.databinding.AddMoneyListBinding
import com.velvomex.flows.addmoney.ui.mvp.contract.AddMoneyHeaderView
import com.velvomex.flows.addmoney.ui.mvp.presenter.ConfirmationPresenter
import com.velvomex.ui.core.extensions.FragmentViewProperty
import com.velvomex.utils.getKClassName
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The screen where the user confirms the details of their add money request.
 */
@AndroidEntryPoint
class ConfirmationFragment : Hilt_ConfirmationFragment(), AddMoneyHeaderView {

    companion object {

        /**
         * [String] tag used to identify this fragment class
         */
        val TAG: String = getKClassName(ConfirmationFragment::class)

        /**
         * Create a new instance of this fragment
         */
        fun newInstance(): ConfirmationFragment = ConfirmationFragment()
    }

    @Inject
    lateinit var presenter: ConfirmationPresenter

    private var binding: AddMoneyListBinding by FragmentViewProperty(null)

    /**
     * The factory gives each view lifecycle a fresh DiffAdapter, so a recreated view never reuses
     * an adapter from an earlier view.
     */
    private var adapter: DiffAdapter
            by FragmentViewProperty { DiffAdapter() }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = AddMoneyListBinding.inflate(inflater, container, false)
        return binding.root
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
        // The looked-up view is not used; the list is set up through the binding.
        view.findViewById<RecyclerView>(AddMoneyIdRes.recycler_view)
        binding.itemList.setLayoutManager(LinearLayoutManager(context))
        binding.itemList.setAdapter(adapter)
        // The presenter is attached only after the list has its adapter, so any early showItems
        // call already has somewhere to render.
        presenter.attachView(this)
    }

    override fun showItems(cellModels: List<*>) {
        // Entries that are not Cell instances are dropped silently. For example, a list of two
        // cells and one string renders two rows.
        adapter.updateCells(cellModels.filterIsInstance<Cell<*>>())
    }

    override fun setTextWithMovement(text: CharSequence, movementMethod: MovementMethod) {
        binding.statusText.text = text
        // A movement method is set so that any links inside the text can respond to taps.
        binding.statusText.movementMethod = movementMethod
    }

    override fun setClickAction(stringId: Int, clickListener: () -> Unit) {
        binding.actionButton.setText(stringId)
        // Each call replaces the previous label and listener, so only the most recent action stays
        // active.
        binding.actionButton.setOnClickListener { clickListener.invoke() }
    }

}

package com.velvomex.flows.banklink.ui.fragment

import com.velvomex.android.recyclerview.Cell
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.velvomex.android.recyclerview.CellModel
import com.velvomex.android.recyclerview.DiffAdapter
import com.velvomex.base.resources.IdResources
import com.velvomex.base.resources.databinding.FragmentBaseRecyclerViewWithCtaBinding
import com.velvomex.flows.banklink.ui.mvp.contract.BankLinkMessageView
import com.velvomex.flows.banklink.ui.mvp.presenter.MicroDepositConfirmationPresenter
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty
import com.velvomex.utils.getKClassName
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Confirmation page of the micro-deposit flow. The presenter supplies the menu resource, the list
 * cells and the button label.
 */
@AndroidEntryPoint
internal class MicroDepositConfirmationPageFragment :
        Hilt_MicroDepositConfirmationPageFragment(),
        BankLinkMessageView {

    /**
     * This stays 0 until setIconRes supplies the menu that onCreateOptionsMenu inflates.
     */
    private var menuResId: Int = 0
    private val delegateHolder = DelegateHolder()
    private var binding: FragmentBaseRecyclerViewWithCtaBinding by LateInitProperty(delegateHolder)

    @Inject
    lateinit var microDepositConfirmationPresenter: MicroDepositConfirmationPresenter

    @Inject
    lateinit var diffAdapter: DiffAdapter

    companion object {
        val fragmentTag: String = MicroDepositConfirmationPageFragment::class.getKClassName()

        fun newInstance(): MicroDepositConfirmationPageFragment = MicroDepositConfirmationPageFragment()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        // Attaching here, before a view exists, lets setIconRes run before the options menu is
        // built. The view is attached again in onViewCreated.
        microDepositConfirmationPresenter.attachView(this)
    }

    override fun setIconRes(menuId: Int) {
        setHasOptionsMenu(true)
        this.menuResId = menuId
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentBaseRecyclerViewWithCtaBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Inflates whatever menuResId holds when the menu is created.
        inflater.inflate(menuResId, menu)
    }

    override fun onDestroyView() {
        // Only onStop runs when the view goes away.
        microDepositConfirmationPresenter.onStop()
        super.onDestroyView()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        // Only the close item counts as handled here. Any other item falls through to super.
        var handled = true
        when (item.itemId) {
            IdResources.close -> microDepositConfirmationPresenter.onCloseClicked()
            else -> handled = super.onOptionsItemSelected(item)
        }
        return handled
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        microDepositConfirmationPresenter.attachView(this)
        // The presenter's onStart runs on each view creation, after the attach above.
        microDepositConfirmationPresenter.onStart()

        binding.recyclerView.adapter = diffAdapter
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())

        binding.button.setOnClickListener(::handleConfirmClick)
    }

    private fun handleConfirmClick(view: View) {
        microDepositConfirmationPresenter.onContinueClicked()
    }

    override fun showItems(cellModels: List<*>) {
        diffAdapter.updateCells(cellModels.filterIsInstance<Cell<*>>())
    }

    override fun showMessage(text: String) {
        binding.button.text = text
    }
}

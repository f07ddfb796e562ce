/*
 * Fragment for the reactivation success step. It uses the same list-plus-button layout as the
 * agreement step, but it has no router and no retry. The injected AccountReSuccessPresenter fills
 * the list through showItems and sets the button through onAction. onViewCreated wires the
 * RecyclerView before attaching, and the presenter is started in onStart.
 */
package com.velvomex.common.reactivate.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.velvomex.android.recyclerview.Cell
import com.velvomex.android.recyclerview.DiffAdapter
import com.velvomex.applegacy.ViewIds
import com.velvomex.base.resources.LayoutResources
import com.velvomex.common.reactivate.ui.mvp.contract.AccountReActivateBaseView
import com.velvomex.common.reactivate.ui.mvp.presenter.AccountReSuccessPresenter
import com.velvomex.utils.getKClassName
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class AccountReActivateSuccessFragment : Hilt_AccountReActivateSuccessFragment(), AccountReActivateBaseView {

    companion object {
        /**
         * The tag comes from the class name and is returned by getTag, so callers can look up or
         * add this fragment without creating it.
         */
        private val TAG = AccountReActivateSuccessFragment::class.getKClassName()

        fun getTag() = TAG
        fun newInstance(): AccountReActivateSuccessFragment = AccountReActivateSuccessFragment()
    }

    @Inject
    lateinit var presenter: AccountReSuccessPresenter

    @Inject
    lateinit var adapter: DiffAdapter

    private lateinit var recyclerView: RecyclerView
    private lateinit var ctaButton: Button

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(LayoutResources.fragmentListWithButton, container, false)

    override fun onDestroyView() {
        // The presenter's onStop is paired with view destruction.
        presenter.onStop()
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        presenter.onStart()
    }

    override fun onStop() {
        // The presenter's onDestroy is paired with the fragment stopping, so it can run several
        // times per view if the fragment is stopped and started again.
        presenter.onDestroy()
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        recyclerView = view.findViewById(ViewIds.recyclerView)
        ctaButton = view.findViewById(ViewIds.ctaButton)

        recyclerView.also {
            it.adapter = adapter
            it.layoutManager = LinearLayoutManager(context)
        }
        // The adapter and layout manager are in place before the presenter gets the view, so its
        // first showItems lands on a ready list.
        presenter.attachView(this)
    }

    override fun onAction(
        stringId: Int,
        clickListener: () -> Unit
    ) {
        // The label comes from a string resource id. The listener replaces the previous one, so
        // the button always runs the presenter's most recent action.
        ctaButton.setText(stringId)
        ctaButton.setOnClickListener { onCtaClick(clickListener, it) }
    }

    override fun showItems(cellModels: List<*>) {
        // Only Cell instances reach the DiffAdapter; other entries in the list are silently
        // skipped.
        adapter.updateCells(cellModels.filterIsInstance<Cell<*>>())
    }

    private fun onCtaClick(
        clickListener: () -> Unit,
        view: View,
    ) = clickListener.invoke()
}

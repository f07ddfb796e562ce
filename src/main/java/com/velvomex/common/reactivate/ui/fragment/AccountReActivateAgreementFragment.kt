/*
 * Fragment for the reactivation agreement step: a list of cells above one call-to-action button,
 * both filled in by the injected presenter. onViewCreated wires the RecyclerView to the injected
 * DiffAdapter before attaching the fragment to the presenter, so showItems and onAction find the
 * views ready. Link taps reach navigateTo, which passes the model and the hosting activity to the
 * router. retry resubmits the reactivation request through the presenter.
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
import com.velvomex.common.reactivate.ui.mvp.contract.AccountReActivateAgreementView
import com.velvomex.common.reactivate.ui.mvp.presenter.AccountReActivatePresenter
import com.velvomex.router.AppRouter
import com.velvomex.router.model.WebViewModel
import com.velvomex.utils.getKClassName
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class AccountReActivateAgreementFragment : Hilt_AccountReActivateAgreementFragment(), AccountReActivateAgreementView {

    companion object {
        /**
         * getTag exposes this class-name tag from the companion, so it can be read without an
         * instance.
         */
        private val TAG = AccountReActivateAgreementFragment::class.getKClassName()

        fun getTag() = TAG
        fun newInstance(): AccountReActivateAgreementFragment = AccountReActivateAgreementFragment()
    }

    @Inject
    lateinit var presenter: AccountReActivatePresenter

    @Inject
    lateinit var adapter: DiffAdapter

    @Inject
    lateinit var router: AppRouter

    private lateinit var recyclerView: RecyclerView
    private lateinit var ctaButton: Button

    /**
     * requireActivity throws if the fragment is not attached, so this must only be called while it
     * is.
     */
    override fun navigateTo(model: WebViewModel) =
        router.openResolvedLink(requireActivity(), model)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(LayoutResources.fragmentListWithButton, container, false)

    override fun onDestroyView() {
        // The presenter's onStop is tied to the view's destruction, while the fragment's onStop
        // calls the presenter's onDestroy.
        presenter.onStop()
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        presenter.onStart()
    }

    override fun onStop() {
        // A stop followed by a start calls the presenter's onDestroy and then its onStart again on
        // the same injected instance.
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
        // Attaching last means any immediate callback from the presenter already has the adapter
        // and button in place.
        presenter.attachView(this)
    }

    override fun onAction(
        stringId: Int,
        clickListener: () -> Unit
    ) {
        // Each call sets a new label from a string resource id and replaces the previous listener,
        // so only the latest clickListener runs.
        ctaButton.setText(stringId)
        ctaButton.setOnClickListener { onCtaClick(clickListener, it) }
    }

    override fun showItems(cellModels: List<*>) {
        // Entries that are not Cell instances are dropped; for example, three models with one
        // non-Cell become two cells in the adapter.
        adapter.updateCells(cellModels.filterIsInstance<Cell<*>>())
    }

    /**
     * Resubmits through the presenter, so the retry follows the same path as the first request.
     */
    override fun retry() = presenter.submitReActivateRequest()

    private fun onCtaClick(
        clickListener: () -> Unit,
        view: View,
    ) = clickListener.invoke()
}

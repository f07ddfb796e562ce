/*
 * Shows an agreement screen as a recycler list plus one call-to-action button, with a presenter
 * making the decisions and this fragment carrying them out. The account types from the arguments
 * reach the presenter in onCreate, before any view exists. The presenter is attached in
 * onViewCreated, once the list and button are found. Its start and stop hooks follow the
 * fragment's start and stop, and it is destroyed with the view. The presenter calls back through
 * the view methods here to fill or refresh cells, enable and label the button, and open PDFs, web
 * pages or the help dialog.
 */
package com.velvomex.features.onboarding.signup.platformtiers.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.velvomex.base.resources.LayoutResources as BaseLayouts
import com.velvomex.base.resources.BaseMenus
import com.velvomex.base.resources.BaseResourceIds
import com.velvomex.base.ui.controller.GlossaryViewController
import com.velvomex.base.util.HelpDialogLauncher
import com.velvomex.android.recyclerview.RecyclerCell as CellItem
import com.velvomex.designcomponents.recyclerview.DiffAdapter
import com.velvomex.features.onboarding.shared.model.PdfModel
import com.velvomex.features.onboarding.signup.platformtiers.PlatformTiersIds
import com.velvomex.features.onboarding.signup.platformtiers.ui.mvp.contract.MultiClientAgreementV2View
import com.velvomex.features.onboarding.signup.platformtiers.ui.mvp.presenter.MultiClientAgreementV2Presenter
import com.velvomex.internal.models.StashAccountType
import com.velvomex.router.Router
import com.velvomex.router.model.WebViewModel
import com.velvomex.utils.ClassNameUtils
import com.velvomex.utils.InlineFunctions
import javax.inject.Inject

class MultiClientAgreementV2Fragment : Hilt_MultiClientAgreementV2Fragment(), MultiClientAgreementV2View {

    @Inject
    lateinit var presenter: MultiClientAgreementV2Presenter

    @Inject
    lateinit var adapter: DiffAdapter

    @Inject
    lateinit var helpDialogLauncher: HelpDialogLauncher

    @Inject
    lateinit var glossaryViewController: GlossaryViewController

    @Inject
    lateinit var inlineFunctions: InlineFunctions

    @Inject
    lateinit var router: Router

    private lateinit var ctaButton: Button

    private lateinit var recyclerView: RecyclerView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireArguments throws if the fragment was created without arguments, so instances must
        // come from newInstance; the cast is unchecked and trusts that the key holds a set of
        // account types.
        val accounts = requireArguments().getSerializable(EXTRA_ACCOUNTS) as Set<StashAccountType>
        presenter.setAccountTypes(accounts)
        // Without this call the options menu callbacks are not invoked and the close action never
        // appears.
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(BaseMenus.closeMenu, menu)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(
            BaseLayouts.recyclerWithButton,
            container,
            false
        )
    }

    override fun onDestroyView() {
        // The presenter is torn down before the view hierarchy goes away, so it stops calling view
        // methods tied to this view.
        presenter.onDestroy()
        super.onDestroyView()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The close item is consumed here by returning true; any other item falls through to the
        // default handling.
        return if (item.itemId == BaseResourceIds.close) {
            inlineFunctions.inline {
                presenter.onCloseClick()
            }
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    override fun onStart() {
        super.onStart()
        presenter.onStart()
    }

    override fun onStop() {
        // Subscriptions are disposed on every stop and the presenter restarts its work in onStart,
        // so background updates only run while the fragment is visible.
        presenter.disposeSubscriptions()
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        recyclerView = view.findViewById(PlatformTiersIds.recyclerView)
        ctaButton = view.findViewById(PlatformTiersIds.ctaButton)
        recyclerView.layoutManager = LinearLayoutManager(requireContext())
        recyclerView.adapter = adapter
        // Attaching must come last: presenter callbacks touch ctaButton and recyclerView, which
        // are lateinit and would throw if used before the lookups above.
        presenter.attachView(this)
    }

    override fun enableCta() {
        ctaButton.isEnabled = true
    }

    override fun disableCta() {
        ctaButton.isEnabled = false
    }

    /**
     * Each call replaces both the label and the previous click listener, so the presenter can
     * switch the button's action as the flow moves on.
     */
    override fun setCtaAction(stringId: Int, clickListener: () -> Unit) {
        ctaButton.setText(stringId)
        ctaButton.setOnClickListener {
            clickListener()
        }
    }

    override fun openPdf(pdfModel: PdfModel) {
        router.openPdfViewer(requireContext(), pdfModel.link, pdfModel.title)
    }

    override fun openModel(model: WebViewModel) {
        router.openWebView(requireContext(), model)
    }

    override fun showHelpDialog() {
        helpDialogLauncher.launch(requireContext(), childFragmentManager)
    }

    /**
     * The full cell list is handed to the diffing adapter, which receives the whole list each time
     * rather than single-cell changes.
     */
    override fun submitCellModels(cellModels: List<CellItem>) {
        adapter.updateCells(cellModels)
    }

    override fun clearCells() {
        adapter.refreshCells()
    }

    companion object {
        private const val EXTRA_ACCOUNTS = "accounts"

        val TAG: String = ClassNameUtils.tagOf(MultiClientAgreementV2Fragment::class)

        fun newInstance(stashAccountTypes: Set<StashAccountType>): MultiClientAgreementV2Fragment {
            return MultiClientAgreementV2Fragment().apply {
                // The set is stored under the same key that onCreate reads back, and it must be
                // serializable because onCreate retrieves it with getSerializable.
                arguments = bundleOf(EXTRA_ACCOUNTS to stashAccountTypes)
            }
        }
    }
}

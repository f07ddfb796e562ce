/*
 * Shows the subscription tier management screen as a passive MVP view. The injected
 * TierManagementPresenter decides the content and calls back through the TierManagementView
 * methods. The binding is inflated in onCreateView and stored through a LateInitProperty tied to a
 * DelegateHolder. onViewCreated wires the RecyclerView to the injected DiffAdapter before it
 * attaches the presenter, so the list is ready if the presenter pushes items straight away.
 * Lifecycle callbacks are passed on to the presenter. The remaining methods turn presenter output
 * into list cells, banner texts, bottom sheets, glossary sheets, a support email or an opened
 * link.
 */
package com.velvomex.features.settings.ui.fragment

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.velvomex.android.components.layouts.bottomsheet.BottomSheetModel
import com.velvomex.android.recyclerview.CellModel
import com.velvomex.android.recyclerview.DiffAdapter
import com.velvomex.base.ui.controller.GlossaryBottomSheetController
import com.velvomex.configuration.AppConfig
import com.velvomex.designcomponents.dialogs.DialogShower
import com.velvomex.features.bottomsheet.ui.mvp.view.BottomSheetDialogView
import com.velvomex.features.settings.databinding.SettingsSubscriptionManagementFragmentBinding
import com.velvomex.features.settings.ui.mvp.contract.TierManagementView
import com.velvomex.features.settings.ui.mvp.presenter.TierManagementPresenter
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty
import com.velvomex.router.AppRouter
import com.velvomex.ui.core.extensions.setTextOrHide
import com.velvomex.utils.ContactUtil
import com.velvomex.utils.getKClassName
import com.velvomex.utils.ui.GlossaryState
import dagger.hilt.android.AndroidEntryPoint
import java.net.URI
import javax.inject.Inject

@AndroidEntryPoint
public class TierManagementFragment : Hilt_TierManagementFragment(), TierManagementView {

    public companion object {
        private val TAG = getKClassName(TierManagementFragment::class)

        public fun getLogTag(): String {
            return TAG
        }

        public fun newInstance(): TierManagementFragment {
            return TierManagementFragment()
        }
    }

    @Inject
    public lateinit var contactUtil: ContactUtil

    @Inject
    public lateinit var bottomSheetViewNew: BottomSheetDialogView

    @Inject
    public lateinit var router: AppRouter

    @Inject
    public lateinit var dialogs: DialogShower

    @Inject
    public lateinit var environmentConfiguration: AppConfig

    @Inject
    public lateinit var glossaryViewController: GlossaryBottomSheetController

    @Inject
    public lateinit var presenter: TierManagementPresenter

    @Inject
    public lateinit var adapter: DiffAdapter

    private val delegate = DelegateHolder()

    /**
     * Backed by delegate, so reading it before onCreateView assigns it depends on LateInitProperty
     * rather than on a Kotlin lateinit check.
     */
    private var binding: SettingsSubscriptionManagementFragmentBinding by LateInitProperty(delegate)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = SettingsSubscriptionManagementFragmentBinding.inflate(inflater, container, false)
        .also { binding = it }
        .root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter and layout manager are set before attachView, which is the last step of
        // onViewCreated.
        binding.itemList.setAdapter(adapter)
        binding.itemList.setLayoutManager(LinearLayoutManager(context))

        presenter.attachView(view = this)
    }

    public override fun onStart() {
        super.onStart()
        presenter.onStart()
    }

    /**
     * The presenter's onDestroy is called here, before super.onStop, while the view still exists.
     */
    override fun onStop() {
        presenter.onDestroy()
        super.onStop()
    }

    /**
     * The presenter's onStop is called before super.onDestroyView tears the view down.
     */
    override fun onDestroyView() {
        presenter.onStop()
        super.onDestroyView()
    }

    /**
     * The glossary is shown in childFragmentManager, so it belongs to this fragment.
     */
    override fun onResult(viewModel: GlossaryState) {
        glossaryViewController.showGlossary(childFragmentManager, glossaryViewModel = viewModel)
    }

    /**
     * Entries that are not CellModel are dropped. For example, a list with two cells and one
     * String gives the adapter two cells.
     */
    override fun showItems(cellModels: List<*>) {
        adapter.updateCells(cellModels.filterIsInstance<CellModel>())
    }

    /**
     * Sends a support email to the address taken from AppConfig.
     */
    override fun refreshContent() {
        contactUtil.sendSupportEmail(environmentConfiguration.supportEmail)
    }

    /**
     * The error text goes into the billing frequency banner through setTextOrHide.
     */
    override fun showErrorMessage(text: String) {
        setTextOrHide(view = binding.billingFrequencyBannerTextView, text = text)
    }

    /**
     * The success text goes into the closure banner.
     */
    override fun showSuccessMessage(text: String) {
        setTextOrHide(view = binding.closureBannerTextView, text = text)
    }

    override fun setLayout(model: BottomSheetModel) {
        bottomSheetViewNew.showDialog(childFragmentManager, model)
    }

    /**
     * Uses the same childFragmentManager as setLayout, so it acts on the sheet shown there.
     */
    override fun dismiss() {
        bottomSheetViewNew.dismissDialog(childFragmentManager)
    }

    /**
     * Converts java.net.URI to android.net.Uri through its string form. requireContext throws if
     * the fragment is not attached.
     */
    override fun openUrl(uri: URI) {
        router.openUriLink(requireContext(), Uri.parse(uri.toString()))
    }
}

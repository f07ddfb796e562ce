/*
 * Shows the relink summary screen: a title, a prompt, an action button and a clickable footer,
 * with the presenter setting every text and click handler. Through PlaidBankLinkServiceManager the
 * fragment connects the presenter to the Plaid SDK. hideProgress initialises the SDK with this
 * fragment as host, and launchPlaidLink opens Link with a token. The result comes back through
 * onActivityResult and is handed to the manager. Bottom sheets are rendered by bottomSheetMenu
 * into childFragmentManager, dialogs go through alertUtils, and web links go through the router.
 * The view is attached in onViewCreated, and the presenter's lifecycle calls follow the fragment's
 * start, stop and view teardown.
 */
package com.velvomex.flows.banklink.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.velvomex.features.bottomsheet.ui.mvp.model.BottomSheetModel
import com.velvomex.features.bottomsheet.ui.mvp.view.BottomSheetPresenter
import com.velvomex.flows.banklink.databinding.BanklinkSummaryBinding
import com.velvomex.flows.banklink.manager.PlaidBankLinkServiceManager
import com.velvomex.flows.banklink.ui.mvp.contract.MicroDepositBottomSheetView
import com.velvomex.flows.banklink.ui.mvp.presenter.PlaidRelinkSetupInfoPresenter
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty
import com.velvomex.router.AppRouter
import com.velvomex.router.model.WebViewModel
import com.velvomex.ui.core.alert.AlertModel
import com.velvomex.utils.getKClassName
import javax.inject.Inject

class PlaidRelinkSetupInfoFragment : Hilt_PlaidRelinkSetupInfoFragment(), MicroDepositBottomSheetView {

    @Inject
    lateinit var presenter: PlaidRelinkSetupInfoPresenter

    private val delegateHolder = DelegateHolder()

    private var binding: BanklinkSummaryBinding by LateInitProperty(delegateHolder)

    @Inject
    lateinit var plaidBankLinkServiceManager: PlaidBankLinkServiceManager

    @Inject
    lateinit var bottomSheetMenu: BottomSheetPresenter

    @Inject
    lateinit var router: AppRouter

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(
            requestCode,
            resultCode,
            data
        )

        // Every request code is forwarded unfiltered, after the superclass has seen it.
        plaidBankLinkServiceManager.handleActivityResult(
            requestCode,
            resultCode,
            data
        )
    }

    override fun dismiss() {
        // dismiss calls onSheetShown on the bottom sheet presenter with the child fragment
        // manager, and nothing more.
        bottomSheetMenu.onSheetShown(childFragmentManager)
    }

    override fun showAlert(text: CharSequence, onClickListener: () -> Unit) {
        // showAlert opens no dialog; it relabels actionButton and replaces its single click
        // listener, so a later call overrides the earlier handler.
        binding.actionButton.setText(text)
        binding.actionButton.setOnClickListener { onClickListener() }
    }

    override fun launchPlaidLink(plaidToken: String) {
        plaidBankLinkServiceManager.openPlaidLink(plaidToken)
    }

    override fun showError() {
        alertUtils.dismissAlerts(childFragmentManager)
    }

    override fun showRoute(model: WebViewModel) {
        router.openResolvedLink(requireActivity(), model)
    }

    override fun setTitle(text: CharSequence) {
        binding.titleText.text = text
    }

    override fun showModel(model: BottomSheetModel) {
        // showModel and showContent below both render into the same childFragmentManager through
        // bottomSheetMenu.
        bottomSheetMenu.render(childFragmentManager, model)
    }

    override fun hideProgress() {
        // hideProgress changes no view; it hands this fragment to initPlaidSdk as the SDK host.
        plaidBankLinkServiceManager.initPlaidSdk(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = BanklinkSummaryBinding.inflate(
            inflater,
            container,
            false
        )
        return binding.root
    }

    override fun onDestroyView() {
        // The presenter's onStop runs on view teardown, while its onDestroy runs from the
        // fragment's onStop.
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
        presenter.attachView(this)
    }

    override fun showAlertDialog(model: AlertModel) {
        // Real dialogs go through alertUtils with this fragment as host, unlike showAlert, which
        // only rewrites the button.
        alertUtils.showAlert(this, model)
    }

    override fun setPromptText(text: CharSequence) {
        binding.subtitleText.text = text
    }

    override fun showConfirmation(text: CharSequence, onClickListener: () -> Unit) {
        binding.footerText.text = text
        // Each call replaces both the footer text and its one click listener.
        binding.footerText.setOnClickListener { onClickListener() }
    }

    /**
     * Retrying goes through the activity's back handling, as the bank link flow view does.
     */
    override fun retry() {
        requireActivity().onBackPressedDispatcher.onBackPressed()
    }

    override fun showContent(content: BottomSheetModel) {
        bottomSheetMenu.render(childFragmentManager, content)
    }

    companion object {

        val TAG: String = PlaidRelinkSetupInfoFragment::class.getKClassName()

        /**
         * No arguments bundle is set, so nothing here reads requireArguments.
         */
        fun create() = PlaidRelinkSetupInfoFragment()
    }
}

/*
 * Shows the client-agreement disagreement screen. onCreateView inflates the view binding, and
 * onViewCreated wires the select button to presenter.showWebPage before attaching this fragment as
 * the presenter's NavigationView. The presenter calls back through navigateTo, which opens a
 * WebViewModel through the router, and finishFlow, which shows the help dialog in the child
 * fragment manager. Toolbar items lead either to a back press or to presenter.onContinueClick.
 * onDestroyView resets the binding's holder and stops the presenter before the base class tears
 * the view down.
 */
package com.velvomex.features.onboarding.signup.platformtiers.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import com.velvomex.base.resources.IdResources
import com.velvomex.base.resources.StringResources
import com.velvomex.base.util.HelpDialogLauncher
import com.velvomex.features.onboarding.signup.platformtiers.databinding.PlatformTiersFragmentClientAcceptAgreementBinding
import com.velvomex.features.onboarding.signup.platformtiers.ui.mvp.contract.NavigationView
import com.velvomex.features.onboarding.signup.platformtiers.ui.mvp.presenter.DisagreementClientAgreementPresenter
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty
import com.velvomex.router.AppRouter
import com.velvomex.router.model.WebViewModel
import com.velvomex.utils.InlineFunctions
import com.velvomex.utils.getKClassName
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
internal class DisagreementClientAgreementFragment : Hilt_DisagreementClientAgreementFragment(),
    NavigationView {

    @Inject
    lateinit var presenter: DisagreementClientAgreementPresenter

    @Inject
    lateinit var dialogLauncher: HelpDialogLauncher

    @Inject
    lateinit var inlineFunctions: InlineFunctions

    @Inject
    lateinit var router: AppRouter

    private val delegateHolder = DelegateHolder()

    /**
     * Holds the binding through a LateInitProperty registered with delegateHolder. It is assigned
     * in onCreateView, and onDestroyView resets the holder, so it is only read between those two
     * calls.
     */
    private var binding: PlatformTiersFragmentClientAcceptAgreementBinding by LateInitProperty(
        delegateHolder
    )

    override fun navigateTo(model: WebViewModel) {
        router.openResolvedLink(requireContext(), model)
    }

    override fun finishFlow() {
        dialogLauncher.showHelpDialog(requireContext(), childFragmentManager)
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this the options menu is not built, and the item handler below never runs.
        setHasOptionsMenu(true)
    }

    public override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(StringResources.optionsMenuId, menu)
    }

    public override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = PlatformTiersFragmentClientAcceptAgreementBinding.inflate(inflater, container, false)
        return binding.getRoot()
    }

    public override fun onDestroyView() {
        delegateHolder.reset()
        presenter.onStop()
        super.onDestroyView()
    }

    public override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.getItemId() == android.R.id.home) {
            // Reading the injected helper fails fast if it was never injected.
            inlineFunctions
            requireActivity().onBackPressed()
        } else if (item.getItemId() == IdResources.closeItemId) {
            inlineFunctions
            presenter.onContinueClick()
        } else {
            return super.onOptionsItemSelected(item)
        }
        // Both the home item and the close item end here, which tells the framework the click was
        // consumed.
        return true
    }

    public override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.selectButton.setOnClickListener({ presenter.showWebPage() })
        // The fragment is attached as the presenter's NavigationView last, once the button
        // listener is in place.
        presenter.attachView(this)
    }

    companion object {

        private val TAG: String = DisagreementClientAgreementFragment::class.getKClassName()

        /**
         * Returns a name derived once from this class, which can serve as a fragment transaction
         * tag.
         */
        fun tag(): String {
            return TAG
        }

        fun newInstance(): DisagreementClientAgreementFragment {
            return DisagreementClientAgreementFragment()
        }
    }
}

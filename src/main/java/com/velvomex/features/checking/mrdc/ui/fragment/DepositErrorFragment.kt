/*
 * Shows a deposit processing error on the shared button layout and lets the injected presenter
 * drive its content. The error code is passed in the argument bundle, read in onViewCreated and
 * handed to the presenter before the view is attached. The presenter then calls back into the
 * setters to fill the three text fields and bind the primary and secondary buttons, and it can ask
 * for a link to be opened through the router. The binding is reset in onDestroyView.
 */
package com.velvomex.features.checking.mrdc.ui.fragment

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.velvomex.features.checking.mrdc.databinding.MrdcButtonsBinding
import com.velvomex.features.checking.mrdc.ui.mvp.contract.DepositStatusView
import com.velvomex.features.checking.mrdc.ui.mvp.presenter.DepositErrorPresenter
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty
import com.velvomex.repo.shared.error.InAppErrorCodes
import com.velvomex.router.AppRouter
import com.velvomex.router.model.WebViewModel
import com.velvomex.ui.core.viewmodel.Cta
import com.velvomex.ui.core.viewmodel.bindCta
import com.velvomex.utils.getKClassName
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class DepositErrorFragment : Hilt_DepositErrorFragment(), DepositStatusView {

    companion object {
        private val TAG: String = DepositErrorFragment::class.getKClassName()
        /**
         * The error is stored under the same key that onViewCreated reads, so the two strings must
         * stay in sync.
         */
        fun newInstance(error: InAppErrorCodes.MrdcProcessing): DepositErrorFragment {
            return DepositErrorFragment().apply {
                arguments = bundleOf(
                    "error_codes" to error
                )
            }
        }

        fun getTag(): String = TAG
    }

    private val bindingLifecycle = DelegateHolder()
    private var binding: MrdcButtonsBinding by LateInitProperty(bindingLifecycle)

    @Inject
    lateinit var presenter: DepositErrorPresenter

    @Inject
    lateinit var router: AppRouter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = MrdcButtonsBinding.inflate(inflater, container, false).also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Link movement lets links inside the description text respond to taps.
        binding.messageText.movementMethod = LinkMovementMethod.getInstance()
        // The error code is given before attachView, so the presenter already has it when the view
        // is attached. The non-null assertion throws if the fragment was created without that
        // argument.
        presenter.initWithErrorCode(
            requireArguments().getSerializable("error_codes")!! as InAppErrorCodes.MrdcProcessing
        )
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
        bindingLifecycle.reset()
        presenter.onStop()
        super.onDestroyView()
    }

    override fun setTitle(message: CharSequence) {
        binding.footerText.text = message
    }

    override fun setDescription(message: CharSequence) {
        binding.messageText.text = message
    }

    override fun setSubtitle(message: CharSequence) {
        binding.captionText.text = message
    }

    override fun showRouteModel(model: WebViewModel) {
        router.openResolvedLink(requireContext(), model)
    }

    override fun injectViewModelFactory(cta: Cta) {
        binding.primaryButton.bindCta(cta)
    }

    /**
     * The secondary button accepts a nullable Cta, unlike the primary one.
     */
    override fun injectViewModel(cta: Cta?) {
        binding.secondaryButton.bindCta(cta)
    }
}

/*
 * Shows a transfer follow-up form with two toggle groups, a disclosure label and a submit button,
 * all driven by an injected presenter. The step type and target account come from the fragment
 * arguments and go to the presenter in onCreate, before any view exists. The presenter then fills
 * the text through setBounds and showMessage and supplies the toggle values through
 * showAccountGroups. Toggle changes reveal or hide the lower controls, and on submit the fragment
 * reads both groups' values and passes them back to the presenter.
 */
package com.velvomex.flows.transfer.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import com.velvomex.api.transferrouter.model.AccountId
import com.velvomex.api.transferrouter.model.response.MakeTransferResponse
import com.velvomex.flows.transfer.databinding.TransferFormBinding
import com.velvomex.flows.transfer.ui.mvp.contract.TransferAccountsView
import com.velvomex.flows.transfer.ui.mvp.presenter.TransferNextStepPresenter
import com.velvomex.ui.core.extensions.FragmentViewProperty
import com.velvomex.utils.getKClassName
import javax.inject.Inject

class TransferNextStepFragment :
    Hilt_TransferNextStepFragment(), TransferAccountsView {

    @Inject
    lateinit var presenter: TransferNextStepPresenter

    private var binding: TransferFormBinding by FragmentViewProperty(null)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both arguments are unwrapped with !!, so the fragment must be built through newInstance
        // or with both keys set; a missing key throws here.
        presenter.initialize(
            requireArguments().getParcelable<MakeTransferResponse.Transfer.NextStep.Type>("next_step_type")!!,
            requireArguments().getParcelable<AccountId>("target_account_id")!!,
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = TransferFormBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        presenter.onStart()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        binding.submitButton.setOnClickListener(::onSubmitClick)
        presenter.attachView(this)
    }

    override fun onStop() {
        presenter.onStop()
        super.onStop()
    }

    override fun onDestroyView() {
        presenter.onDestroy()
        super.onDestroyView()
    }

    override fun showMessage(disclosure: CharSequence) {
        binding.labelThree.text = disclosure
    }

    /**
     * All four arguments are string resource ids passed to setText. labelThree is also the target
     * of showMessage, so whichever of setBounds or showMessage runs last decides its text.
     */
    override fun setBounds(
        header: Int,
        message: Int,
        ctaTitle: Int,
        disclosure: Int,
    ) {
        binding.labelFour.setText(header)
        binding.labelFive.setText(message)
        binding.submitButton.setText(ctaTitle)
        binding.labelThree.setText(disclosure)
    }

    override fun showAccountGroups(
        amountValues: List<*>,
        frequencyValues: List<*>,
    ) {
        // Each group reports a Boolean back: the first group's value gates the second group, and
        // the second's gates the disclosure and submit button. Example: first group true shows
        // secondLayout, then second group true shows labelThree and the button, and a later false
        // from the first group clears the second group and hides all three.
        binding.firstToggleGroup.display(amountValues) { applyAmountState(it) }
        binding.secondToggleGroup.display(frequencyValues) { applyDisclosureState(it) }
    }

    private fun applyAmountState(state: Boolean) {
        // Reveal the second group; otherwise reset it and hide everything below the first group
        if (state) {
            binding.secondLayout.visibility = View.VISIBLE
        } else {
            // Clearing the checked item keeps a stale frequency from surviving when the second
            // group is shown again. The button and disclosure are hidden here as well, since this
            // path does not go through applyDisclosureState.
            binding.secondToggleGroup.clearChecked()
            binding.secondLayout.visibility = View.GONE
            binding.submitButton.visibility = View.GONE
            binding.labelThree.visibility = View.GONE
        }
    }

    private fun applyDisclosureState(state: Boolean) {
        // Disclosure and button follow the second group's state
        binding.labelThree.isVisible = state
        binding.submitButton.isVisible = state
    }

    private fun onSubmitClick(view: View) {
        // Values are read from the groups at click time rather than tracked from the toggle
        // callbacks.
        val amountValue = binding.firstToggleGroup.getValue()
        val intervalValue = binding.secondToggleGroup.getValue()
        presenter.onSubmit(amountValue, intervalValue)
    }

    companion object {
        private val TAG = TransferNextStepFragment::class.getKClassName()

        fun getTag(): String = TAG

        fun newInstance(
            type: MakeTransferResponse.Transfer.NextStep.Type,
            accountId: AccountId,
        ): TransferNextStepFragment =
            TransferNextStepFragment().apply {
                arguments =
                    bundleOf(
                        "next_step_type" to type,
                        "target_account_id" to accountId,
                    )
            }
    }
}

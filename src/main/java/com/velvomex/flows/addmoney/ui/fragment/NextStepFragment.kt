/*
 * Shows two option groups and a submit button for a transfer's next step, and hands the user's
 * picks to NextStepPresenter. The factory puts the next-step type and target account into the
 * arguments. onCreate reads them back and gives them to the presenter before any view exists, and
 * onViewCreated wires the submit click and attaches the view. The presenter then drives the screen
 * through the AddMoneyAmountView callbacks, which write texts, visibility and option lists into
 * the binding, so they only work while the view set in onCreateView exists.
 */
package com.velvomex.flows.addmoney.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import com.velvomex.api.transferrouter.model.AccountId
import com.velvomex.api.transferrouter.model.response.MakeTransferResponse
import com.velvomex.flows.addmoney.databinding.AddMoneyToggleBinding
import com.velvomex.flows.addmoney.ui.mvp.contract.AddMoneyAmountView
import com.velvomex.flows.addmoney.ui.mvp.presenter.NextStepPresenter
import com.velvomex.ui.core.extensions.FragmentViewProperty
import com.velvomex.utils.getKClassName
import javax.inject.Inject

/**
 * Displays the next step of a transfer, letting the user pick an amount and a frequency.
 */
class NextStepFragment : Hilt_NextStepFragment(), AddMoneyAmountView {

    @Inject
    lateinit var presenter: NextStepPresenter

    private var binding: AddMoneyToggleBinding by FragmentViewProperty(null)

    companion object {
        val TAG = NextStepFragment::class.getKClassName()

        // The keys here must match those read in onCreate. Keeping both values in the arguments
        // lets them survive the fragment being recreated.
        fun newInstance(type: MakeTransferResponse.Transfer.NextStep.Type, accountId: AccountId): NextStepFragment {
            val args = bundleOf(
                "next_step_type" to type,
                "target_account_id" to accountId
            )
            return NextStepFragment().apply { arguments = args }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both values are read with getParcelable, so they must have been stored as Parcelables.
        // The !! throws if the fragment was built without the arguments from newInstance.
        val nextStepType: MakeTransferResponse.Transfer.NextStep.Type = requireArguments().getParcelable("next_step_type")!!
        val targetAccountId: AccountId = requireArguments().getParcelable("target_account_id")!!
        presenter.setNextStepDetails(nextStepType, targetAccountId)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = AddMoneyToggleBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both groups are read when the button is clicked, not cached, so the submission uses
        // whatever is selected at that moment.
        binding.submitButton.setOnClickListener {
            val source = binding.sourceGroup.value
            val destination = binding.destinationGroup.value
            presenter.submitNextStep(source, destination)
        }
        // Attaching last means any callback from the presenter finds the binding and the click
        // listener already in place.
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
        presenter.onStop()
        super.onDestroyView()
    }

    override fun showEmptyView() {
        binding.destinationGroup.clearChecked()
    }

    override fun setHint(disclosure: CharSequence) {
        binding.subtitleText.text = disclosure
    }

    override fun showOptions(amountValues: List<*>,
                             frequencyValues: List<*>) {
        // Both groups get the same presenter::setButtonsEnabled reference, so either group can
        // trigger it.
        binding.sourceGroup.display(amountValues, presenter::setButtonsEnabled)
        binding.destinationGroup.display(frequencyValues, presenter::setButtonsEnabled)
    }

    /**
     * This shows or hides the submit button; it does not change the button's enabled state.
     */
    override fun setEnabled(isVisible: Boolean) {
        binding.submitButton.isVisible = isVisible
    }

    /**
     * The frequency group and labelOne are always shown or hidden together.
     */
    override fun setExpanded(isVisible: Boolean) {
        binding.destinationGroup.isVisible = isVisible
        binding.labelOne.isVisible = isVisible
    }

    override fun setRefreshing(isVisible: Boolean) {
        binding.subtitleText.isVisible = isVisible
    }

    /**
     * All four arguments are string resource IDs, which setText resolves.
     */
    override fun setSelection(header: Int, message: Int, ctaTitle: Int, disclosure: Int) {
        binding.labelTwo.setText(header)
        binding.labelThree.setText(message)
        binding.submitButton.setText(ctaTitle)
        binding.subtitleText.setText(disclosure)
    }

}

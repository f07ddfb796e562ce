/*
 * Shows the outcome of a transfer: an image, two texts and a button, all filled from a
 * SuccessViewModel produced by SuccessPresenter. The factory stores the next-step type in the
 * arguments. onViewCreated first attaches a back-key handler that returns true, then attaches the
 * view and hands the type to the presenter. The presenter answers through showTransferModel, and
 * button clicks go to onContinueClick.
 */
package com.velvomex.flows.addmoney.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.velvomex.android.components.core.extensions.loadImage
import com.velvomex.api.transferrouter.model.response.MakeTransferResponse
import com.velvomex.flows.addmoney.databinding.AddMoneyIconBinding
import com.velvomex.flows.addmoney.ui.mvp.contract.AddMoneyTransferView
import com.velvomex.flows.addmoney.ui.mvp.model.SuccessViewModel
import com.velvomex.flows.addmoney.ui.mvp.presenter.SuccessPresenter
import com.velvomex.ui.core.extensions.FragmentViewProperty
import com.velvomex.utils.getKClassName
import com.velvomex.utils.ui.BackKeyHandler
import javax.inject.Inject

/**
 * Displays the outcome of a transfer with a header image, texts and a CTA.
 */
class SuccessFragment : Hilt_SuccessFragment(), AddMoneyTransferView {

    @Inject
    internal lateinit var presenter: SuccessPresenter

    private var binding: AddMoneyIconBinding by FragmentViewProperty(null)

    companion object {
        val TAG = SuccessFragment::class.getKClassName()

        fun newInstance(
            type: MakeTransferResponse.Transfer.NextStep.Type
        ): SuccessFragment {
            // This key must match the one read in onViewCreated, and the type must be Parcelable
            // because it is read back with getParcelable.
            val args = bundleOf("next_step_type" to type)
            return SuccessFragment().apply { arguments = args  }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = AddMoneyIconBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        BackKeyHandler.attach(view) { true }
        // The view is attached before onNextStepType, so the presenter already has a view to call
        // back into if it answers at once.
        presenter.attachView(this)
        // The type is read in onViewCreated rather than onCreate, so it is passed to the presenter
        // again each time the view is recreated. The !! throws if the argument is missing.
        val nextStepType: MakeTransferResponse.Transfer.NextStep.Type = requireArguments().getParcelable("next_step_type")!!
        presenter.onNextStepType(nextStepType)
        binding.actionButton.setOnClickListener { presenter.onContinueClick() }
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

    /**
     * The button label comes from the model as well, so one click handler serves every next-step
     * type and only the text changes.
     */
    override fun showTransferModel(viewModel: SuccessViewModel) {
        binding.iconImage.loadImage(viewModel.mediaResource)
        binding.firstText.text = viewModel.headerText
        binding.secondText.text = viewModel.messageText
        binding.actionButton.text = viewModel.ctaText
    }

}

/*
 * Shows the screen that follows a successful transfer and passes the continue tap to the injected
 * presenter. The next-step type travels in the argument bundle built by newInstance. onViewCreated
 * binds this view to the presenter and configures it with that type. The presenter answers through
 * showTransferModel, which fills the icon, title, body and button text. onCreateView creates the
 * binding, so it must run before onViewCreated or showTransferModel touch the views.
 */
package com.velvomex.flows.transfer.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.velvomex.android.components.core.extensions.loadImage
import com.velvomex.api.transferrouter.model.response.MakeTransferResponse
import com.velvomex.flows.transfer.databinding.TransferActionBinding2
import com.velvomex.flows.transfer.ui.mvp.contract.TransferReviewView
import com.velvomex.flows.transfer.ui.mvp.model.TransferSuccessViewModel
import com.velvomex.flows.transfer.ui.mvp.presenter.TransferSuccessPresenter
import com.velvomex.ui.core.extensions.FragmentViewProperty
import com.velvomex.utils.getKClassName
import javax.inject.Inject

class TransferSuccessFragment : Hilt_TransferSuccessFragment(), TransferReviewView {

    /**
     * Starts unset and is assigned in onCreateView, so every later read here relies on that call
     * having happened first.
     */
    private var binding by FragmentViewProperty<TransferActionBinding2>(null)

    @Inject
    lateinit var presenter: TransferSuccessPresenter

    //region Lifecycle Hooks
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Binding comes before configure, so the presenter already holds this view when it
        // receives the next-step type.
        presenter.bindView(this)
        // The !! throws if the fragment was built without the KEY_TYPE argument, so instances
        // should come from newInstance.
        presenter.configure(requireArguments().getParcelable(KEY_TYPE)!!)
        binding.actionButton.setOnClickListener(this::onContinueClicked)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = TransferActionBinding2.inflate(inflater, container, false)
        return binding.root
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
    //endregion

    //region TransferReviewView Implementation
    override fun showTransferModel(viewModel: TransferSuccessViewModel) {
        binding.iconView.loadImage(viewModel.image)
        binding.titleText.text = viewModel.title
        binding.bodyText.text = viewModel.body
        binding.actionButton.text = viewModel.ctaText
    }
    //endregion

    //region Click Handlers
    private fun onContinueClicked(view: View) {
        presenter.navigateToNextStep()
    }
    //endregion

    companion object {
        val TAG = TransferSuccessFragment::class.getKClassName()
        /**
         * This key is both written by newInstance and read in onViewCreated, so the two must keep
         * using the same constant.
         */
        private const val KEY_TYPE = "next_step_type"

        /**
         * Creates a new instance of the [TransferSuccessFragment] with the required arguments for this view set.
         */
        fun newInstance(type: MakeTransferResponse.Transfer.NextStep.Type): TransferSuccessFragment {
            return TransferSuccessFragment().apply {
                // bundleOf stores the type under KEY_TYPE, and onViewCreated reads it back with
                // getParcelable, so the type has to be stored as a Parcelable for that read to
                // succeed.
                arguments = bundleOf(KEY_TYPE to type)
            }
        }
    }
}

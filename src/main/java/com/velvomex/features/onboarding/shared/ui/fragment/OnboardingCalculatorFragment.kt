/*
 * Android screen for an onboarding net-worth calculator that passes every user input to
 * CalculatorPresenter and shows whatever the presenter pushes back through the CalculatorView
 * methods. The question comes from the fragment arguments in onCreate, before any view exists. The
 * binding exists from onCreateView until onDestroyView. Listeners are wired in onViewCreated, and
 * start, stop and detach are forwarded to the presenter in lifecycle order.
 */
package com.velvomex.features.onboarding.shared.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.velvomex.designcomponents.recyclerview.DiffAdapter
import com.velvomex.features.onboarding.shared.R
import com.velvomex.features.onboarding.shared.databinding.OnboardingFragmentCalculatorBinding
import com.velvomex.features.onboarding.shared.model.QuestionModel
import com.velvomex.features.onboarding.shared.ui.mvp.contract.CalculatorView
import com.velvomex.features.onboarding.shared.ui.mvp.presenter.CalculatorPresenter
import com.velvomex.features.onboarding.shared.utils.subscribe
import com.velvomex.mvp.ViewDelegate
import com.velvomex.mvp.ViewStore
import com.velvomex.utils.toTag
import dagger.hilt.android.AndroidEntryPoint
import java.math.BigInteger
import javax.inject.Inject

@AndroidEntryPoint
class OnboardingCalculatorFragment : Hilt_OnboardingCalculatorFragment(), CalculatorView {

    @Inject
    lateinit var presenter: CalculatorPresenter

    @Inject
    lateinit var diffAdapter: DiffAdapter
    /**
     * The binding is stored in a ViewStore and read through ViewDelegate, and it is assigned only
     * in onCreateView.
     */
    private val bindingHolder = ViewStore<OnboardingFragmentCalculatorBinding>()
    private var binding by ViewDelegate(bindingHolder)

    /**
     * Ui Events on View consumed
     */
    private fun onDoneClicked(view: View) {
        presenter.onDoneClick()
    }

    private fun onNextClicked(view: View) {
        presenter.onNextClick()
    }

    override fun setDoneVisible(isVisible: Boolean) {
        // GONE rather than INVISIBLE removes the label from layout, so it takes no space while
        // hidden.
        binding.doneTextView.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    override fun showNetWorth(netWorth: BigInteger) {
        // The BigInteger is passed as the format argument of the net-worth string resource.
        binding.netWorthTextView.text = getString(
            R.string.onboarding_calculator_net_worth_display,
            netWorth
        )
    }

    override fun setNextText(textRes: Int) {
        binding.nextButton.setText(textRes)
    }

    override fun setNextEnabled(isEnabled: Boolean) {
        binding.nextButton.isEnabled = isEnabled
    }

    override fun closeScreen() {
        // Closing goes through the activity's back handling instead of removing the fragment
        // directly.
        requireActivity().onBackPressed()
    }

    /**
     * Ui Events on View from Android Fragment lifecycle
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A "question" parcelable argument is required, because a missing bundle or value throws
        // here, so every caller must supply it.
        presenter.setQuestion(requireArguments().getParcelable<QuestionModel>("question")!!)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = OnboardingFragmentCalculatorBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // The presenter is detached before super runs, so it stops driving the view before the
        // view is torn down.
        presenter.detachView()
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        presenter.onStart()
    }

    override fun onStop() {
        // The presenter stops before super.onStop, mirroring onStart, where it starts after super.
        presenter.onStop()
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        /**
         * View Events
         */
        binding.doneButton.setOnClickListener { onDoneClicked(it) }
        binding.nextButton.setOnClickListener { onNextClicked(it) }
        binding.cashTextInput.subscribe { presenter.onCashChanged(it) }
        binding.assetsTextInput.subscribe { presenter.onAssetsChanged(it) }
        binding.debtsTextInput.subscribe { presenter.onDebtsChanged(it) }
        // Attaching comes last, so any view calls the presenter makes on attach find the binding
        // and all listeners already in place.
        presenter.attachView(this)
    }

    companion object {
        private val TAG = OnboardingCalculatorFragment::class.toTag()
    }
}

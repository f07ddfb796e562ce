/*
 * Amount entry screen that sends keypad digits, backspace presses and the continue tap to
 * AmountEntryPresenter. The presenter drives the screen through the AddMoneyDetailsView calls,
 * which put text in the labels and enable the continue button. The fragment's onStart calls the
 * presenter's onStart, its onStop calls the presenter's onDestroy, and its onDestroyView calls the
 * presenter's onStop.
 */
package com.velvomex.flows.addmoney.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.velvomex.designcomponents.views.AutoStashButtonListener
import com.velvomex.designcomponents.views.PinKeypadListener
import com.velvomex.flows.addmoney.databinding.AddMoneyBinding
import com.velvomex.flows.addmoney.ui.mvp.contract.AddMoneyDetailsView
import com.velvomex.flows.addmoney.ui.mvp.presenter.AmountEntryPresenter
import com.velvomex.ui.core.extensions.FragmentViewProperty
import com.velvomex.utils.getKClassName
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The screen where the details of an add money request are input.
 */
@AndroidEntryPoint
class AmountEntryFragment
    : Hilt_AmountEntryFragment(),
        AddMoneyDetailsView,
        PinKeypadListener,
        AutoStashButtonListener {

    companion object {

        /**
         * [String] tag used to identify this fragment class
         */
        val TAG: String = getKClassName(AmountEntryFragment::class)

        /**
         * Create a new instance of this fragment
         */
        fun newInstance(): AmountEntryFragment = AmountEntryFragment()
    }

    @Inject
    internal lateinit var presenter: AmountEntryPresenter

    // The binding is held through FragmentViewProperty, starting from null, and it is assigned in
    // onCreateView before any other method reads it.
    private var binding: AddMoneyBinding by FragmentViewProperty(null)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = AddMoneyBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        presenter.onStop()
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        presenter.onStart()
    }

    // The presenter's onDestroy runs on every stop, so one start and stop cycle can repeat while
    // the view is still alive.
    override fun onStop() {
        presenter.onDestroy()
        super.onStop()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        // The header acts as the keypad: this fragment receives its digit, backspace and
        // auto-stash callbacks, and its extra views are hidden.
        with(binding.header.root) {
            setAutoStashButtonListener(this@AmountEntryFragment)
            listener = this@AmountEntryFragment
            hideExtraViews()
        }

        binding.continueButton.setOnClickListener { presenter.onContinueClicked() }
        // The view is bound last, after the listeners and the continue handler are in place, so
        // presenter calls made during binding find a fully wired screen.
        presenter.bindView(this)
    }

    override fun onDigit(numberPressed: String?) {
        // A null digit is dropped and never reaches the presenter.
        numberPressed?.let { presenter.onDigitEntered(it) }
    }

    override fun onBackspace() {
        presenter.onDeleteClicked()
    }

    override fun onAutoStashClick() {
        // do nothing
    }

    override fun showHint(sourceName: CharSequence) {
        // The hint text is written to the amount label, not to a separate hint view.
        binding.amountLabel.text = sourceName
    }

    override fun showTitle(amount: CharSequence) {
        // The title goes into limitText and the subtitle goes into noteText, whatever the
        // parameter names suggest.
        binding.limitText.text = amount
    }

    override fun showSubtitle(destinationName: CharSequence) {
        binding.noteText.text = destinationName
    }

    override fun showMessage(amount: String) {
        binding.balanceText.text = amount
    }

    override fun setVisible(isEnabled: Boolean) {
        // This changes whether the continue button is enabled, not whether it is visible.
        binding.continueButton.isEnabled = isEnabled
    }
}

/*
 * Hosts the amount-entry step of a sale. Keypad digit and backspace presses go straight to the
 * injected presenter, and the action button calls onContinue. The presenter answers through the
 * toolbar view contract, and each setter writes the text of one view in the binding. The view is
 * attached to the presenter at the end of onViewCreated, after the keypad listener and the button
 * click are in place.
 */
package com.velvomex.features.invest.sell.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.velvomex.designcomponents.views.PinKeypadListener
import com.velvomex.features.invest.sell.databinding.SellContentBinding as InvestSellFragmentTransactionBinding
import com.velvomex.features.invest.sell.ui.mvp.contract.TransactionSellToolbarView
import com.velvomex.features.invest.sell.ui.mvp.presenter.TransactionSellPresenter
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty
import com.velvomex.utils.getKClassName
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class TransactionSellFragment :
    Hilt_TransactionSellFragment(),
    TransactionSellToolbarView,
    PinKeypadListener {

    companion object Factory {
        val TAG: String = TransactionSellFragment::class.getKClassName()

        fun newInstance() = TransactionSellFragment()
    }

    @Inject internal lateinit var presenter: TransactionSellPresenter
    private val lifecycleHelper = DelegateHolder()
    private var binding: InvestSellFragmentTransactionBinding by LateInitProperty(lifecycleHelper)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = InvestSellFragmentTransactionBinding.inflate(inflater, container, false)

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

    override fun onStop() {
        presenter.onDestroy()
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Keypad events reach this fragment through PinKeypadListener; the keypad is configured
        // before presenter.attachView runs.
        binding.flowSection.keypad.listener = this
        binding.flowSection.keypad.hideExtraViews()
        binding.actionButton.setOnClickListener {
            presenter.onContinue()
        }
        presenter.attachView(this)
    }

    /**
     * The contract names do not match the view ids: setDescription fills titleText, setTitle fills
     * noteText, setSubtitle fills valueText and setHelperText fills detailText. Check the layout
     * before moving any text.
     */
    override fun setDescription(formattedAmount: CharSequence) {
        binding.titleText.text = formattedAmount
    }

    override fun setHelperText(formattedAmount: CharSequence) {
        binding.detailText.text = formattedAmount
    }

    override fun onBackspace() {
        presenter.onBackspace()
    }

    /**
     * A null digit is ignored, so onAmountEntered only ever gets a non-null string.
     */
    override fun onDigit(numberPressed: String?) {
        numberPressed?.let {
            presenter.onAmountEntered(it)
        }
    }

    override fun setSubtitle(subtitle: CharSequence) {
        binding.valueText.text = subtitle
    }

    override fun setTitle(title: CharSequence) {
        binding.noteText.text = title
    }

    /**
     * The footer text is the action button's label, not a separate view.
     */
    override fun setFooter(text: CharSequence) {
        binding.actionButton.text = text
    }
}

/*
 * Lets the user key in an amount on a StashKeypad and forwards every digit, backspace and continue
 * tap to CustodianAmountPresenter, which keeps the amount and replies through ErrorMessageView.
 * The fragment holds only amountTextView, which is set in onViewCreated. If showError were called
 * before then, it would throw UninitializedPropertyAccessException on that lateinit field.
 */
package com.velvomex.features.custodian.registration.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import com.velvomex.designcomponents.views.PinKeypadListener
import com.velvomex.designcomponents.views.StashKeypad
import com.velvomex.features.custodian.CustodianLayoutIds
import com.velvomex.features.custodian.CustodianViewIds
import com.velvomex.features.custodian.registration.ui.mvp.contract.ErrorMessageView
import com.velvomex.features.custodian.registration.ui.mvp.presenter.CustodianAmountPresenter
import com.velvomex.toolbar.NavigationIcon
import com.velvomex.toolbar.ToolbarBinderFactory
import com.velvomex.ui.core.alert.AlertModel
import com.velvomex.utils.ClassNameUtils
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class CustodianAmountFragment : Hilt_CustodianAmountFragment(), ErrorMessageView, PinKeypadListener {

    @Inject
    lateinit var presenter: CustodianAmountPresenter

    @Inject
    lateinit var toolbarBinderFactory: ToolbarBinderFactory

    private lateinit var amountTextView: TextView

    companion object {
        val TAG = ClassNameUtils.getClassName(CustodianAmountFragment::class.java)

        fun newInstance(): CustodianAmountFragment = CustodianAmountFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(CustodianLayoutIds.amountFragment, container, false)

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        val nextButton = view.findViewById<Button>(CustodianViewIds.amountNextButton)
        val keypad = view.findViewById<StashKeypad>(CustodianViewIds.amountKeypad)
        amountTextView = view.findViewById<TextView>(CustodianViewIds.amountText)

        nextButton.setOnClickListener { presenter.onContinue() }
        // The fragment itself is the keypad listener, so onDigit and onBackspace pass each key to
        // the presenter as it is pressed.
        keypad.listener = this
        presenter.attachView(this)
    }

    override fun onStart() {
        super.onStart()
        onEvent(toolbarBinderFactory.makeFlatIconAppBar(NavigationIcon.BACK))
        presenter.onStart()
    }

    override fun onDestroyView() {
        presenter.onStop()
        super.onDestroyView()
    }

    /**
     * presenter.onDestroy is called here on every stop, while presenter.onStop is called later
     * from onDestroyView.
     */
    override fun onStop() {
        presenter.onDestroy()
        super.onStop()
    }

    override fun showError(text: String) {
        // The error text replaces whatever amount the view was showing, and nothing in this
        // fragment puts the amount back.
        amountTextView.text = text
    }

    override fun onDigit(numberPressed: String) {
        presenter.onNumberPressed(numberPressed)
    }

    override fun onBackspace() {
        presenter.onDelete()
    }

    override fun showAlert(model: AlertModel) {
        alertUtils.showAlert(this, model)
    }
}

/*
 * Shows a celebration screen whose header text comes from
 * CustodianCelebrateAndMakeFirstInvestPresenter through HeaderOnlyView. A confirm button and a
 * skip button forward their taps to the presenter. The presenter is attached at the end of
 * onViewCreated and started in onStart. Its onDestroy is called on every stop, and its onStop when
 * the view is destroyed.
 */
package com.velvomex.features.custodian.registration.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import com.velvomex.features.custodian.CustodianLayoutIds
import com.velvomex.features.custodian.CustodianViewIds
import com.velvomex.features.custodian.registration.ui.mvp.contract.HeaderOnlyView
import com.velvomex.features.custodian.registration.ui.mvp.presenter.CustodianCelebrateAndMakeFirstInvestPresenter
import com.velvomex.utils.ClassNameUtils
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class CustodianCelebrateAndMakeFirstInvestFragment : Hilt_CustodianCelebrateAndMakeFirstInvestFragment(), HeaderOnlyView {
    @Inject
    internal lateinit var presenter: CustodianCelebrateAndMakeFirstInvestPresenter

    private lateinit var headerTextView: TextView
    private lateinit var confirmButton: Button
    /**
     * Both buttons are kept only so click listeners can be attached. The header is the only view
     * the presenter can change.
     */
    private lateinit var cancelButton: Button

    companion object {
        val TAG = ClassNameUtils.getClassName(CustodianCelebrateAndMakeFirstInvestFragment::class.java)

        fun newInstance() = CustodianCelebrateAndMakeFirstInvestFragment()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(CustodianLayoutIds.celebrateAndMakeFirstInvestFragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        headerTextView = view.findViewById<TextView>(CustodianViewIds.celebrateHeader)
        confirmButton = view.findViewById<Button>(CustodianViewIds.celebrateConfirmButton)
        cancelButton = view.findViewById<Button>(CustodianViewIds.celebrateCancelButton)

        confirmButton.setOnClickListener { presenter.onConfirm() }
        cancelButton.setOnClickListener { presenter.onSkip() }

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

    override fun setHeaderText(text: String?) {
        // A null header clears the text view, because TextView treats null text as empty.
        headerTextView.text = text
    }
}

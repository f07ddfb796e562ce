/*
 * Shows an auto-stash value proposition screen with a confirm and a skip control, and forwards
 * each tap to CustodianAutoStashValuePropPresenter. The presenter sets the header and message
 * through the SubtitleView methods once attachView has run at the end of onViewCreated. It can
 * also show or hide the disclosures text.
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
import com.velvomex.features.custodian.registration.ui.mvp.contract.SubtitleView
import com.velvomex.features.custodian.registration.ui.mvp.presenter.CustodianAutoStashValuePropPresenter
import com.velvomex.utils.ClassNameUtils
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class CustodianAutoStashValuePropFragment : Hilt_CustodianAutoStashValuePropFragment(), SubtitleView {
    @Inject
    internal lateinit var presenter: CustodianAutoStashValuePropPresenter

    private lateinit var headerTextView: TextView
    private lateinit var messageTextView: TextView
    private lateinit var disclosures: TextView
    private lateinit var confirmButton: Button
    /**
     * The cancel control is looked up as a TextView, so the layout may use any TextView subclass
     * for it, a Button included.
     */
    private lateinit var cancelButton: TextView

    companion object {
        val TAG = ClassNameUtils.getClassName(CustodianAutoStashValuePropFragment::class.java)

        fun newInstance() = CustodianAutoStashValuePropFragment()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(CustodianLayoutIds.autoStashValuePropFragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        headerTextView = view.findViewById<TextView>(CustodianViewIds.valuePropHeader)
        messageTextView = view.findViewById<TextView>(CustodianViewIds.valuePropMessage)
        disclosures = view.findViewById<TextView>(CustodianViewIds.valuePropDisclosures)
        confirmButton = view.findViewById<Button>(CustodianViewIds.valuePropConfirmButton)
        cancelButton = view.findViewById<TextView>(CustodianViewIds.valuePropCancelButton)

        confirmButton.setOnClickListener { presenter.onAddAutoStash() }
        cancelButton.setOnClickListener { presenter.onSkip() }
        presenter.attachView(this)
    }

    override fun onStart() {
        super.onStart()
        presenter.onStart()
    }

    /**
     * presenter.onDestroy runs on each stop, and presenter.onStop runs later, when the view is
     * destroyed.
     */
    override fun onStop() {
        presenter.onDestroy()
        super.onStop()
    }

    override fun onDestroyView() {
        presenter.onStop()
        super.onDestroyView()
    }

    override fun setHeaderText(text: String?) {
        headerTextView.text = text
    }

    override fun showSubtitle(text: String?) {
        messageTextView.text = text
    }

    /**
     * The flag controls only the disclosures text. True shows it, and false sets it to GONE so it
     * also gives up its layout space. Neither button is changed.
     */
    override fun setButtonEnabled(isVisible: Boolean) {
        disclosures.visibility = if (isVisible) View.VISIBLE else View.GONE
    }
}

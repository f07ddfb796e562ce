/*
 * Shows a header and two buttons for a reminder step, and serves as the HeaderBackView for
 * CustodianSsnReminderPresenter. The name passed to newInstance travels in the argument Bundle and
 * reaches the presenter in onCreate, so it is set before attachView runs in onViewCreated. The
 * presenter then fills the header through setHeaderText. Continue and nevermind clicks go straight
 * to the presenter, and finish closes the whole hosting activity.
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
import com.velvomex.features.custodian.registration.ui.mvp.contract.HeaderBackView
import com.velvomex.features.custodian.registration.ui.mvp.presenter.CustodianSsnReminderPresenter
import com.velvomex.utils.ClassNameUtils
import javax.inject.Inject

class CustodianSsnReminderFragment :
    Hilt_CustodianSsnReminderFragment(),
    HeaderBackView {

    companion object Factory {
        val TAG = ClassNameUtils.getClassName(CustodianSsnReminderFragment::class.java)

        fun newInstance(name: String): CustodianSsnReminderFragment {
            // The "name" key must match the one read in onCreate.
            val bundle = Bundle().apply { putString("name", name) }
            return CustodianSsnReminderFragment().apply { arguments = bundle }
        }

        fun getTag(): String =
            TAG
    }

    @Inject
    internal lateinit var presenter: CustodianSsnReminderPresenter

    /**
     * Must be bound before attachView, because the presenter may call setHeaderText as soon as it
     * is attached.
     */
    private lateinit var headerTextView: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Throws if the Bundle or the name is missing, so the fragment must be built through
        // newInstance.
        val userName: String = requireArguments().getString("name")!!
        presenter.setUserName(userName)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(
        CustodianLayoutIds.ssnReminderLayout,
        container,
        false
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        headerTextView = view.findViewById(CustodianViewIds.headerTextView)
        val skipButton = view.findViewById<Button>(CustodianViewIds.nevermindButton)
        // The continue button is wired inline and no reference to it is kept.
        view.findViewById<Button>(CustodianViewIds.continueButton).setOnClickListener {
            presenter.onContinueClick()
        }
        skipButton.setOnClickListener { presenter.onNevermindClick() }

        presenter.attachView(this)
    }

    override fun setHeaderText(text: String) {
        headerTextView.text = text
    }

    override fun finish() {
        // Ends the whole activity rather than just popping this fragment; requireActivity throws
        // if the fragment is detached.
        requireActivity().finish()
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
}

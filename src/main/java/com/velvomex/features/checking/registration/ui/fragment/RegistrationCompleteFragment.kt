/*
 * Shows one body text from RegistrationCompletePresenter on the registration_notice layout, with a
 * single continue button whose tap goes to presenter.onContinueClicked. The button label is fixed
 * and the secondary button hidden in onViewCreated before attachView, so the presenter only
 * supplies the body through showText.
 */
package com.velvomex.features.checking.registration.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import com.velvomex.app.R
import com.velvomex.base.resources.CommonStrings
import com.velvomex.features.checking.registration.ui.mvp.contract.RegistrationTitleView
import com.velvomex.features.checking.registration.ui.mvp.presenter.RegistrationCompletePresenter
import com.velvomex.utils.getKClassName

/**
 * The screen money movement returns to once the new account is funded (it stood only as its
 * Hilt base, injector and members): the presenter's text and a continue button that completes the
 * registration.
 */
class RegistrationCompleteFragment : Hilt_RegistrationCompleteFragment(), RegistrationTitleView {

    lateinit var presenter: RegistrationCompletePresenter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.registration_notice, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The label comes from CommonStrings here rather than from the presenter.
        view.findViewById<Button>(R.id.registration_notice_primary).apply {
            setText(CommonStrings.continueButton)
            setOnClickListener { presenter.onContinueClicked() }
        }
        // GONE also removes the secondary button from layout, so it takes no space under the
        // primary one.
        view.findViewById<View>(R.id.registration_notice_secondary).visibility = View.GONE
        presenter.attachView(this)
    }

    override fun onStart() {
        super.onStart()
        presenter.onStart()
    }

    override fun onDestroyView() {
        presenter.onDestroy()
        super.onDestroyView()
    }

    override fun showText(charSequence: CharSequence) {
        // A CharSequence keeps any spans, so styled text from the presenter shows as styled.
        // requireView throws when there is no view.
        requireView().findViewById<TextView>(R.id.registration_notice_body).text = charSequence
    }

    companion object {
        val tag = RegistrationCompleteFragment::class.getKClassName()

        fun newInstance() = RegistrationCompleteFragment()
    }
}

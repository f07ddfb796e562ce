/*
 * Fills the shared registration_notice layout with content from InvalidNameAddressPresenter and
 * sends its two buttons' clicks back to it. onViewCreated sets the listeners and then attaches the
 * view. The presenter sets the picture, the texts and the button labels by resource id through the
 * RegistrationFieldDisplay methods, and can pass a WebViewModel for the router to open. The view
 * setup matches InvalidAddressFragment; only the presenter and contract types differ.
 */
package com.velvomex.features.checking.registration.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import com.velvomex.app.R
import com.velvomex.features.checking.registration.ui.mvp.contract.RegistrationFieldDisplay
import com.velvomex.features.checking.registration.ui.mvp.presenter.InvalidNameAddressPresenter
import com.velvomex.router.AppRouter
import com.velvomex.router.model.WebViewModel
import com.velvomex.utils.getKClassName

/**
 * The screen the review opens when the enrollment's name is refused (it stood only as its
 * Hilt base, injector and members): the presenter's picture and texts, its call to action (the
 * account info link) and its second button (enter the address again).
 */
class InvalidNameAddressFragment : Hilt_InvalidNameAddressFragment(), RegistrationFieldDisplay {

    /**
     * Both fields must be assigned before onViewCreated wires the buttons and before
     * showAccountInfo opens a link.
     */
    lateinit var presenter: InvalidNameAddressPresenter

    lateinit var router: AppRouter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.registration_notice, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A primary tap calls onContinueClicked, and a secondary tap calls onSecondaryCtaClicked.
        view.findViewById<Button>(R.id.registration_notice_primary).setOnClickListener { presenter.onContinueClicked() }
        view.findViewById<Button>(R.id.registration_notice_secondary).setOnClickListener { presenter.onSecondaryCtaClicked() }
        // Attaching comes after both listeners, so the buttons work as soon as content appears.
        presenter.attachView(this)
    }

    override fun onStart() {
        super.onStart()
        presenter.onStart()
    }

    override fun onDestroyView() {
        presenter.onStop()
        super.onDestroyView()
    }

    /**
     * Takes a drawable id for the notice image. requireView, used by each setter here, throws
     * IllegalStateException when the fragment has no view.
     */
    override fun showLabel(field: Int) = requireView().findViewById<ImageView>(R.id.registration_notice_image).setImageResource(field)

    /**
     * Sets the title text from a string resource id.
     */
    override fun showIcon(field: Int) = requireView().findViewById<TextView>(R.id.registration_notice_title).setText(field)

    override fun showMessage(field: Int) = requireView().findViewById<TextView>(R.id.registration_notice_body).setText(field)

    /**
     * Sets the subtitle from a string resource id.
     */
    override fun showSubtitleError(field: Int) = requireView().findViewById<TextView>(R.id.registration_notice_subtitle).setText(field)

    /**
     * Labels the primary button.
     */
    override fun showTitleError(field: Int) = requireView().findViewById<Button>(R.id.registration_notice_primary).setText(field)

    /**
     * Labels the secondary button.
     */
    override fun showHint(field: Int) = requireView().findViewById<Button>(R.id.registration_notice_secondary).setText(field)

    /**
     * Opens the presenter's link through the router. requireContext throws if the fragment is
     * detached.
     */
    override fun showAccountInfo(webViewModel: WebViewModel) = router.openResolvedLink(requireContext(), webViewModel)

    companion object {
        val tag = InvalidNameAddressFragment::class.getKClassName()

        fun newInstance() = InvalidNameAddressFragment()
    }
}

/*
 * Shows the email verification screen: a title, an HTML-formatted subtitle and one button, in one
 * of two states chosen by the presenter, showEmailPrompt or showResendPrompt. newInstance stores a
 * boolean in the arguments, and onCreate passes it to the presenter through setResponseReceived
 * before the view exists. The presenter is attached in onViewCreated. The binding lives in a
 * LateInitProperty tied to disposeBag: it is set in onCreateView and released in onDestroyView.
 * Each prompt replaces the button's click listener, so a click runs the action of whichever state
 * was shown last.
 */
package com.velvomex.alnozo.settings.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.os.bundleOf
import com.velvomex.applegacy.StyleIds
import com.velvomex.applegacy.ViewIds
import com.velvomex.applegacy.databinding.LinearButtonTextsBinding
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty
import com.velvomex.alnozo.settings.ui.mvp.contract.EmailVerifyView
import com.velvomex.alnozo.settings.ui.mvp.presenter.EmailVerifyPresenter
import com.velvomex.theme.assets.DrawableResources
import com.velvomex.utils.getKClassName
import com.velvomex.utils.span.SpanTextFormatter
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class EmailVerifyFragment : Hilt_EmailVerifyFragment(), EmailVerifyView {
    private val disposeBag = DelegateHolder()
    private val bindingProperty = LateInitProperty<LinearButtonTextsBinding>(disposeBag)
    private var binding: LinearButtonTextsBinding by bindingProperty

    @Inject lateinit var presenter: EmailVerifyPresenter

    @Inject lateinit var spanUtils: SpanTextFormatter

    companion object {
        private const val KEY_RESPONSE_RECEIVED = "resend_only"

        private val TAG = getKClassName(EmailVerifyFragment::class)
        fun getLogTag(): String = TAG

        fun newInstance(responseReceived: Boolean) =
            EmailVerifyFragment().apply {
                val arguments =
                    bundleOf(
                        KEY_RESPONSE_RECEIVED to responseReceived
                    )
                setArguments(arguments)
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // getBoolean returns false when the key is missing, so a fragment created without
        // newInstance passes false to the presenter.
        presenter.setResponseReceived(requireArguments().getBoolean(KEY_RESPONSE_RECEIVED))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment manager attaches the returned root.
        binding = LinearButtonTextsBinding.inflate(
            inflater,
            container,
            false,
        )

        return binding.root
    }

    override fun onDestroyView() {
        // Releases the binding held by the delegate
        disposeBag.reset()
        presenter.onStop()
        super.onDestroyView()
    }

    override fun onStop() {
        // Presenter teardown runs on stop, paired with onStart, which starts the presenter again.
        presenter.onDestroy()

        super.onStop()
    }

    override fun onStart() {
        super.onStart()
        presenter.onStart()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(
            view,
            savedInstanceState
        )
        presenter.attachView(this)
    }

    /**
     * Besides this fragment's layout, this state also changes the hosting activity's toolbar icon
     * and title, found by id. The activity must contain both views, or the calls on the lookup
     * results throw.
     */
    override fun showEmailPrompt(email: String) {
        requireActivity().findViewById<Toolbar>(ViewIds.toolbar)
            .setNavigationIcon(DrawableResources.navigationIcon)
        requireActivity().findViewById<TextView>(ViewIds.toolbarTitle).setText(StyleIds.emailVerifyScreenTitle)
        binding.titleView.setText(StyleIds.emailVerifyTitle)
        // The email is substituted into the message resource as a format argument, and
        // htmlToSpanned then turns the string's markup into styled text.
        binding.subtitleView.setText(
            spanUtils.htmlToSpanned(
                getString(
                    StyleIds.emailVerifyMessage,
                    email
                )
            )
        )
        binding.primaryButton.setText(StyleIds.emailVerifyButton)
        // In this state a click asks the presenter to resend the verification email.
        binding.primaryButton.setOnClickListener { presenter.resendVerificationEmail() }
    }

    /**
     * Unlike showEmailPrompt, this state leaves the toolbar alone, so the icon and title keep
     * whatever values were set before.
     */
    override fun showResendPrompt(email: String) {
        binding.titleView.setText(StyleIds.emailResendTitle)
        binding.subtitleView.setText(
            spanUtils.htmlToSpanned(
                getString(
                    StyleIds.emailResendMessage,
                    email
                )
            )
        )
        binding.primaryButton.setText(StyleIds.emailResendButton)
        // In this state the button sends the presenter back through onInitialize instead of
        // resending directly.
        binding.primaryButton.setOnClickListener { presenter.onInitialize() }
    }
}

/*
 * Has no visible UI of its own. It passes the EmailVerificationCode from its arguments to
 * EmailVerifyCodePresenter and shows only the snackbars the presenter asks for. newInstance stores
 * the code, and onCreate reads it back before any view exists, so the presenter has it before
 * attachView runs in onViewCreated. The presenter is started in onStart and torn down in onStop.
 */
package com.velvomex.alnozo.settings.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.velvomex.router.userprofile.EmailVerificationCode
import com.velvomex.snackbar.model.SnackbarViewModel
import com.velvomex.snackbar.ui.SnackbarView
import com.velvomex.alnozo.settings.ui.mvp.contract.EmailVerifyCodeView
import com.velvomex.alnozo.settings.ui.mvp.presenter.EmailVerifyCodePresenter
import com.velvomex.utils.getKClassName
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class EmailVerifyCodeFragment : Hilt_EmailVerifyCodeFragment(), EmailVerifyCodeView {
    @Inject lateinit var presenter: EmailVerifyCodePresenter

    @Inject lateinit var snackbarView: SnackbarView

    companion object {
        private const val KEY_EMAIL_VERIFICATION_CODE = "email_verification_code"

        private val TAG = getKClassName(EmailVerifyCodeFragment::class)
        fun getLogTag(): String = TAG

        /**
         * bundleOf accepts only types a Bundle supports, and onCreate reads the value back with
         * getParcelable.
         */
        fun newInstance(emailVerificationCode: EmailVerificationCode) =
            EmailVerifyCodeFragment().apply {
                val arguments =
                    bundleOf(
                        KEY_EMAIL_VERIFICATION_CODE to emailVerificationCode
                    )
                setArguments(arguments)
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The !! throws if the fragment was created without newInstance, because nothing is then
        // stored under the key.
        presenter.onCodeChanged(requireArguments().getParcelable<EmailVerificationCode>(KEY_EMAIL_VERIFICATION_CODE)!!)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // An empty plain View is returned so that the fragment still has a view and onViewCreated
        // runs, which is where the presenter is attached.
        return View(activity)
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

    override fun renderSnackbar(model: SnackbarViewModel) {
        // The snackbar is shown on the hosting activity, because this fragment's own view is
        // empty.
        snackbarView.showSnackbar(requireActivity(), model)
    }
}

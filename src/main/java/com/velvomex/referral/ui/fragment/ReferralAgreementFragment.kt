/*
 * Shows a referral agreement page in a web view and reports agreement to an injected presenter.
 * onCreate reads the URL argument and gives it to the presenter. onViewCreated sets the web view's
 * user agent, hooks up the action button and attaches the view, and from then on the presenter can
 * call showLink or finish. The binding is held by a LateInitProperty registered with a
 * DelegateHolder that is reset in onDestroyView. The presenter's onStart and onDestroy run from
 * the fragment's onStart and onStop.
 */
package com.velvomex.referral.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty
import com.velvomex.referral.databinding.ReferralWebViewBinding
import com.velvomex.referral.ui.mvp.contract.ReferralLinkView
import com.velvomex.referral.ui.mvp.presenter.ReferralAgreementPresenter
import com.velvomex.utils.getKClassName
import com.velvomex.utils.http.UserAgentProvider
import dagger.hilt.android.AndroidEntryPoint
import java.net.URL
import javax.inject.Inject

@AndroidEntryPoint
class ReferralAgreementFragment : Hilt_ReferralAgreementFragment(), ReferralLinkView {

    @Inject
    lateinit var presenter: ReferralAgreementPresenter

    @Inject
    lateinit var userAgentUtil: UserAgentProvider

    private val disposables = DelegateHolder()
    private val bindingDelegate = LateInitProperty<ReferralWebViewBinding>(disposables)
    private var binding by bindingDelegate

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The "url" argument must be present and hold a java.net.URL, or the cast below throws.
        val url = requireArguments().getSerializable("url")
        presenter.setAgreementUrl(url as URL)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ReferralWebViewBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        disposables.reset()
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

        // The user agent is set before attachView, so any page the presenter loads through
        // showLink from then on is requested with it.
        binding.webView.settings.userAgentString = userAgentUtil.userAgent()
        binding.actionButton.setOnClickListener { onAgreeClicked() }
        presenter.attachView(this)
    }

    override fun showLink(url: URL) {
        binding.webView.loadUrl(url.toString())
    }

    /**
     * Finishes the hosting activity, not only this fragment.
     */
    override fun finish() = requireActivity().finish()

    private fun onAgreeClicked() {
        presenter.onAgreeClick()
    }

    companion object {
        val TAG = getKClassName(ReferralAgreementFragment::class)
    }
}

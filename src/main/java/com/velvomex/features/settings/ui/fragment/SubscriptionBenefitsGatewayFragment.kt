/*
 * A screen with no visible content of its own. It returns an empty View and leaves all work to its
 * injected presenter, which it attaches once the view exists and starts and stops along with the
 * fragment.
 */
package com.velvomex.features.settings.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.velvomex.features.settings.ui.mvp.contract.SubscriptionBenefitsGatewayContract
import com.velvomex.features.settings.ui.mvp.presenter.SubscriptionBenefitsGatewayPresenter
import com.velvomex.utils.LogTags
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class SubscriptionBenefitsGatewayFragment :
    Hilt_SubscriptionBenefitsGatewayFragment(),
    SubscriptionBenefitsGatewayContract {

    @Inject
    lateinit var presenter: SubscriptionBenefitsGatewayPresenter

    companion object {
        private val TAG = LogTags.getTag(SubscriptionBenefitsGatewayFragment::class)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // A bare View is enough because nothing is laid out here; the presenter acts through the
        // contract instead.
        return View(context)
    }

    override fun onStart() {
        super.onStart()
        presenter.onStart()
    }

    override fun onStop() {
        presenter.onStop()
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.attachView(this)
    }
}

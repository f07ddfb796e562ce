/*
 * Hosts the gateway presenter in a fragment whose whole UI is one empty View, so all behaviour
 * comes from the presenter. The fragment forwards its lifecycle to the presenter: it binds itself
 * once its view exists, passes on start and stop, and tears the presenter down when the view is
 * destroyed. The companion gives callers a factory method and a tag computed once from the class.
 */
package com.velvomex.features.checking.pinmanagement.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.velvomex.features.checking.pinmanagement.ui.mvp.contract.PinManagementScreenView
import com.velvomex.features.checking.pinmanagement.ui.mvp.presenter.PinManagementGatewayPresenter
import com.velvomex.utils.getKClassName
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Fragment without its own layout that hosts the pin management gateway presenter.
 */
@AndroidEntryPoint
class PinManagementGatewayFragment : Hilt_PinManagementGatewayFragment(),
    PinManagementScreenView {

    @Inject
    internal lateinit var presenter: PinManagementGatewayPresenter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // No layout is inflated; a bare View built from the context is enough to satisfy the
        // non-null return type.
        return View(context)
    }

    override fun onDestroyView() {
        presenter.onDestroy()
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        presenter.onStart()
    }

    override fun onStop() {
        // The presenter is stopped before super.onStop, and started after super.onStart, so it
        // only runs while the fragment is started.
        presenter.onStop()
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Binding waits until the view exists, and the fragment lifecycle runs this before
        // onStart.
        presenter.bindView(this)
    }

    companion object FACTORY {
        private val TAG = PinManagementGatewayFragment::class.getKClassName()

        val tag: String
            get() = TAG

        fun createFragment(): PinManagementGatewayFragment {
            return PinManagementGatewayFragment()
        }
    }
}

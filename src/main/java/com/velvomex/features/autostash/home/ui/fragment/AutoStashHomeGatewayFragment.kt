/*
 * Shows a blank view filled with the theme background colour while AutoStashHomeGatewayPresenter
 * loads the AutoStash home, and forwards lifecycle events to that presenter. The presenter gets
 * this fragment as its view once the view exists and starts its request on every onStart. On
 * onStop the presenter's onDestroy runs, disposing any request in flight, and onDestroyView later
 * runs the presenter's onStop.
 */
package com.velvomex.features.autostash.home.ui.fragment

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.velvomex.features.autostash.home.ui.mvp.contract.AutoStashHomeLoadingView
import com.velvomex.features.autostash.home.ui.mvp.presenter.AutoStashHomeGatewayPresenter
import com.velvomex.theme.ThemeAttributes
import com.velvomex.toolbar.ToolbarNavigationIconStyle
import com.velvomex.ui.core.extensions.resolveColorAttr
import com.velvomex.utils.getKClassName
import androidx.core.os.bundleOf
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * A fragment that shows a plain themed background while its presenter requests the AutoStash home.
 */
@AndroidEntryPoint
internal class AutoStashHomeGatewayFragment : Hilt_AutoStashHomeGatewayFragment(), AutoStashHomeLoadingView {

    @Inject
    lateinit var presenter: AutoStashHomeGatewayPresenter

    /**
     * No layout is inflated; a bare View painted with the resolved theme colour is the whole
     * screen.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return View(context).apply {
            background = ColorDrawable(requireActivity().resolveColorAttr(ThemeAttributes.backgroundColor))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Attached here, before onStart, so the request started there has a view to show its
        // progress on.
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

    companion object {
        val TAG = getKClassName(AutoStashHomeGatewayFragment::class)

        /**
         * The navigation icon style is stored in the fragment arguments under the key
         * nav_icon_style.
         */
        fun newInstance(navigationIconStyle: ToolbarNavigationIconStyle): AutoStashHomeGatewayFragment {
            val args = bundleOf("nav_icon_style" to navigationIconStyle)
            return AutoStashHomeGatewayFragment().apply { arguments = args }
        }
    }
}

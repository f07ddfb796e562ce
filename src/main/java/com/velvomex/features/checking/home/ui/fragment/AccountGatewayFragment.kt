/*
 * Hosts an AccountGatewayPresenter behind a blank view, with no layout of its own. The toolbar
 * navigation icon style passed to newInstance is read back from the arguments and handed to the
 * presenter. After that, the fragment attaches itself as the HomeView. Presenter start and stop
 * calls follow the fragment's start, stop and view-destroy callbacks.
 */
package com.velvomex.features.checking.home.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.velvomex.features.checking.home.ui.mvp.contract.HomeView
import com.velvomex.features.checking.home.ui.mvp.presenter.AccountGatewayPresenter
import com.velvomex.toolbar.ToolbarNavigationIconStyle
import com.velvomex.utils.getKClassName
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class AccountGatewayFragment : Hilt_AccountGatewayFragment(), HomeView {

    companion object {
        val TAG = AccountGatewayFragment::class.getKClassName()
        fun getTag() = TAG

        /**
         * The style is stored under "nav_icon_style", and onViewCreated reads it back with the
         * same key. An instance created without newInstance has no arguments, so requireArguments
         * throws IllegalStateException.
         */
        fun newInstance(navigationIconStyle: ToolbarNavigationIconStyle) = AccountGatewayFragment()
            .apply {
                arguments = bundleOf(
                    "nav_icon_style" to navigationIconStyle
                )
            }
    }

    @Inject
    lateinit var presenter: AccountGatewayPresenter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // A bare View is returned, so the screen shows nothing of its own.
        return View(context)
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

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The icon style is set before attachView, so the presenter already holds it when it
        // receives the view.
        presenter.setNavigationIconStyle(requireArguments().getSerializable("nav_icon_style") as ToolbarNavigationIconStyle)
        presenter.attachView(this)
    }

}

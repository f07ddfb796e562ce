/*
 * Runs the entry step of the card replacement flow from a fragment that draws nothing.
 * onCreateView returns an empty View, and once the view exists the presenter is attached with this
 * fragment as its CardReplacementToolbarView. After that, the start, stop and view teardown
 * callbacks each notify the presenter.
 */
package com.velvomex.features.checking.cardreplacement.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.velvomex.features.checking.cardreplacement.ui.mvp.contract.CardReplacementToolbarView
import com.velvomex.features.checking.cardreplacement.ui.mvp.presenter.CardReplacementGatewayPresenter
import com.velvomex.utils.getKClassName
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Fragment that represents the entry point for the card replacement flow
 */
@AndroidEntryPoint
class CardReplacementGatewayFragment : Hilt_CardReplacementGatewayFragment(), CardReplacementToolbarView {

    /**
     * Hilt fills this in when the fragment is attached, before any of the view or lifecycle
     * callbacks below read it.
     */
    @Inject
    lateinit var presenter: CardReplacementGatewayPresenter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // no UI is required for the flow to function
        return View(context)
    }

    override fun onDestroyView() {
        presenter.onStop()
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        // super.onStart runs first, so the fragment is already started when the presenter reacts.
        presenter.onStart()
    }

    override fun onStop() {
        presenter.onDestroy()
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The presenter is attached only after the blank view from onCreateView exists.
        presenter.attachView(this)
    }

    companion object {
        private val LOG_TAG = getKClassName(CardReplacementGatewayFragment::class)

        /**
         * Used to properly instantiate the fragment
         *
         * @return The new instance of the fragment
         */
        fun newInstance(): CardReplacementGatewayFragment = CardReplacementGatewayFragment()

        /**
         * Returns the class name computed once into LOG_TAG.
         */
        fun getLogTag(): String = LOG_TAG
    }
}

/*
 * Shows a status screen with two animated vector images and one action button, driven by
 * ReOpenContentMoatUserPresenter through ContentMoatStatusView. Through those callbacks the
 * presenter sets the button label and handler and starts or stops both animations together. The
 * fragment itself only creates the binding, attaches the view and forwards lifecycle events.
 */
package com.velvomex.features.reopen.contentmoat.ui.fragment

import android.graphics.drawable.AnimatedVectorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import com.velvomex.features.reopen.contentmoat.databinding.ReopenContentMoatFragmentReopenContentMoatUserBinding
import com.velvomex.features.reopen.contentmoat.ui.mvp.contract.ContentMoatStatusView
import com.velvomex.features.reopen.contentmoat.ui.mvp.presenter.ReOpenContentMoatUserPresenter
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty
import com.velvomex.utils.getKClassName
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Fragment for the reopen content moat user screen.
 */
@AndroidEntryPoint
internal class ReOpenContentMoatUserFragment :
    Hilt_ReOpenContentMoatUserFragment(),
    ContentMoatStatusView {
    private val subscriptions = DelegateHolder()
    /**
     * Assigned in onCreateView; the drawable casts and button updates below rely on it and are
     * valid only while the view exists.
     */
    private var binding: ReopenContentMoatFragmentReopenContentMoatUserBinding by LateInitProperty(subscriptions)

    /**
     * The presenter for driving this view
     */
    @Inject
    lateinit var presenter: ReOpenContentMoatUserPresenter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = ReopenContentMoatFragmentReopenContentMoatUserBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // No listener is set here; the button's only handler comes from setClickAction.
        presenter.attachView(this)
    }

    override fun setClickAction(
        @StringRes stringId: Int,
        clickListener: () -> Unit,
    ) {
        // The label is taken from stringId and the listener is applied. A new call
        // replaces the earlier listener.
        binding.actionButton.setText(stringId)
        binding.actionButton.setOnClickListener { clickListener() }
    }

    /**
     * Both casts assume iconImage and logoImage carry AnimatedVectorDrawable drawables; any other
     * drawable type throws ClassCastException.
     */
    override fun showEmpty() {
        (binding.iconImage.drawable as AnimatedVectorDrawable).stop()
        (binding.logoImage.drawable as AnimatedVectorDrawable).stop()
    }

    /**
     * Both animations are started together; per Animatable, start has no effect on an animation
     * that is already running.
     */
    override fun showNetworkError() {
        (binding.iconImage.drawable as AnimatedVectorDrawable).start()
        (binding.logoImage.drawable as AnimatedVectorDrawable).start()
    }

    override fun onDestroyView() {
        // Order is delegate reset, then presenter teardown, then the framework's own
        // onDestroyView.
        subscriptions.reset()
        presenter.onDestroy()
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        // The presenter starts after super.onStart and stops before super.onStop, so it runs only
        // while the fragment is started.
        presenter.onStart()
    }

    override fun onStop() {
        presenter.onStop()
        super.onStop()
    }

    /**
     * The fragment factory for this fragment.
     */
    companion object {
        /**
         * Create a new instance of [ReOpenContentMoatUserFragment].
         */
        fun newInstance(): ReOpenContentMoatUserFragment = ReOpenContentMoatUserFragment()

        /**
         * The log tag.
         */
        val logTag: String = ReOpenContentMoatUserFragment::class.getKClassName()
    }
}

/*
 * Shows the card activation failure screen from CardActivationBinding and forwards taps on its
 * action button to the presenter's onContinue. It takes no arguments. The presenter is attached
 * when the view is created, started in onStart, sent onDestroy in onStop and onStop in
 * onDestroyView.
 */
package com.velvomex.features.checking.cardactivation.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.velvomex.features.checking.cardactivation.databinding.CardActivationBinding
import com.velvomex.features.checking.cardactivation.ui.mvp.contract.CardActivationToolbarView
import com.velvomex.features.checking.cardactivation.ui.mvp.presenter.CardActivationFailedPresenter
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty
import com.velvomex.utils.getKClassName
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class CardActivationFailedFragment : Hilt_CardActivationFailedFragment(),
    CardActivationToolbarView {

    companion object {

        val tag = CardActivationFailedFragment::class.getKClassName()

        fun newInstance() = CardActivationFailedFragment()
    }

    private val delegateHolder = DelegateHolder()

    private var binding: CardActivationBinding by LateInitProperty(delegateHolder)

    @Inject
    lateinit var presenter: CardActivationFailedPresenter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = CardActivationBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // Resets the holder behind binding before the presenter is told to stop, so binding is
        // tied to this view instance only.
        delegateHolder.reset()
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
        presenter.attachView(this)
        // Set after attachView, so a tap reaches a presenter that already has its view.
        binding.actionButton.setOnClickListener { presenter.onContinue() }
    }
}

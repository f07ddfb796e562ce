/*
 * Connects the promo landing presenter to its view. onCreate hands the presenter the promo code
 * from the arguments, and onViewCreated wires the list and the back callback before attaching the
 * presenter. onStart, onStop and onDestroyView forward the lifecycle. The presenter drives the
 * screen through the View methods: showItems fills the adapter, showOptionAction labels the
 * button, setNavigationClickListener arms back handling, retry leaves, and openLink and navigate
 * go to the router.
 */
package com.velvomex.features.onboarding.signup.main.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.annotation.StringRes
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import com.velvomex.android.recyclerview.Cell
import com.velvomex.android.recyclerview.DiffAdapter
import com.velvomex.appsflyer.PromotionCode
import com.velvomex.features.onboarding.signup.main.databinding.OnboardingFragmentRecyclerViewWithCtaBinding
import com.velvomex.features.onboarding.signup.main.ui.mvp.contract.OnboardingPromoLandingContract
import com.velvomex.features.onboarding.signup.main.ui.mvp.presenter.OnboardingPromoLandingPresenter
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty
import com.velvomex.router.AppRouter
import com.velvomex.router.model.WebViewModel
import com.velvomex.utils.KeyboardUtils
import com.velvomex.utils.getKClassName
import dagger.hilt.android.AndroidEntryPoint
import java.net.URI
import javax.inject.Inject

/**
 * Referral landing of the promo code in its arguments: the presenter's cells above a next button.
 * Back goes to the presenter's navigation listener, which leaves through retry.
 */
@AndroidEntryPoint
internal class OnboardingPromoLandingFragment : Hilt_OnboardingPromoLandingFragment(),
    OnboardingPromoLandingContract.View {

    /**
     * These are lateinit, so reading any of them before injection throws
     * UninitializedPropertyAccessException.
     */
    @Inject lateinit var presenter: OnboardingPromoLandingPresenter
    @Inject lateinit var viewUtils: KeyboardUtils
    @Inject lateinit var adapter: DiffAdapter
    @Inject lateinit var router: AppRouter

    private val bindingHolder = DelegateHolder()
    /**
     * Backed by bindingHolder through LateInitProperty; onDestroyView resets the holder after
     * telling the presenter.
     */
    private var binding: OnboardingFragmentRecyclerViewWithCtaBinding by LateInitProperty(bindingHolder)

    private var navigationClickListener: (() -> Unit)? = null

    /**
     * Enabled once a navigation listener is set; retry disables it so its back press leaves.
     */
    private val backCallback = object : OnBackPressedCallback(false) {
        // While enabled, this callback consumes the back press, so no later callback or default
        // back handling runs. With no listener set yet, the press does nothing.
        override fun handleOnBackPressed() {
            navigationClickListener?.invoke()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireArguments throws IllegalStateException when there are no arguments, and !! throws
        // if promo_code is absent; newInstance always sets it. The code reaches the presenter
        // before attach.
        presenter.onPromoCodeLoaded(requireArguments().getParcelable<PromotionCode>(PROMO_CODE_KEY)!!)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = OnboardingFragmentRecyclerViewWithCtaBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.listView.adapter = adapter
        binding.listView.layoutManager = LinearLayoutManager(context)
        // Tied to viewLifecycleOwner, so the callback is removed with each view and added again
        // for the next one.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backCallback)
        // Runs last, so the adapter and layout manager are set before the presenter can call
        // showItems.
        presenter.attach(this)
    }

    override fun onStart() {
        super.onStart()
        presenter.onStart()
    }

    override fun onStop() {
        presenter.onStop()
        super.onStop()
    }

    override fun onDestroyView() {
        presenter.onDestroy()
        bindingHolder.reset()
        super.onDestroyView()
    }

    override fun showItems(cells: List<Cell<*>>) {
        adapter.updateCells(cells)
    }

    override fun showOptionAction(@StringRes stringId: Int, clickListener: () -> Unit) {
        // Each call replaces the button's text and its click listener.
        with(binding.retryButton) {
            setText(stringId)
            setOnClickListener { clickListener() }
        }
    }

    override fun setNavigationClickListener(clickListener: () -> Unit) {
        navigationClickListener = clickListener
        backCallback.isEnabled = true
    }

    /**
     * Disabling the callback first makes the re-dispatched press skip navigationClickListener. The
     * press then reaches the next enabled callback or the default back handling.
     */
    override fun retry() {
        viewUtils.hideKeyboard(requireView())
        backCallback.isEnabled = false
        requireActivity().onBackPressedDispatcher.onBackPressed()
    }

    override fun openLink(uri: URI) {
        router.openPdfDocument(requireContext(), uri)
    }

    override fun navigate(model: WebViewModel) {
        router.openResolvedLink(requireContext(), model)
    }

    companion object factory {
        private const val PROMO_CODE_KEY = "promo_code"
        private val TAG = getKClassName(OnboardingPromoLandingFragment::class)

        fun newInstance(promoCode: PromotionCode): OnboardingPromoLandingFragment =
            OnboardingPromoLandingFragment().apply { arguments = bundleOf(PROMO_CODE_KEY to promoCode) }

        fun getTag(): String = TAG
    }
}

/*
 * Shows the trusted contact form as cells from OnboardingTrustedContactPresenter above one
 * call-to-action button, and carries out the presenter's view calls. New cell lists go to the
 * injected DiffAdapter, the presenter sets the button's label, click action and enabled state, and
 * bottom sheets are shown and dismissed in the child fragment manager. The binding exists only
 * from onCreateView to onDestroyView, and every binding access is null-safe, so calls that touch
 * it outside that span do nothing. The presenter is attached once the list is ready, is started
 * and stopped with the fragment, and is destroyed with the fragment rather than with its view.
 */
package com.velvomex.features.onboarding.signup.main.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.velvomex.android.components.layouts.bottomsheet.BottomSheetModel
import com.velvomex.android.recyclerview.Cell
import com.velvomex.android.recyclerview.DiffAdapter
import com.velvomex.base.resources.databinding.FragmentBaseRecyclerViewWithCtaBinding
import com.velvomex.features.bottomsheet.ui.mvp.view.BottomSheetDialogController
import com.velvomex.features.onboarding.signup.main.ui.mvp.contract.OnboardingBottomSheetView
import com.velvomex.features.onboarding.signup.main.ui.mvp.presenter.OnboardingTrustedContactPresenter
import com.velvomex.utils.KeyboardUtils
import com.velvomex.utils.getKClassName
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The trusted contact form: first name, last name and email cells over one submit button, which
 * the presenter enables once all three are filled.
 */
@AndroidEntryPoint
internal class OnboardingTrustedContactFragment : Hilt_OnboardingTrustedContactFragment(), OnboardingBottomSheetView {

    @Inject lateinit var adapter: DiffAdapter
    @Inject lateinit var bottomSheetDialogController: BottomSheetDialogController
    @Inject lateinit var keyboardUtils: KeyboardUtils
    @Inject lateinit var presenter: OnboardingTrustedContactPresenter

    /**
     * Assigned in onCreateView and cleared in onDestroyView so the fragment holds no destroyed
     * view; it is null outside that span.
     */
    private var binding: FragmentBaseRecyclerViewWithCtaBinding? = null

    companion object {
        val TAG = OnboardingTrustedContactFragment::class.getKClassName()

        fun newInstance() = OnboardingTrustedContactFragment()
    }

    /**
     * The presenter passes an untyped list that is cast to cells without a check, so an element of
     * another type fails only when the adapter reads it.
     */
    override fun showItems(item: List<*>) {
        @Suppress("UNCHECKED_CAST")
        adapter.updateCells(item as List<Cell<*>>)
    }

    override fun closeScreen() {
        adapter.refresh()
    }

    override fun showEmpty() {
        // requireView throws if this runs while the fragment has no view.
        keyboardUtils.hideKeyboard(requireView())
    }

    /**
     * The label is a string resource id, and each call replaces the previous click listener.
     */
    override fun setClickAction(id: Int, action: () -> Unit) {
        binding?.ctaButton?.setText(id)
        binding?.ctaButton?.setOnClickListener { action() }
    }

    override fun setProgressVisible(isVisible: Boolean) {
        // The button's enabled state follows the argument directly: true enables it and false
        // disables it.
        binding?.ctaButton?.isEnabled = isVisible
    }

    override fun setLayout(layout: BottomSheetModel) {
        bottomSheetDialogController.show(childFragmentManager, layout)
    }

    override fun dismiss() {
        bottomSheetDialogController.dismiss(childFragmentManager)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = FragmentBaseRecyclerViewWithCtaBinding.inflate(inflater, container, false).also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.recyclerView?.layoutManager = LinearLayoutManager(context)
        binding?.recyclerView?.adapter = adapter
        // The submit button stays disabled until the presenter reports all three fields filled.
        binding?.ctaButton?.isEnabled = false
        // Attached after the adapter is in place, so cells the presenter pushes at once have a
        // list to land in.
        presenter.attachView(this)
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
        binding = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        // The presenter is destroyed here, not in onDestroyView, so it outlives a view that is
        // recreated while the fragment stays; onViewCreated attaches it again.
        presenter.onDestroy()
        super.onDestroy()
    }
}

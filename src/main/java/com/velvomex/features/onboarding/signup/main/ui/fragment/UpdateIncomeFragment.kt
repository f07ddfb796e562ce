/*
 * Shows the household income question as presenter-supplied cells above a continue button, and
 * routes back presses to a listener that the presenter supplies. UpdateIncomePresenter drives it
 * through UpdateIncomeContract.View: it fills the list, labels the button, toggles it with show
 * and hide, and opens bottom sheets. It then leaves in one of three ways: through retry, by
 * finishing the activity in showLegalNotice, or by opening a link through the router. The binding
 * sits in a DelegateHolder that is reset in onDestroyView, and the presenter is destroyed there
 * too, so both live with the view rather than the fragment.
 */
package com.velvomex.features.onboarding.signup.main.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.annotation.StringRes
import androidx.recyclerview.widget.LinearLayoutManager
import com.velvomex.android.components.layouts.bottomsheet.BottomSheetModel
import com.velvomex.android.recyclerview.Cell
import com.velvomex.android.recyclerview.DiffAdapter
import com.velvomex.features.bottomsheet.ui.mvp.view.BottomSheetDialogController
import com.velvomex.features.onboarding.signup.main.databinding.OnboardingFragmentRecyclerViewWithCtaBinding
import com.velvomex.features.onboarding.signup.main.ui.mvp.contract.UpdateIncomeContract
import com.velvomex.features.onboarding.signup.main.ui.mvp.presenter.UpdateIncomePresenter
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty
import com.velvomex.router.AppRouter
import com.velvomex.router.model.WebViewModel
import com.velvomex.utils.KeyboardUtils
import com.velvomex.utils.getKClassName
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Household income question shown over the update-info loader: the answer cells above a continue
 * button, with the assistive sheet and the next-steps sheet shown through the bottom sheet.
 */
@AndroidEntryPoint
internal class UpdateIncomeFragment : Hilt_UpdateIncomeFragment(), UpdateIncomeContract.View {

    @Inject lateinit var presenter: UpdateIncomePresenter
    @Inject lateinit var keyboardUtils: KeyboardUtils
    @Inject lateinit var adapter: DiffAdapter
    @Inject lateinit var bottomSheetDialogController: BottomSheetDialogController
    @Inject lateinit var router: AppRouter

    private val bindingHolder = DelegateHolder()
    /**
     * Backed by bindingHolder, which onDestroyView resets. It is assigned in onCreateView before
     * any other member reads it.
     */
    private var binding: OnboardingFragmentRecyclerViewWithCtaBinding by LateInitProperty(bindingHolder)

    /**
     * Given by the presenter. Back presses call it while backCallback is enabled.
     */
    private var navigationClickListener: (() -> Unit)? = null

    /**
     * Enabled once a navigation listener is set; retry disables it so its back press leaves.
     */
    private val backCallback = object : OnBackPressedCallback(false) {
        // Runs only while the callback is enabled, and setNavigationClickListener and
        // showBackButton enable it only once a listener is present.
        override fun handleOnBackPressed() {
            navigationClickListener?.invoke()
        }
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
        // Registered against viewLifecycleOwner, so it is removed with the view, and a recreated
        // view adds the same callback again; it starts disabled.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backCallback)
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
        // The presenter is destroyed with the view here, before the binding is released, rather
        // than in onDestroy.
        presenter.onDestroy()
        bindingHolder.reset()
        super.onDestroyView()
    }

    override fun showItems(cells: List<Cell<*>>) {
        adapter.updateCells(cells)
    }

    override fun closeScreen() {
        adapter.refresh()
    }

    /**
     * Each call replaces the button's label and its click listener.
     */
    override fun showOptionAction(@StringRes title: Int, onOptionActionListener: () -> Unit) {
        with(binding.retryButton) {
            setText(title)
            setOnClickListener { onOptionActionListener() }
        }
    }

    override fun show() {
        binding.retryButton.isEnabled = false
    }

    override fun hide() {
        binding.retryButton.isEnabled = true
    }

    override fun setNavigationClickListener(navigationClickListener: () -> Unit) {
        this.navigationClickListener = navigationClickListener
        backCallback.isEnabled = true
    }

    override fun retry() {
        keyboardUtils.hideKeyboard(requireView())
        // Disabled first, because otherwise onBackPressed would dispatch straight back into this
        // callback and call the navigation listener instead of leaving.
        backCallback.isEnabled = false
        requireActivity().onBackPressedDispatcher.onBackPressed()
    }

    override fun setLayout(model: BottomSheetModel) {
        bottomSheetDialogController.show(childFragmentManager, model)
    }

    /**
     * Opens the question's assistive sheet; its CTA brings back the way out (showBackButton).
     */
    override fun showHelp() {
        presenter.onToolTipClick()
    }

    override fun showBackButton() {
        bottomSheetDialogController.dismiss(childFragmentManager)
        // After the sheet closes, back handling is restored only if a navigation listener has been
        // set; otherwise back presses go to the activity.
        backCallback.isEnabled = navigationClickListener != null
    }

    /**
     * The account is opened from the next-steps sheet: the sheet closes and the update leaves.
     */
    override fun showLegalNotice() {
        bottomSheetDialogController.dismiss(childFragmentManager)
        requireActivity().finish()
    }

    override fun navigate(model: WebViewModel) {
        // requireContext throws if this runs while the fragment is detached.
        router.openResolvedLink(requireContext(), model)
    }

    companion object {
        val TAG = getKClassName(UpdateIncomeFragment::class)

        fun newInstance() = UpdateIncomeFragment()
    }
}

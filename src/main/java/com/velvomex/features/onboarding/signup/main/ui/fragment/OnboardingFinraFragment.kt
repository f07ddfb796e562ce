/*
 * Shows a list screen with a single call-to-action button, both driven by the presenter. The
 * injected DiffAdapter is bound to the RecyclerView with a vertical LinearLayoutManager before the
 * presenter is attached. After that, the presenter pushes cell models through showItems and sets
 * the button's label, click action and enabled state. Start, stop and destroy calls are passed on
 * to the presenter. The companion object offers a factory and the tag string for this class.
 */
package com.velvomex.features.onboarding.signup.main.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.velvomex.android.recyclerview.Cell
import com.velvomex.android.recyclerview.DiffAdapter
import com.velvomex.features.onboarding.signup.main.databinding.OnboardingFragmentRecyclerViewWithCtaBinding
import com.velvomex.features.onboarding.signup.main.ui.mvp.contract.OnboardingCtaView
import com.velvomex.features.onboarding.signup.main.ui.mvp.presenter.OnboardingFinraPresenter
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty
import com.velvomex.theme.ThemeAttributes
import com.velvomex.ui.core.extensions.resolveColorAttr
import com.velvomex.utils.KeyboardUtils
import com.velvomex.utils.getKClassName
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
internal class OnboardingFinraFragment : Hilt_OnboardingFinraFragment(), OnboardingCtaView {

    @Inject lateinit var presenter: OnboardingFinraPresenter
    @Inject lateinit var keyboardUtils: KeyboardUtils
    @Inject lateinit var adapter: DiffAdapter

    private val bindingHolder = DelegateHolder()
    private var binding: OnboardingFragmentRecyclerViewWithCtaBinding by LateInitProperty(bindingHolder)

    override fun setClickAction(
        @StringRes stringId: Int,
        clickListener: () -> Unit
    ) {
        // Label and listener are set together; a later call replaces both.
        with(binding.retryButton) {
            setText(stringId)
            setOnClickListener { clickListener() }
        }
    }

    override fun setButtonEnabled(enableButton: Boolean) {
        binding.retryButton.isEnabled = enableButton
    }

    override fun showEmpty() {
        keyboardUtils.hideKeyboard(requireView())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = OnboardingFragmentRecyclerViewWithCtaBinding.inflate(inflater, container, false)
        return binding.root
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
        presenter.onStop()
        super.onStop()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // The colour is resolved from the current context's theme attribute, so it follows the
        // active theme.
        view.setBackgroundColor(requireContext().resolveColorAttr(ThemeAttributes.backgroundColor))
        binding.listView.adapter = adapter
        binding.listView.layoutManager = LinearLayoutManager(context)
        // The adapter and layout manager are installed first, so items pushed during attach land
        // in a configured list.
        presenter.attachView(this)
    }

    override fun showItems(cellModels: List<*>) {
        // The cast is unchecked because of erasure, so the presenter must pass only Cell
        // instances; a wrong element fails later, when the adapter reads it, not here.
        @Suppress("UNCHECKED_CAST")
        adapter.updateCells(cellModels as List<Cell<*>>)
    }

    override fun closeScreen() {
        adapter.refresh()
    }

    override fun retry() {
        requireActivity().onBackPressed()
    }

    companion object {
        private val TAG = getKClassName(OnboardingFinraFragment::class)

        fun createFragment(): OnboardingFinraFragment {
            return OnboardingFinraFragment()
        }

        /**
         * Returns TAG, the value getKClassName gives for this class.
         */
        fun getTag(): String {
            return TAG
        }
    }
}

/*
 * Shows a value prop screen whose image, title, subtitle, body and optional secondary button are
 * pushed in by an injected presenter through the BadgeView callbacks. newInstance stores the
 * toolbar navigation icon style in the arguments under "nav_icon_style". onViewCreated reads that
 * style back and gives it to the presenter before attaching the view, so the presenter has the
 * style before it draws anything. The fragment's start and stop are passed on to the presenter.
 */
package com.velvomex.features.checking.home.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.View.INVISIBLE
import android.view.View.VISIBLE
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.core.os.bundleOf
import com.velvomex.features.checking.home.ui.mvp.contract.BadgeView
import com.velvomex.features.checking.home.ui.mvp.presenter.NotEligibleValuePropPresenter
import com.velvomex.features.valueprop.databinding.ValuePropFragmentBinding
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty
import com.velvomex.toolbar.ToolbarNavigationIconStyle
import com.velvomex.utils.getKClassName
import javax.inject.Inject

class NotEligibleValuePropFragment :
    Hilt_NotEligibleValuePropFragment(),
    BadgeView {

    @Inject
    lateinit var presenter: NotEligibleValuePropPresenter

    private val disposables = DelegateHolder()
    private var binding by LateInitProperty<ValuePropFragmentBinding>(disposables)

    override fun showBadgeCount(resourceId: Int) {
        binding.animationView.setImageResource(resourceId)
    }

    override fun showCounter(stringId: Int) {
        binding.bodyText.setText(stringId)
    }

    override fun showIndex(stringId: Int) {
        binding.titleText.setText(stringId)
    }

    override fun showLabel(text: CharSequence) {
        binding.subtitleText.text = text
    }

    /**
     * The button stays hidden until this is called. Each call replaces the text and the click
     * listener instead of adding another one.
     */
    override fun onAction(
        @StringRes stringId: Int,
        clickListener: () -> Unit
    ) {
        binding.secondaryButton.visibility = VISIBLE
        binding.secondaryButton.setText(stringId)
        binding.secondaryButton.setOnClickListener { clickListener() }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ValuePropFragmentBinding.inflate(inflater, container, false)
        // INVISIBLE rather than GONE keeps the button's space in the layout, so showing it later
        // does not shift the other views.
        binding.secondaryButton.visibility = INVISIBLE
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.run {
            // The key must match the one newInstance writes. If the fragment was made without
            // arguments, requireArguments throws, and a missing entry makes the cast throw.
            setNavigationIconStyle(requireArguments().getSerializable("nav_icon_style") as ToolbarNavigationIconStyle)
            attachView(this@NotEligibleValuePropFragment)
        }
    }

    override fun onDestroyView() {
        disposables.reset()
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

    companion object {
        val TAG = NotEligibleValuePropFragment::class.getKClassName()

        fun newInstance(
            navigationIconStyle: ToolbarNavigationIconStyle,
        ) = NotEligibleValuePropFragment().apply {
            arguments = bundleOf(
                "nav_icon_style" to navigationIconStyle
            )
        }
    }
}

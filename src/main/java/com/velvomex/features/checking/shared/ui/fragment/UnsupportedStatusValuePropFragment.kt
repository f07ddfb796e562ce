/*
 * Renders a value-prop layout for a presenter that uses it through CheckingMessageView.
 * newInstance puts a navigation icon style into the arguments. onViewCreated reads the style,
 * hands it to the presenter with setNavigationIconStyle and only then calls bindView. showProgress
 * writes the title, showIcon the body text and showErrorMessage the image, while onAction sets the
 * button label and click handler. The presenter is sent onStart in onStart, onDestroy in onStop
 * and onStop in onDestroyView.
 */
package com.velvomex.features.checking.shared.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.velvomex.features.checking.shared.ui.mvp.contract.CheckingMessageView
import com.velvomex.features.checking.shared.ui.mvp.presenter.UnsupportedStatusValuePropPresenter
import com.velvomex.features.valueprop.databinding.ValuePropFragmentBinding
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty
import com.velvomex.toolbar.ToolbarNavigationIconStyle
import com.velvomex.utils.getKClassName
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class UnsupportedStatusValuePropFragment: Hilt_UnsupportedStatusValuePropFragment(),
    CheckingMessageView {
    @Inject
    lateinit var presenter: UnsupportedStatusValuePropPresenter
    private val disposables = DelegateHolder()
    private val bindingDelegate = LateInitProperty<ValuePropFragmentBinding>(disposables)

    private var binding: ValuePropFragmentBinding by bindingDelegate

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = ValuePropFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // The binding holder is reset before presenter.onStop runs.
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

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // requireArguments and the cast both fail when the fragment was not built by newInstance.
        presenter.setNavigationIconStyle(requireArguments().getSerializable(NAV_ICON_STYLE) as ToolbarNavigationIconStyle)
        presenter.bindView(this)
    }

    override fun showErrorMessage(resourceId: Int) {
        binding.animationView.setImageResource(resourceId)
    }

    override fun showIcon(stringId: Int) {
        binding.bodyText.setText(stringId)
    }

    override fun showProgress(stringId: Int) {
        binding.titleText.setText(stringId)
    }

    override fun onAction(stringId: Int, clickListener: () -> Unit) {
        // Each call overwrites the label and replaces the previous listener.
        binding.valuePropButton.setText(stringId)
        binding.valuePropButton.setOnClickListener { clickListener.invoke() }
    }

    companion object {
        private const val NAV_ICON_STYLE = "nav_icon_style"
        val TAG = UnsupportedStatusValuePropFragment::class.getKClassName()
        fun getTag() = TAG
        fun newInstance(
            navigationIconStyle: ToolbarNavigationIconStyle
        ) = UnsupportedStatusValuePropFragment().apply {
            // bundleOf stores the style as a Serializable, which getSerializable reads back.
            arguments = bundleOf(NAV_ICON_STYLE to navigationIconStyle)
        }
    }
}

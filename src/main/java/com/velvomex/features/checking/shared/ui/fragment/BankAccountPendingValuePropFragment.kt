/*
 * Renders a value-prop layout for a presenter that talks to it through CheckingActionView.
 * newInstance stores a navigation icon style in the arguments, and onViewCreated reads it back and
 * gives it to the presenter before bindView. Each view method writes one widget: showProgress sets
 * the title, showIcon the body text and showErrorMessage the image, while showContent hides the
 * button. The presenter gets onStart from onStart, onDestroy from onStop and onStop from
 * onDestroyView.
 */
package com.velvomex.features.checking.shared.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.velvomex.features.checking.shared.ui.mvp.contract.CheckingActionView
import com.velvomex.features.checking.shared.ui.mvp.presenter.BankAccountPendingValuePropPresenter
import com.velvomex.features.valueprop.databinding.ValuePropFragmentBinding
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty
import com.velvomex.toolbar.ToolbarNavigationIconStyle
import com.velvomex.utils.getKClassName
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class BankAccountPendingValuePropFragment: Hilt_BankAccountPendingValuePropFragment(),
    CheckingActionView {
    @Inject lateinit var presenter: BankAccountPendingValuePropPresenter

    private val disposables = DelegateHolder()
    private val bindingDelegate = LateInitProperty<ValuePropFragmentBinding>(disposables)

    private var binding: ValuePropFragmentBinding by bindingDelegate

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding must be set here, because onViewCreated and every view method read it
        // afterwards.
        binding = ValuePropFragmentBinding.inflate(inflater, container, false)
        return binding.root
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

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // requireArguments throws when the fragment was built without arguments, and the cast
        // fails if the key is absent, so create this fragment through newInstance.
        presenter.bindNavigationIconStyle(requireArguments().getSerializable(NAV_ICON_STYLE) as ToolbarNavigationIconStyle)
        presenter.bindView(this)
    }

    override fun showContent() {
        // GONE also removes the button's layout space, unlike INVISIBLE.
        binding.valuePropButton.visibility = HIDDEN_VISIBILITY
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

    companion object {
        private const val NAV_ICON_STYLE = "nav_icon_style"
        private const val HIDDEN_VISIBILITY = View.GONE
        val TAG = BankAccountPendingValuePropFragment::class.getKClassName()
        fun getTag() = TAG
        fun newInstance(
            navigationIconStyle: ToolbarNavigationIconStyle
        ) = BankAccountPendingValuePropFragment().apply {
            // The style goes in as a Serializable, which matches the getSerializable read in
            // onViewCreated.
            arguments = bundleOf(NAV_ICON_STYLE to navigationIconStyle)
        }
    }
}

/*
 * Shows the rejected-account screen as an icon, a title and a subtitle. The presenter fills these
 * in through the MessageView callbacks. The view binding is created in onCreateView and held
 * through a LateInitProperty tied to a DelegateHolder, and that holder is reset in onDestroyView.
 * As in the gateway fragment, the toolbar navigation icon style travels through the fragment
 * arguments to the presenter before the fragment attaches itself as the view.
 */
package com.velvomex.features.checking.home.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.velvomex.features.checking.home.databinding.CheckingAccountRejectedValuePropFragmentBinding
import com.velvomex.features.checking.home.ui.mvp.contract.MessageView
import com.velvomex.features.checking.home.ui.mvp.presenter.AccountRejectedValuePropPresenter
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty
import com.velvomex.toolbar.ToolbarNavigationIconStyle
import com.velvomex.utils.getKClassName
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class AccountRejectedValuePropFragment : Hilt_AccountRejectedValuePropFragment(), MessageView {

    companion object {
        val TAG = AccountRejectedValuePropFragment::class.getKClassName()
        fun getTag() = TAG

        /**
         * The navigation icon style is stored under "nav_icon_style", the key that onViewCreated
         * reads back. Other ways of creating this fragment leave the arguments empty and make
         * requireArguments throw.
         */
        fun newInstance(navigationIconStyle: ToolbarNavigationIconStyle) =
            AccountRejectedValuePropFragment()
                .apply {
                    arguments = bundleOf(
                        "nav_icon_style" to navigationIconStyle
                    )
                }
    }

    @Inject
    lateinit var presenter: AccountRejectedValuePropPresenter

    private val delegateHolder = DelegateHolder()
    /**
     * Binding is assigned only in onCreateView. The show methods below therefore depend on the
     * presenter calling them while the view exists, between onCreateView and onDestroyView.
     */
    private var binding: CheckingAccountRejectedValuePropFragmentBinding by LateInitProperty(delegateHolder)

    /**
     * Puts the given drawable resource id into iconImage.
     */
    override fun showCount(resourceId: Int) {
        binding.iconImage.setImageResource(resourceId)
    }

    override fun showTitle(text: CharSequence) {
        binding.titleText.text = text
    }

    override fun showSubtitle(text: CharSequence) {
        binding.subtitleText.text = text
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = CheckingAccountRejectedValuePropFragmentBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onDestroyView() {
        // The binding holder is reset before the presenter call and before super.onDestroyView.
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
        // Same argument key as newInstance. The style is set before attachView, so the presenter
        // has it when the view is attached.
        presenter.setNavigationIconStyle(requireArguments().getSerializable("nav_icon_style") as ToolbarNavigationIconStyle)
        presenter.attachView(this)
    }

}

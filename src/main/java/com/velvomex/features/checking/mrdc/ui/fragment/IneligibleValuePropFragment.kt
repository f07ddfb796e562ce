/*
 * Inflates MrdcButtonsBinding and lets IneligibleValuePropPresenter fill it through the
 * DepositAmountView calls. The icon, title, message, primary button and options menu are each set
 * only when the presenter asks. The presenter is attached once the binding exists and gets onStart
 * on each start. It is detached in onDestroyView, and no stop or destroy call is passed to it.
 */
package com.velvomex.features.checking.mrdc.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.core.view.MenuProvider
import com.velvomex.base.util.HelpDialogLauncher
import com.velvomex.features.checking.mrdc.databinding.MrdcButtonsBinding
import com.velvomex.features.checking.mrdc.ui.mvp.contract.DepositAmountView
import com.velvomex.features.checking.mrdc.ui.mvp.presenter.IneligibleValuePropPresenter
import com.velvomex.ui.core.viewmodel.Cta
import com.velvomex.ui.core.viewmodel.bindCta
import com.velvomex.utils.getKClassName
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Tells a customer whose account may not deposit checks yet why, with the help menu and the button that ends the
 * flow.
 */
@AndroidEntryPoint
internal class IneligibleValuePropFragment : Hilt_IneligibleValuePropFragment(), DepositAmountView {

    companion object Factory {
        val tag: String = IneligibleValuePropFragment::class.getKClassName()

        fun newInstance() = IneligibleValuePropFragment()
    }

    @Inject
    lateinit var presenter: IneligibleValuePropPresenter

    @Inject
    lateinit var dialogLauncher: HelpDialogLauncher

    private lateinit var binding: MrdcButtonsBinding

    /**
     * The binding is stored before the view is returned, so every later view call writes into this
     * view's widgets.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        MrdcButtonsBinding.inflate(inflater, container, false).also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.attachView(this)
    }

    override fun onStart() {
        super.onStart()
        presenter.onStart()
    }

    override fun onDestroyView() {
        presenter.detachView()
        super.onDestroyView()
    }

    override fun showIcon(drawable: Int) {
        // The icon is set with setImageResource, so drawable must be a drawable resource id.
        binding.closeIcon.setImageResource(drawable)
    }

    override fun showTitle(text: CharSequence) {
        binding.captionText.text = text
    }

    override fun showMessage(text: CharSequence) {
        binding.messageText.text = text
    }

    // The help menu item's action: the help dialog.
    override fun clearError() {
        dialogLauncher.showHelpDialog(requireContext(), childFragmentManager)
    }

    override fun showChoices(choices: Int, callback: (Any?) -> Any?) {
        // Each call registers one more provider tied to viewLifecycleOwner, so its items go away
        // with the view. choices is a menu resource inflated into the toolbar menu. A selection
        // counts as handled only when callback returns exactly Boolean true, so null, Unit or
        // false leave the item to the activity or to other providers.
        requireActivity().addMenuProvider(object : MenuProvider {
            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) = menuInflater.inflate(choices, menu)
            override fun onMenuItemSelected(menuItem: MenuItem) = callback(menuItem.itemId) == true
        }, viewLifecycleOwner)
    }

    override fun injectViewModel(cta: Cta) {
        binding.primaryButton.bindCta(cta)
    }
}

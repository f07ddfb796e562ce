/*
 * Builds a form-style screen through view binding, with an icon, subtitle, footer and two buttons
 * that CustodianTiersValuePropPresenter sets through the TextInputView callbacks. The binding is
 * held by a LateInitProperty registered with a DelegateHolder. The binding is assigned in
 * onCreateView, and onDestroyView resets the holder. The presenter is attached in onViewCreated,
 * after the binding exists. Button text and handlers are set only when the presenter calls
 * scheduleAction or setClickAction, and the options item asks the presenter to refresh.
 */
package com.velvomex.features.custodian.registration.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import com.velvomex.base.resources.IdResources
import com.velvomex.base.resources.StringResources
import com.velvomex.base.util.HelpDialogLauncher
import com.velvomex.features.custodian.databinding.CustodianFormBinding
import com.velvomex.features.custodian.registration.ui.mvp.contract.TextInputView
import com.velvomex.features.custodian.registration.ui.mvp.presenter.CustodianTiersValuePropPresenter
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty
import com.velvomex.utils.Defaults
import com.velvomex.utils.getKClassName
import javax.inject.Inject

class CustodianTiersValuePropFragment :
    Hilt_CustodianTiersValuePropFragment(),
    TextInputView {

    companion object Factory {
        val TAG = CustodianTiersValuePropFragment::class.getKClassName()

        fun newInstance(): CustodianTiersValuePropFragment =
            CustodianTiersValuePropFragment()

        fun getTag(): String =
            TAG
    }

    @Inject
    internal lateinit var presenter: CustodianTiersValuePropPresenter

    @Inject
    lateinit var inlineFunctions: Defaults

    @Inject
    lateinit var dialogLauncher: HelpDialogLauncher

    private val delegateHolder = DelegateHolder()

    /**
     * Reads and writes go through LateInitProperty tied to delegateHolder, and the value is
     * assigned in onCreateView.
     */
    private var binding: CustodianFormBinding by LateInitProperty<CustodianFormBinding>(delegateHolder)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Tell Android that this Fragment handles menu interactions (NOT the default behavior)
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds binding.root to the container
        // itself.
        binding = CustodianFormBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(
            StringResources.optionsMenu,
            menu
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.attachView(this)
    }

    override fun onStart() {
        super.onStart()
        presenter.onStart()
    }

    override fun onStop() {
        presenter.onDestroy()
        super.onStop()
    }

    override fun onDestroyView() {
        // The holder behind the binding is reset first, before the presenter callback and the base
        // teardown.
        delegateHolder.reset()
        presenter.onStop()
        super.onDestroyView()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean =
        when (item.itemId) {
            IdResources.optionsMenuItem -> {
                // the injected helper is only read here before the presenter call
                inlineFunctions
                presenter.refreshView()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }

    override fun showIconRes(icon: Int) {
        // icon is a drawable resource id.
        binding.iconImage.setImageResource(icon)
    }

    override fun showLabel(text: CharSequence) {
        binding.subtitleText.setText(text)
    }

    override fun showHint(text: CharSequence) {
        binding.footerText.setText(text)
    }

    override fun scheduleAction(text: Int, onClick: () -> Unit) {
        // text is a string resource id resolved with getString, which throws if the fragment has
        // no context.
        binding.secondaryButton.setText(getString(text))
        binding.secondaryButton.setOnClickListener { onClick() }
    }

    override fun setClickAction(text: Int, onClick: () -> Unit) {
        // Each call replaces the earlier label and listener on the primary button.
        binding.primaryButton.setText(getString(text))
        binding.primaryButton.setOnClickListener { onClick() }
    }

    override fun clearError() {
        // Shows the help dialog in the child fragment manager.
        dialogLauncher.showHelpDialog(
            context = requireContext(),
            fragmentManager = childFragmentManager
        )
    }
}

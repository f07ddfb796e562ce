/*
 * Shows one value-proposition screen in the account reopen flow and acts as the ReOpenTextView
 * that AccountReOpenValuePropPresenter drives. Views are inflated into a binding held through
 * LateInitProperty, and delegateHolder is reset when the view is destroyed. After onViewCreated
 * wires the continue and tertiary buttons, the fragment attaches itself to the presenter. The
 * presenter then pushes the icon, the texts and the button labels through the view methods. The
 * presenter can also request an options menu, and its logout item, including clicks on its custom
 * action view, ends in presenter.onLogoutClick.
 */
package com.velvomex.features.reopen.accountreopen.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import com.velvomex.features.reopen.accountreopen.AccountReOpenIds
import com.velvomex.features.reopen.accountreopen.databinding.AccountreopenFragmentAccountReopenValuePropBinding
import com.velvomex.features.reopen.accountreopen.ui.mvp.contract.ReOpenTextView
import com.velvomex.features.reopen.accountreopen.ui.mvp.presenter.AccountReOpenValuePropPresenter
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty
import com.velvomex.router.AppRouter
import com.velvomex.toolbar.ToolbarModelFactory
import com.velvomex.ui.core.extensions.setTextOrHide
import com.velvomex.utils.extension.returnTrueAfter
import com.velvomex.utils.getKClassName
import javax.inject.Inject

internal class AccountReOpenValuePropFragment :
    Hilt_AccountReOpenValuePropFragment(),
    ReOpenTextView {

    @Inject
    lateinit var presenter: AccountReOpenValuePropPresenter

    @Inject
    lateinit var toolbarModelFactory: ToolbarModelFactory

    @Inject
    lateinit var appRouter: AppRouter

    /**
     * Menu resource chosen by the presenter through setMessageResId; it stays 0 until then, and
     * onCreateOptionsMenu inflates whatever value it holds.
     */
    private var menuResId = 0

    private val delegateHolder = DelegateHolder()
    /**
     * Assigned in onCreateView and read by every view method, so presenter calls only work between
     * onCreateView and the reset of delegateHolder in onDestroyView.
     */
    private var binding: AccountreopenFragmentAccountReopenValuePropBinding by LateInitProperty(delegateHolder)

    override fun setTitleResId(resourceId: Int) = binding.iconImage.setImageResource(resourceId)

    override fun setTitle(text: CharSequence) = binding.bodyText.setText(text)

    override fun setMessageResId(menuId: Int) {
        // Enables the options menu so the host calls onCreateOptionsMenu, which reads the
        // menuResId stored on the next line.
        setHasOptionsMenu(true)
        menuResId = menuId
    }

    /**
     * Nullable text goes to the tertiary button, whose click is wired in onViewCreated to
     * presenter.onSecondaryClick.
     */
    override fun setMessage(text: CharSequence?) = setTextOrHide(binding.tertiaryCtaButton, text)

    override fun setButtonText(text: CharSequence) = setTextOrHide(binding.valuePropBody, text)

    override fun setSubtitle(text: CharSequence?) = setTextOrHide(binding.valuePropButton, text)

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(menuResId, menu)

        // The inflated menu must contain logoutMenuItem with an action view; the !! assertions
        // throw if either is absent.
        val item = menu.findItem(AccountReOpenIds.logoutMenuItem)
        // The item uses a custom action view, so its clicks are routed to the regular menu handler.
        item.actionView!!.setOnClickListener {
            onOptionsItemSelected(item!!)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = AccountreopenFragmentAccountReopenValuePropBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // Resets delegateHolder, which backs binding, before the presenter is notified; binding
        // must not be read after this point.
        delegateHolder.reset()
        presenter.onStop()
        super.onDestroyView()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == AccountReOpenIds.logoutMenuItem) {
            // The logout item is passed to presenter.onLogoutClick through returnTrueAfter; all
            // other items fall back to the default handling.
            returnTrueAfter(presenter::onLogoutClick)
        } else {
            super.onOptionsItemSelected(item)
        }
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
        binding.valuePropButton.setOnClickListener {
            presenter.onContinueClick()
        }
        binding.tertiaryCtaButton.setOnClickListener {
            presenter.onSecondaryClick()
        }
        // Attaching last means the binding and both click listeners already exist before the
        // presenter starts calling view methods.
        presenter.attachView(this)
    }

    companion object {
        /**
         * Takes no arguments; this fragment reads no fragment arguments, and all of its content
         * comes from the presenter.
         */
        fun newInstance() = AccountReOpenValuePropFragment()

        val TAG: String = getKClassName(AccountReOpenValuePropFragment::class)
    }
}

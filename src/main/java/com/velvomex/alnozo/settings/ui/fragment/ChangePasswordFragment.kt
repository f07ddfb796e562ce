/*
 * Shows the change-password form and passes user input to ChangePasswordFragmentPresenter. The
 * presenter calls back through the ChangePasswordView methods to register text listeners, show
 * field errors, toggle the progress bar and show alerts. The binding is created in onCreateView;
 * the presenter is attached in onViewCreated, started in onStart and torn down in onDestroyView.
 * Submitting happens either from the submit menu item or from the keyboard's send action, once the
 * presenter has registered an enter listener.
 */
package com.velvomex.alnozo.settings.ui.fragment

import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.core.view.isVisible
import com.velvomex.base.resources.MenuResources
import com.velvomex.applegacy.ViewIds
import com.velvomex.applegacy.databinding.CoordinatorFormBinding
import com.velvomex.alnozo.settings.ui.mvp.contract.ChangePasswordView
import com.velvomex.alnozo.settings.ui.mvp.presenter.ChangePasswordFragmentPresenter
import com.velvomex.ui.core.alert.AlertModel
import com.velvomex.ui.core.extensions.FragmentViewProperty
import com.velvomex.utils.KeyboardUtils
import com.velvomex.utils.getKClassName

class ChangePasswordFragment : Hilt_ChangePasswordFragment(),
    ChangePasswordView {

    /**
     * Must be set before onViewCreated, because attachView, onStart and onDestroyView all use it.
     */
    internal lateinit var presenter: ChangePasswordFragmentPresenter
    lateinit var keyboardUtils: KeyboardUtils

    /**
     * Assigned in onCreateView, so methods that read it must only run while the view exists.
     */
    private var binding: CoordinatorFormBinding by FragmentViewProperty(null)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this, onCreateOptionsMenu and onOptionsItemSelected are not called, and the
        // submit action would not appear.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = CoordinatorFormBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        presenter.onStart()
    }

    override fun onDestroyView() {
        presenter.apply {
            onDestroy()
            onStop()
        }
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Attached after super, so the binding from onCreateView exists when the presenter calls
        // back into it.
        presenter.attachView(this)
    }

    override fun setOnEnterListener(listener: () -> Unit) {
        binding.run {
            // setOnEditorActionListener replaces any earlier editor action listener on this field.
            passwordInput.setOnEditorActionListener { view, actionId, event ->
                onEnterPressed(listener, view, actionId, event)
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(MenuResources.change_password_menu, menu)
    }

    /**
     * Returns true to consume the submit item; any other id goes to the default handling.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean = when {
        item.itemId == ViewIds.action_submit -> {
                presenter.onSubmit()
                true
            }
        else -> super.onOptionsItemSelected(item)
    }

    override fun addNewPasswordTextListener(listener: (String) -> Unit) {
        binding.passwordInput.addTextChangedListener(
            NewPasswordTextWatcher(listener = listener)
        )
    }

    override fun addConfirmPasswordTextListener(listener: (String) -> Unit) {
        binding.emailInput.addTextChangedListener(
            ConfirmPasswordTextWatcher(listener = listener)
        )
    }

    override fun showNewPasswordError(text: String) {
        binding.emailLayout.error = text
    }

    override fun clearNewPasswordError() {
        binding.emailLayout.error = null
    }

    override fun showConfirmPasswordError(text: String) {
        binding.passwordLayout.error = text
    }

    override fun clearConfirmPasswordError() {
        binding.passwordLayout.error = null
    }

    override fun showAlert(model: AlertModel) {
        alertUtils.showAlert(this, model)
    }

    override fun hideDialog() {
        binding.progressBar.isVisible = true
    }

    override fun refresh() {
        binding.progressBar.isVisible = false
    }

    override fun retry() {
        requireView().let(keyboardUtils::hideKeyboard)
        requireActivity().onBackPressed()
    }


    companion object {
        /**
         * Computed once when the companion is initialised, and returned by getLogTag.
         */
        private val TAG = ChangePasswordFragment::class.getKClassName()

        fun newInstance(): ChangePasswordFragment {
            return ChangePasswordFragment()
        }

        fun getLogTag(): String {
            return TAG
        }

        /**
         * Ignores view and event. It returns true and calls the listener only for IME_ACTION_SEND.
         * With IME_ACTION_DONE, for example, it returns false without calling the listener, so the
         * editor's default handling runs.
         */
        private fun onEnterPressed(
            listener: () -> Unit,
            view: TextView?,
            actionId: Int,
            event: KeyEvent?
        ) =
            (actionId == EditorInfo.IME_ACTION_SEND).also {
                when (it) {
                    true -> listener.invoke()
                    false -> Unit
                }
            }
    }
}

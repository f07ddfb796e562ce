/*
 * Runs the reset-password screen: a list of cells plus a call-to-action button, both controlled by
 * an injected presenter. The reset token arrives in the arguments under the key token and goes to
 * the presenter in onCreate, before any view exists. onViewCreated binds the list and the button,
 * routes button clicks to onSubmit and only then attaches the view. Presenter callbacks land here:
 * showItems fills the adapter, showMessage sets the button text, showEmpty hides the keyboard and
 * closeScreen refreshes the whole adapter.
 */
package com.velvomex.common.account.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.velvomex.android.recyclerview.Cell
import com.velvomex.android.recyclerview.DiffAdapter
import com.velvomex.applegacy.ViewIds
import com.velvomex.base.resources.LayoutResources
import com.velvomex.common.account.ui.mvp.contract.ResetPasswordView
import com.velvomex.common.account.ui.mvp.presenter.ResetPasswordPresenter
import com.velvomex.router.userprofile.PasswordResetToken2
import com.velvomex.utils.ClassNameUtils
import com.velvomex.utils.KeyboardUtils
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * This class displays the Reset Password screen and handles displaying the proper views
 * based upon the {@link ResetPasswordPresenter} presenter actions
 */
@AndroidEntryPoint
class ResetPasswordFragment : Hilt_ResetPasswordFragment(), ResetPasswordView {
    companion object {
        val TAG = ClassNameUtils.getCanonicalName(ResetPasswordFragment::class.java)

        fun newInstance(resetToken: PasswordResetToken2): ResetPasswordFragment {
            val fragment = ResetPasswordFragment()
            // The token is stored under the same key that onCreate reads. Without it, onCreate
            // throws.
            fragment.arguments = bundleOf("token" to resetToken)
            return fragment
        }
    }

    @Inject
    lateinit var presenter: ResetPasswordPresenter

    @Inject
    lateinit var adapter: DiffAdapter

    @Inject
    lateinit var keyboardUtils: KeyboardUtils

    private lateinit var recyclerView: RecyclerView

    private lateinit var ctaButton: Button

    override fun showEmpty() {
        // requireView throws when no view exists, so this callback only works between onCreateView
        // and onDestroyView.
        keyboardUtils.hideKeyboard(requireView())
    }

    override fun showMessage(text: String) {
        // ctaButton is only set in onViewCreated. If this runs earlier, it throws for the unset
        // lateinit.
        ctaButton.text = text
    }

    override fun closeScreen() = adapter.notifyDataSetChanged()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val resetPasswordToken = requireArguments().getParcelable<PasswordResetToken2>("token")!!
        presenter.onTokenReceived(resetPasswordToken)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? =
            inflater.inflate(LayoutResources.fragment_reset_password, container, false)

    override fun onDestroyView() {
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

        recyclerView = view.findViewById(ViewIds.recyclerView)
        ctaButton = view.findViewById(ViewIds.ctaButton)

        with(recyclerView) {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = this@ResetPasswordFragment.adapter
        }

        ctaButton.setOnClickListener {
            presenter.onSubmit()
        }
        // The view is attached last, so both lateinit views and the click listener are in place
        // before the presenter can call back into this fragment.
        presenter.attachView(this)
    }

    override fun showItems(cellModels: List<*>) {
        // Drops any element that is not a Cell before the cells are diffed.
        adapter.updateCells(cellModels.filterIsInstance<Cell<*>>())
    }
}

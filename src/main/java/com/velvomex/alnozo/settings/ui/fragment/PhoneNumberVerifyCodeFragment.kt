/*
 * Receives a phone number and an auth method through its arguments and passes both to the
 * presenter in onCreate, before any view exists. Once onViewCreated has set up the list and the
 * action button, the presenter is attached and drives the screen through the view callbacks. Cell
 * lists go to the adapter, and the title and navigation icon are written into the host activity's
 * toolbar. The presenter is started in onStart; when the view goes away it is first destroyed and
 * then stopped.
 */
package com.velvomex.alnozo.settings.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import com.velvomex.android.recyclerview.CellModel
import com.velvomex.android.recyclerview.DiffAdapter
import com.velvomex.api.alnozo.model.verification.PhoneNumberAuthMethod
import com.velvomex.applegacy.ViewIds
import com.velvomex.applegacy.databinding.RecyclerButtonPanelBinding
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty
import com.velvomex.alnozo.settings.ui.model.PhoneNumberModel
import com.velvomex.alnozo.settings.ui.mvp.contract.PhoneNumberVerifyCodeView
import com.velvomex.alnozo.settings.ui.mvp.presenter.PhoneNumberVerifyCodePresenter
import com.velvomex.utils.KeyboardUtils
import com.velvomex.utils.getKClassName
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The code entry step of the phone verification: the cells from PhoneNumberVerifyCodePresenter
 * and a submit button, on the same form as PhoneNumberEditFragment.
 */
@AndroidEntryPoint
class PhoneNumberVerifyCodeFragment : Hilt_PhoneNumberVerifyCodeFragment(), PhoneNumberVerifyCodeView {
    private val disposeBag = DelegateHolder()
    private var binding: RecyclerButtonPanelBinding by LateInitProperty(disposeBag)

    @Inject lateinit var presenter: PhoneNumberVerifyCodePresenter
    @Inject lateinit var keyboardUtils: KeyboardUtils
    @Inject lateinit var adapter: DiffAdapter

    companion object {
        /**
         * These keys are shared by newInstance and onCreate. Changing one without the other makes
         * onCreate fail.
         */
        private const val KEY_PHONE_NUMBER = "phone_number"
        private const val KEY_AUTH_METHOD = "auth_method"

        val tag: String = getKClassName(PhoneNumberVerifyCodeFragment::class)

        fun newInstance(phoneNumber: PhoneNumberModel, authMethod: PhoneNumberAuthMethod) =
            PhoneNumberVerifyCodeFragment().apply {
                // Arguments survive recreation of the fragment, so onCreate can read them again
                // after a configuration change or a process restart.
                arguments = bundleOf(KEY_PHONE_NUMBER to phoneNumber, KEY_AUTH_METHOD to authMethod)
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireArguments throws IllegalStateException if the fragment was built without
        // newInstance and so has no arguments.
        val arguments = requireArguments()
        // The !! turns a missing phone number into a NullPointerException here, instead of letting
        // a null reach the presenter.
        presenter.updatePhoneNumber(arguments.getParcelable<PhoneNumberModel>(KEY_PHONE_NUMBER)!!)
        // A missing auth method fails at this cast, because casting null to a non-null Kotlin type
        // throws.
        presenter.updateAuthMethod(arguments.getSerializable(KEY_AUTH_METHOD) as PhoneNumberAuthMethod)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = RecyclerButtonPanelBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.itemList.adapter = adapter
        binding.itemList.layoutManager = LinearLayoutManager(context)
        // The click passes nothing along; what gets submitted is up to the presenter.
        binding.actionButton.setOnClickListener { presenter.onSubmitClick() }
        // Attached after the list and button exist, so presenter callbacks find them ready.
        presenter.attachView(this)
    }

    override fun onStart() {
        super.onStart()
        presenter.onStart()
    }

    override fun onDestroyView() {
        // The binding is released before the presenter is destroyed and then stopped.
        disposeBag.reset()
        presenter.onDestroy()
        presenter.onStop()
        super.onDestroyView()
    }

    override fun showItems(cellModels: List<*>) {
        // Non-CellModel entries are dropped. A list holding only strings reaches the adapter as an
        // empty list.
        adapter.updateCells(cellModels.filterIsInstance<CellModel>())
    }

    override fun closeScreen() {
        adapter.refresh()
    }

    override fun showEmpty() {
        keyboardUtils.hideKeyboard(requireView())
    }

    override fun setTitle(title: Int) {
        // Writes into a view owned by the host activity. requireActivity throws when the fragment
        // is detached. If the host layout has no TextView with this id, findViewById returns null
        // and setText throws.
        requireActivity().findViewById<TextView>(ViewIds.toolbarTitle).setText(title)
    }

    override fun setNavigationIcon(icon: Int) {
        // The icon is a drawable resource id. The host layout has to contain a Toolbar with this
        // id.
        requireActivity().findViewById<Toolbar>(ViewIds.toolbar).setNavigationIcon(icon)
    }
}

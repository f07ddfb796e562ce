/*
 * A citizenship verification screen that shows a list of cells from its presenter in a
 * RecyclerView, above a shared button bar, and can open a bottom sheet menu. The model travels in
 * the fragment arguments from newInstance to onCreate, which hands it to the presenter once per
 * fragment instance. onViewCreated builds the ButtonBarDelegate and list wiring and then attaches
 * the presenter. After that, the presenter pushes cell lists through showItems and drives the
 * buttons and sheet through the view methods. onDestroyView drops the delegate and binding, so
 * button-bar calls made without a view are ignored through the null-safe delegate.
 */
package com.velvomex.features.onboarding.signup.citizenship.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import com.velvomex.android.components.layouts.bottomsheet.BottomSheetModel
import com.velvomex.android.recyclerview.CellModel
import com.velvomex.android.recyclerview.DiffAdapter
import com.velvomex.features.bottomsheet.ui.mvp.view.BottomSheetDialogController
import com.velvomex.features.onboarding.shared.databinding.OnboardingFragmentRunwayRecyclerviewWithCtaBinding
import com.velvomex.features.onboarding.shared.ui.mvp.delegate.ButtonBarDelegate
import com.velvomex.features.onboarding.signup.citizenship.model.CitizenshipModel
import com.velvomex.features.onboarding.signup.citizenship.ui.mvp.contract.CitizenshipLoadingView
import com.velvomex.features.onboarding.signup.citizenship.ui.mvp.presenter.OnboardingCitizenshipVerificationPresenter
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty
import com.velvomex.theme.ThemeAttributes
import com.velvomex.ui.core.extensions.resolveColorAttr
import com.velvomex.utils.KeyboardUtils
import com.velvomex.utils.getKClassName
import com.velvomex.utils.ui.BackKeyHandler
import javax.inject.Inject

class OnboardingCitizenshipVerificationFragment :
    Hilt_OnboardingCitizenshipVerificationFragment(),
    CitizenshipLoadingView {

    companion object Factory {
        private val TAG: String = OnboardingCitizenshipVerificationFragment::class.getKClassName()

        fun newInstance(model: CitizenshipModel) = OnboardingCitizenshipVerificationFragment().apply {
            // The key "model" must match the one onCreate reads back; the model must be Parcelable
            // for getParcelable to return it.
            arguments = bundleOf("model" to model)
        }
    }

    // region Lifecycle
    @Inject
    lateinit var presenter: OnboardingCitizenshipVerificationPresenter

    @Inject
    lateinit var keyboardUtils: KeyboardUtils

    @Inject
    lateinit var adapter: DiffAdapter

    @Inject
    lateinit var bottomSheetMenu: BottomSheetDialogController

    private var delegate: ButtonBarDelegate? = null
    private val bindingLifecycle = DelegateHolder()
    /**
     * The binding is tied to bindingLifecycle, which onDestroyView resets, so each binding belongs
     * to one view lifetime.
     */
    private var binding: OnboardingFragmentRunwayRecyclerviewWithCtaBinding by LateInitProperty(bindingLifecycle)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireArguments throws if the fragment was created without arguments, and the !! throws
        // if "model" is absent, so the fragment has to be built through newInstance.
        presenter.onModelUpdated(requireArguments().getParcelable<CitizenshipModel>("model")!!)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = OnboardingFragmentRunwayRecyclerviewWithCtaBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.setBackgroundColor(requireContext().resolveColorAttr(ThemeAttributes.backgroundColor))
        // The delegate is rebuilt for each new view, because it holds that view.
        delegate = ButtonBarDelegate(view, requireActivity(), keyboardUtils, resources)
        binding.listView.adapter = adapter
        binding.listView.layoutManager = LinearLayoutManager(context)
        BackKeyHandler.attach(view, this)
        // The presenter is attached last, so the delegate and adapter are already in place for any
        // view call it makes while attaching.
        presenter.attachView(this)
    }

    override fun onStart() {
        super.onStart()
        presenter.onStart()
    }

    override fun onStop() {
        // The order is the reverse of onStart: the presenter stops before the fragment does.
        presenter.onStop()
        super.onStop()
    }

    override fun onDestroyView() {
        // The presenter is torn down here rather than in onDestroy, matching the attachView in
        // onViewCreated, so its lifetime follows the view's.
        bindingLifecycle.reset()
        delegate = null
        presenter.onDestroy()
        super.onDestroyView()
    }

    override fun onBackPressed(): Boolean = presenter.onBackPressed()

    override fun showItems(cellModels: List<*>) {
        // The cast is unchecked: elements are not checked here, so a non-CellModel entry only
        // fails when the adapter uses it.
        @Suppress("UNCHECKED_CAST")
        adapter.updateCells(cellModels as List<CellModel>)
    }
    // endregion

    override fun retry() {
        delegate?.retry()
    }

    override fun showSecondaryAction(clickListener: () -> Unit) {
        delegate?.showSecondaryAction { clickListener() }
    }

    override fun show() {
        delegate?.show()
    }

    override fun hide() {
        delegate?.hide()
    }

    override fun showOptionAction(@StringRes stringId: Int, clickListener: () -> Unit) {
        delegate?.showOptionAction(stringId, clickListener)
    }

    override fun setVisible(isVisible: Boolean) {
        delegate?.setVisible(isVisible)
    }

    override fun setLayout(model: BottomSheetModel) {
        // The sheet is hosted in childFragmentManager, the same manager that dismiss uses, so the
        // two calls act on the same sheet.
        bottomSheetMenu.show(childFragmentManager, model)
    }

    override fun dismiss() {
        bottomSheetMenu.dismiss(childFragmentManager)
    }

    override fun setLoading(isVisible: Boolean) {
        // The loading flag is passed straight through as button visibility, so true shows the
        // buttons.
        delegate?.setButtonsVisible(isVisible)
    }

    override fun closeScreen() {
        // Closing the screen here only asks the adapter to refresh; this method removes nothing
        // from the back stack.
        adapter.refresh()
    }
}

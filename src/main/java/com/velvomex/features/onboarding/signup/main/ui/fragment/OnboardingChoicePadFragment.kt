/*
 * Shows one onboarding question as a list of cells in a RecyclerView, with a button bar, an
 * optional toolbar menu and a bottom sheet. onCreate reads the question from the arguments and
 * gives it to the presenter. onViewCreated builds the button bar delegate, wires the adapter and
 * then attaches the presenter. onStart starts the presenter, and onStop calls its onDestroy, so
 * the two run again on each start and stop cycle. Most view callbacks forward to the delegate, the
 * DiffAdapter, the bottom sheet controller or the router. The delegate and the binding exist only
 * between onViewCreated and onDestroyView.
 */
package com.velvomex.features.onboarding.signup.main.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.velvomex.android.components.layouts.bottomsheet.BottomSheetModel
import com.velvomex.android.recyclerview.CellModel
import com.velvomex.android.recyclerview.DiffAdapter
import com.velvomex.features.bottomsheet.ui.mvp.view.BottomSheetDialogController
import com.velvomex.features.onboarding.shared.model.QuestionModel
import com.velvomex.features.onboarding.shared.ui.mvp.delegate.ButtonBarDelegate
import com.velvomex.features.onboarding.signup.main.ViewIds
import com.velvomex.features.onboarding.signup.main.databinding.OnboardingFragmentChoicePadBinding
import com.velvomex.features.onboarding.signup.main.ui.mvp.contract.OnboardingSignupView
import com.velvomex.features.onboarding.signup.main.ui.mvp.presenter.OnboardingChoicePadPresenter
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty
import com.velvomex.router.AppRouter
import com.velvomex.router.model.WebViewModel
import com.velvomex.theme.ThemeAttributes
import com.velvomex.ui.core.extensions.resolveColorAttr
import com.velvomex.utils.KeyboardUtils
import com.velvomex.utils.extension.returnTrueAfter
import com.velvomex.utils.getKClassName
import javax.inject.Inject

class OnboardingChoicePadFragment : Hilt_OnboardingChoicePadFragment(),
    OnboardingSignupView {

    //region Injected Properties
    @Inject lateinit var router: AppRouter
    //endregion

    @Inject lateinit var presenter: OnboardingChoicePadPresenter
    @Inject lateinit var keyboardUtils: KeyboardUtils
    @Inject lateinit var adapter: DiffAdapter
    @Inject lateinit var bottomSheetMenu: BottomSheetDialogController

    private val disposables = DelegateHolder()
    /**
     * The binding is held through a LateInitProperty registered with disposables, and
     * onDestroyView resets that holder.
     */
    private val bindingDelegate = LateInitProperty<OnboardingFragmentChoicePadBinding>(disposables)
    private var binding by bindingDelegate
    /**
     * Null outside the view's lifetime, so show, hide, retry, setVisible and the action callbacks
     * do nothing then.
     */
    private var delegate: ButtonBarDelegate? = null
    /**
     * Stays 0 until showMessage stores a menu resource, which onCreateOptionsMenu later inflates.
     */
    private var menuId = 0

    companion object {
        private val TAG = OnboardingChoicePadFragment::class.getKClassName()
    }

    override fun show() {
        delegate?.show()
    }

    override fun hide() {
        delegate?.hide()
    }

    override fun retry() {
        delegate?.retry()
    }

    override fun closeScreen() {
        // Only refreshes the adapter; the screen itself stays open.
        adapter.refresh()
    }
    override fun navigate(model: WebViewModel) {
        router.openResolvedLink(requireContext(), model)
    }

    override fun showItems(cellModels: List<CellModel>) {
        adapter.updateCells(cellModels)
    }

    override fun showBack() {
        bottomSheetMenu.dismiss(childFragmentManager)
    }

    override fun setLoading(isVisible: Boolean) {
        // Uses the binding, so it must only be called while the view exists. Each call sets a new
        // click listener that replaces the old one and calls presenter.onCleared.
        binding.appBarLayout.visibility = if (isVisible) View.VISIBLE else View.GONE
        binding.appBarLayout.setOnClickListener {
            presenter.onCleared()
        }
    }

    override fun setVisible(isVisible: Boolean) {
        delegate?.setVisible(isVisible)
    }

    override fun showMessage(menuId: Int) {
        this.menuId = menuId
        // Asks for the options menu only after the id is stored, so onCreateOptionsMenu inflates
        // the right resource.
        setHasOptionsMenu(true)
    }

    override fun showOptionAction(stringId: Int, clickListener: () -> Unit) {
        delegate?.showOptionAction(stringId, clickListener)
    }

    override fun showPrimaryAction(clickListener: () -> Unit) {
        // The listener is wrapped in a new lambda before it is handed to the delegate.
        delegate?.showPrimaryAction { clickListener() }
    }

    override fun setLayout(model: BottomSheetModel) {
        bottomSheetMenu.show(childFragmentManager, model)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireArguments throws when no arguments were set, and !! throws when "question" is
        // missing. The presenter gets the question before any view is attached.
        presenter.bindQuestion(
            requireArguments().getParcelable<QuestionModel>("question")!!
        )
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(menuId, menu)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated without attaching to the container, because the fragment manager attaches the
        // returned root itself.
        binding = OnboardingFragmentChoicePadBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // The binding holder is reset and the delegate is dropped before the presenter stops, so
        // later callbacks cannot reach a stale view.
        disposables.reset()
        delegate = null
        presenter.onStop()
        super.onDestroyView()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Only the ViewIds.toolbarId item goes to presenter.onToolTipClick, and every other item
        // falls through to the default handling.
        return if (item.itemId == ViewIds.toolbarId) {
            returnTrueAfter(presenter::onToolTipClick)
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    override fun onStart() {
        super.onStart()
        presenter.onStart()
    }

    override fun onStop() {
        // Pairs with the presenter.onStart call in onStart.
        presenter.onDestroy()
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.setBackgroundColor(requireContext().resolveColorAttr(ThemeAttributes.backgroundColor))
        // Built before the presenter is attached, so its first forwarded calls reach a live
        // delegate.
        delegate = ButtonBarDelegate(view, requireActivity(), keyboardUtils, resources)
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        // Attached last, after the adapter and layout manager are set, so the first showItems call
        // can render.
        presenter.attachView(this)
    }

}

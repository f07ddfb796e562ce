/*
 * Shows an editable budget screen as a RecyclerView list of cell models with a primary and a
 * secondary button. The presenter drives it through the view contract: setCells hands new models
 * to the injected DiffAdapter, the primary button is enabled or disabled, and callbacks are wired
 * to both buttons. It can also hide the keyboard, open the app settings through the router, and
 * show notification dialogs. The RecyclerView gets its layout manager and adapter before the
 * presenter is attached, so the first cells the presenter pushes can be shown. Lifecycle order
 * matches the other fragments: attach in onViewCreated, start and stop with onStart and onStop,
 * destroy in onDestroyView.
 */
package com.velvomex.features.checking.spendingbudgets.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.velvomex.android.recyclerview.DiffAdapter
import com.velvomex.designcomponents.components.model.NotificationDialogSubjects as DialogEventPublisher
import com.velvomex.designcomponents.components.model.NotificationDialogModel as DialogModel
import com.velvomex.designcomponents.dialogs.DialogShower as DialogLauncher
import com.velvomex.features.checking.spendingbudgets.databinding.CheckingFragmentSetSpendingBudgetBinding
import com.velvomex.features.checking.spendingbudgets.ui.mvp.contract.SetSpendingBudgetView
import com.velvomex.features.checking.spendingbudgets.ui.mvp.presenter.SetSpendingBudgetPresenter
import com.velvomex.mvp.DisposableManager
import com.velvomex.mvp.ViewDelegate
import com.velvomex.router.Router
import com.velvomex.utils.ClassTags
import com.velvomex.utils.KeyboardUtils
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
internal class SetSpendingBudgetFragment : Hilt_SetSpendingBudgetFragment(), SetSpendingBudgetView {

    @Inject
    lateinit var presenter: SetSpendingBudgetPresenter

    /**
     * This is the same adapter instance that setCells feeds, so list content comes only from the
     * presenter.
     */
    @Inject
    lateinit var adapter: DiffAdapter

    @Inject
    lateinit var keyboardUtils: KeyboardUtils

    @Inject
    lateinit var dialogLauncher: DialogLauncher

    @Inject
    lateinit var router: Router

    private val disposables = DisposableManager()
    /**
     * The binding delegate is built with this fragment's DisposableManager.
     */
    private val viewBindingDelegate = ViewDelegate<CheckingFragmentSetSpendingBudgetBinding>(disposables)
    private var binding: CheckingFragmentSetSpendingBudgetBinding by viewBindingDelegate

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = CheckingFragmentSetSpendingBudgetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        presenter.destroy()
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        presenter.start()
    }

    override fun onStop() {
        presenter.stop()
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The list must be wired before attachView so a setCells call during attach reaches an
        // adapter that is already installed.
        binding.also {
            it.recyclerView.layoutManager = LinearLayoutManager(context)
            it.recyclerView.adapter = adapter
        }
        presenter.attachView(this)
    }

    override fun disablePrimaryCta() {
        binding.primaryCta.isEnabled = false
    }

    override fun enablePrimaryCta() {
        binding.primaryCta.isEnabled = true
    }

    /**
     * Sets the label and replaces any earlier click listener, so calling this again rebinds the
     * button to the new callback.
     */
    override fun showPrimaryCta(stringId: Int, clickListener: () -> Unit) {
        binding.primaryCta.apply {
            setText(stringId)
            setOnClickListener {
                clickListener()
            }
        }
    }

    override fun hideKeyboard() {
        // requireView throws if no view exists, so this is only valid between onCreateView and
        // onDestroyView.
        keyboardUtils.hideKeyboard(requireView())
    }

    override fun hideSecondaryCta() {
        // GONE also removes the button from layout, so it takes up no space, unlike INVISIBLE.
        binding.secondaryCta.visibility = View.GONE
    }

    override fun setCells(cellModels: List<Any>) {
        // The whole list is passed to the adapter's update, which works out the changes against
        // what is currently shown.
        adapter.update(cellModels)
    }

    override fun showSecondaryCta(stringId: Int, clickListener: () -> Unit) {
        binding.secondaryCta.apply {
            setText(stringId)
            setOnClickListener {
                clickListener()
            }
        }
    }

    override fun openAppSettings() {
        // requireActivity throws if the fragment is not attached to an activity.
        router.openAppSettings(requireActivity())
    }

    /**
     * The dialog is shown on the child fragment manager so it belongs to this fragment. The
     * returned publisher lets the presenter react to dialog events.
     */
    override fun showDialog(model: DialogModel): DialogEventPublisher =
        dialogLauncher.show(
            fragmentManager = childFragmentManager,
            dialogModel = model
        )

    companion object {
        val TAG = ClassTags.getTag(SetSpendingBudgetFragment::class)

        fun newInstance() = SetSpendingBudgetFragment()
    }
}

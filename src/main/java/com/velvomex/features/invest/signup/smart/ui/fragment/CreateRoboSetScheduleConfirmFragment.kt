/*
 * Shows the schedule's confirmation list and one CTA. onViewCreated reads the schedule that
 * newInstance stored, gives it to the presenter, and then attaches itself. The presenter fills the
 * list through showItems, sets the button's label and action through onAction, and calls
 * closeScreen to leave the step.
 */
package com.velvomex.features.invest.signup.smart.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import com.velvomex.android.recyclerview.DiffAdapter
import com.velvomex.base.resources.databinding.FragmentBaseRecyclerViewWithCtaBinding
import com.velvomex.features.invest.signup.smart.ui.mvp.contract.RoboSetScheduleView
import com.velvomex.features.invest.signup.smart.ui.mvp.model.RoboSetSchedule
import com.velvomex.features.invest.signup.smart.ui.mvp.presenter.CreateRoboSetScheduleConfirmPresenter
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty
import com.velvomex.utils.getKClassName
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Confirms the schedule (handed to [newInstance]) for the new account: its cells and the CTA that funds the account
 * and creates the schedule.
 */
@AndroidEntryPoint
class CreateRoboSetScheduleConfirmFragment : Hilt_CreateRoboSetScheduleConfirmFragment(), RoboSetScheduleView {

    @Inject
    internal lateinit var presenter: CreateRoboSetScheduleConfirmPresenter

    @Inject
    lateinit var adapter: DiffAdapter

    private val lifecycleHelper = DelegateHolder()
    /**
     * Tied to lifecycleHelper, which onDestroyView resets when the view goes away.
     */
    private var binding: FragmentBaseRecyclerViewWithCtaBinding by LateInitProperty(lifecycleHelper)

    override fun showItems(cellModels: List<*>) {
        adapter.updateCells(cellModels.filterIsInstance<com.velvomex.android.recyclerview.Cell<*>>())
    }

    override fun onAction(actionId: Int, action: () -> Unit) {
        // Each call replaces the button's label and its click action, so the latest onAction wins.
        binding.ctaButton.apply {
            // actionId is a string resource id, not literal text.
            setText(actionId)
            setOnClickListener { action() }
        }
    }

    override fun closeScreen() {
        // Goes back through the activity's back dispatcher, so any registered back callbacks get
        // the chance to handle it.
        requireActivity().onBackPressedDispatcher.onBackPressed()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentBaseRecyclerViewWithCtaBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = adapter
        // Throws when the schedule is missing from the arguments. The schedule is set before
        // attachView so the presenter can build its cells when the view arrives.
        presenter.initSchedule(requireArguments().getParcelable<RoboSetSchedule>(SCHEDULE)!!)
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
        lifecycleHelper.reset()
        presenter.onStop()
        super.onDestroyView()
    }

    companion object {
        private const val SCHEDULE = "robo_set_schedule"
        val TAG = getKClassName(CreateRoboSetScheduleConfirmFragment::class)

        internal fun newInstance(roboSetSchedule: RoboSetSchedule) = CreateRoboSetScheduleConfirmFragment().apply {
            // Stores the schedule under its key as a Parcelable so it survives recreation; being
            // internal, only this module can start the step.
            arguments = bundleOf(SCHEDULE to roboSetSchedule)
        }
    }
}

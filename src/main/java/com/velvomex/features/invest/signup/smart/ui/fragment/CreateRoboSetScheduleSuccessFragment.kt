/*
 * Shows the final message and one CTA. onViewCreated reads the message and the transfer and
 * schedule results that newInstance stored, binds them on the presenter, and only then attaches
 * itself. The presenter fills the list through showItems and sets the button through onAction. It
 * calls closeScreen, which finishes the whole activity.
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
import com.velvomex.features.invest.signup.smart.ui.mvp.contract.RoboSetScheduleSuccessView
import com.velvomex.features.invest.signup.smart.ui.mvp.model.SuccessMessage
import com.velvomex.features.invest.signup.smart.ui.mvp.presenter.CreateRoboSetScheduleSuccessPresenter
import com.velvomex.mobile.shared.analytics.mixpanel.invest.model.Result
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty
import com.velvomex.utils.getKClassName
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The sign-up's last screen: the message of what was set up (handed to [newInstance] with the transfer's and the
 * schedule's results) and the CTA that opens the new account.
 */
@AndroidEntryPoint
class CreateRoboSetScheduleSuccessFragment : Hilt_CreateRoboSetScheduleSuccessFragment(), RoboSetScheduleSuccessView {

    @Inject
    internal lateinit var presenter: CreateRoboSetScheduleSuccessPresenter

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
        // A later onAction replaces both the label, given as a string resource id, and the click
        // action.
        binding.ctaButton.apply {
            setText(actionId)
            setOnClickListener { action() }
        }
    }

    override fun closeScreen() {
        // Finishes the activity rather than leaving only this fragment, so every screen in that
        // activity closes at once.
        requireActivity().finish()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentBaseRecyclerViewWithCtaBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = adapter
        val arguments = requireArguments()
        // Throws if the message is missing, so the fragment must be built through newInstance.
        presenter.bindMessage(arguments.getParcelable<SuccessMessage>(MESSAGE)!!)
        // Both results are read back as Serializable. A missing key gives null, and the cast to
        // the non-null Result type then throws.
        presenter.bindResults(arguments.getSerializable(TRANSFER_RESULT) as Result, arguments.getSerializable(SET_SCHEDULE_RESULT) as Result)
        // Attached after both binds so the presenter holds the message and results when the view
        // arrives.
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
        private const val MESSAGE = "success_message"
        private const val TRANSFER_RESULT = "transfer_result"
        private const val SET_SCHEDULE_RESULT = "set_schedule_result"
        val TAG = getKClassName(CreateRoboSetScheduleSuccessFragment::class)

        fun newInstance(message: SuccessMessage, transferResult: Result, setScheduleResult: Result) =
            CreateRoboSetScheduleSuccessFragment().apply {
                // The message goes in as a Parcelable and each result as a Serializable, matching
                // how onViewCreated reads them back.
                arguments = bundleOf(MESSAGE to message, TRANSFER_RESULT to transferResult, SET_SCHEDULE_RESULT to setScheduleResult)
            }
    }
}

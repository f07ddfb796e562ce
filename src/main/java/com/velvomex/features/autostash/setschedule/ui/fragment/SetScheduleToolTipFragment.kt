/*
 * Shows a vertical list of tooltip cells supplied by an injected presenter through the
 * SetScheduleToolTipView callbacks. It uses the same shared recycler layout and the same lifecycle
 * forwarding as the enrollment screen: attach in onViewCreated, start and stop with the fragment,
 * destroy with the view. It registers no back-press handler of its own. To dismiss, it hands
 * control to the host activity's back handling instead of finishing the activity.
 */
package com.velvomex.features.autostash.setschedule.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.velvomex.android.recyclerview.CellModel
import com.velvomex.base.resources.LayoutResources as BaseLayouts
import com.velvomex.designcomponents.recyclerview.DiffAdapter
import com.velvomex.features.autostash.AutostashIds
import com.velvomex.features.autostash.setschedule.ui.mvp.contract.SetScheduleToolTipView
import com.velvomex.features.autostash.setschedule.ui.mvp.presenter.SetScheduleToolTipPresenter
import com.velvomex.utils.ClassNameUtils
import javax.inject.Inject

class SetScheduleToolTipFragment : Hilt_SetScheduleToolTipFragment(),
    SetScheduleToolTipView {

    @Inject
    lateinit var adapter: DiffAdapter

    @Inject
    internal lateinit var presenter: SetScheduleToolTipPresenter

    companion object {
        private val TAG = ClassNameUtils.getClassName(SetScheduleToolTipFragment::class)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = inflater.inflate(BaseLayouts.recycler_view_fragment, container, false)

    /**
     * Destroying the presenter before super pairs with the attachView call in onViewCreated.
     */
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
        val recyclerView: RecyclerView = view.findViewById(AutostashIds.recycler_view)
        recyclerView.layoutManager = LinearLayoutManager(context)
        // The adapter is assigned before attachView, so any cells pushed during attach are
        // displayed.
        recyclerView.adapter = adapter
        presenter.attachView(this)
    }

    override fun showCellModels(cellModels: List<CellModel>) {
        adapter.updateCells(cellModels)
    }

    override fun dismissFromActivity() {
        // Dismissal follows the same path as a user back press, so the result depends on the host
        // activity's back handling.
        requireActivity().onBackPressed()
    }
}

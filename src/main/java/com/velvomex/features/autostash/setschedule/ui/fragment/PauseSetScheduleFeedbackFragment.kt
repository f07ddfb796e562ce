/*
 * Runs the pause-feedback screen: PauseSetScheduleFeedbackPresenter builds the list, image and
 * button, and this fragment applies what the presenter sends. The optional pause date from the
 * arguments is set on the presenter in onCreate, before the view is attached in onViewCreated. The
 * button is disabled by showLoading or showProgress and enabled again by hideLoading or
 * hideDialog. showEmpty hides the keyboard.
 */
package com.velvomex.features.autostash.setschedule.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.velvomex.android.recyclerview.Cell
import com.velvomex.android.recyclerview.DiffAdapter
import com.velvomex.designcomponents.components.ui.NotificationDialogAlerts
import com.velvomex.features.autostash.setschedule.ui.mvp.contract.SetScheduleView
import com.velvomex.features.autostash.setschedule.ui.mvp.presenter.PauseSetScheduleFeedbackPresenter
import com.velvomex.toolbar.AppBarModel
import com.velvomex.ui.core.alert.AlertModel
import com.velvomex.ui.core.progress.ProgressViewModel
import com.velvomex.utils.KeyboardUtils
import com.velvomex.utils.getKClassName
import dagger.hilt.android.AndroidEntryPoint
import java.time.LocalDate
import javax.inject.Inject

/**
 * The pause's last step: why the schedule is paused (an option, and a note where the option asks
 * for one); its button sends the pause, until the date the first step picked, if any.
 */
@AndroidEntryPoint
internal class PauseSetScheduleFeedbackFragment : Hilt_PauseSetScheduleFeedbackFragment(), SetScheduleView {

    @Inject
    lateinit var presenter: PauseSetScheduleFeedbackPresenter

    @Inject
    lateinit var adapter: DiffAdapter

    @Inject
    lateinit var keyboardUtils: KeyboardUtils

    private var image: ImageView? = null
    private var ctaButton: Button? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // getSerializable returns null when newInstance was given no date. The nullable cast keeps
        // that null, which means a pause with no date.
        presenter.pauseDate = requireArguments().getSerializable(ARG_PAUSE_DATE) as LocalDate?
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(com.velvomex.app.R.layout.autostash_image_list_cta_fragment, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        image = view.findViewById(com.velvomex.app.R.id.autostash_screen_image)
        ctaButton = view.findViewById(com.velvomex.app.R.id.autostash_screen_cta)
        view.findViewById<RecyclerView>(com.velvomex.app.R.id.autostash_screen_list).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = this@PauseSetScheduleFeedbackFragment.adapter
        }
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
        presenter.onStop()
        image = null
        ctaButton = null
        super.onDestroyView()
    }

    @Suppress("UNCHECKED_CAST")
    override fun showItems(item: List<*>) {
        adapter.updateCells(item as List<Cell<*>>)
    }

    override fun onEvent(appBarModel: AppBarModel) {}

    override fun showErrorResId(i: Int) {
        // The Int is used as the drawable id of the header image.
        image?.setImageResource(i)
    }

    override fun onAction(actionId: Int, action: Function0<Unit>) {
        ctaButton?.setText(actionId)
        ctaButton?.setOnClickListener { action() }
    }

    // The form is incomplete: the button waits.
    override fun showLoading() {
        ctaButton?.isEnabled = false
    }

    override fun hideLoading() {
        ctaButton?.isEnabled = true
    }

    override fun showEmpty() {
        // view is null outside the view's lifetime, and then nothing is hidden.
        view?.let { keyboardUtils.hideKeyboard(it) }
    }

    override fun closeScreen() {
        adapter.refresh()
    }

    override fun retry() {
        adapter.refresh()
    }

    override fun showAlert(alertModel: AlertModel) {
        NotificationDialogAlerts().showAlert(this, alertModel)
    }

    override fun showProgress(viewModel: ProgressViewModel) {
        // The progress model is not shown; progress only disables the button until hideDialog.
        ctaButton?.isEnabled = false
    }

    override fun hideDialog() {
        ctaButton?.isEnabled = true
    }

    override fun refresh() {}

    companion object {
        val logTag = getKClassName(PauseSetScheduleFeedbackFragment::class)

        private const val ARG_PAUSE_DATE = "pause_date"

        fun newInstance(date: LocalDate?) = PauseSetScheduleFeedbackFragment().apply {
            // A null date is stored as a null value under the key, and onCreate reads it back as
            // null.
            arguments = bundleOf(ARG_PAUSE_DATE to date)
        }
    }
}

/*
 * Shows a list of cells with a single call-to-action button, filled in and driven by
 * EditPartitionPresenter through the EditPartitionView methods. An EditPartitionConfig travels
 * from newInstance through the fragment arguments into presenter.bindConfig in onCreate, before
 * the presenter is attached in onViewCreated. Compared with the create screen there is no
 * disclosure text and no PDF or event dialogs, while the presenter can leave the screen with
 * goBack and lock the button with disableCta. Lifecycle calls reach the presenter in the same
 * mirrored order: start after super, stop and teardown before it.
 */
package com.velvomex.features.checking.partitions.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.annotation.StringRes
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.velvomex.android.recyclerview.CellModel
import com.velvomex.android.recyclerview.DiffAdapter
import com.velvomex.base.resources.LayoutResources
import com.velvomex.base.resources.ResourceIds2
import com.velvomex.designcomponents.dialogs.DialogShower as DialogLauncher
import com.velvomex.designcomponents.dialogs.model.DialogConfigModel
import com.velvomex.designcomponents.dialogs.model.DialogHandle
import com.velvomex.designcomponents.dialogs.model.OptionPickerModel
import com.velvomex.designcomponents.dialogs.model.OptionPickerPublisher
import com.velvomex.features.checking.partitions.ui.mvp.contract.EditPartitionConfig
import com.velvomex.features.checking.partitions.ui.mvp.contract.EditPartitionView
import com.velvomex.features.checking.partitions.ui.mvp.presenter.EditPartitionPresenter
import com.velvomex.router.Router
import com.velvomex.utils.ClassTags
import com.velvomex.utils.KeyboardUtils
import javax.inject.Inject

class EditPartitionFragment :
    Hilt_EditPartitionFragment(),
    EditPartitionView {

    @Inject lateinit var presenter: EditPartitionPresenter
    @Inject lateinit var adapter: DiffAdapter
    @Inject lateinit var keyboardUtils: KeyboardUtils
    @Inject lateinit var router: Router
    @Inject lateinit var dialogLauncher: DialogLauncher

    private lateinit var recyclerView: RecyclerView
    private lateinit var ctaButton: Button

    //region lifecycle
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The !! crashes if the config argument is missing, so the fragment must be built through
        // newInstance; the config is bound before attach, so the presenter has it when it first
        // pushes state.
        presenter.bindConfig(requireArguments().getParcelable(EXTRA_CONFIG)!!)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = inflater.inflate(LayoutResources.recyclerWithCta, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        recyclerView = view.findViewById(ResourceIds2.recyclerView)
        ctaButton = view.findViewById(ResourceIds2.ctaButton)

        recyclerView.run {
            layoutManager = LinearLayoutManager(this@EditPartitionFragment.context)
            // The qualifier selects the fragment's injected adapter over the RecyclerView's own
            // property; unlike the create screen, overscroll is left at its default.
            adapter = this@EditPartitionFragment.adapter
        }

        // Attached last so both lateinit view fields are set before the presenter calls back.
        presenter.attach(this)
    }

    override fun onStart() {
        super.onStart()
        presenter.onStart()
    }

    override fun onStop() {
        presenter.onStop()
        super.onStop()
    }

    override fun onDestroyView() {
        // Teardown happens with the view, so the presenter releases it while the views still
        // exist.
        presenter.onDestroy()
        super.onDestroyView()
    }
    //endregion

    //region EditPartitionView impl

    override fun showDialog(model: DialogConfigModel): DialogHandle =
        dialogLauncher.launch(childFragmentManager, model)

    override fun showOptionPicker(model: OptionPickerModel): OptionPickerPublisher =
        dialogLauncher.launchOptionPicker(childFragmentManager, model)

    override fun hideKeyboard() = keyboardUtils.hide(requireView())

    /**
     * Defers to the activity's back handling instead of removing this fragment directly, so the
     * outcome depends on what the activity does on back.
     */
    override fun goBack() = requireActivity().onBackPressed()

    override fun showCells(cellModels: List<CellModel>) = adapter.setCells(cellModels)

    override fun scheduleRefresh() {
        // The refresh is posted so it runs on a later main-thread pass rather than inside the
        // presenter's call.
        recyclerView.post { adapter.refresh() }
    }

    override fun setCta(@StringRes stringId: Int, clickListener: () -> Unit) {
        ctaButton.setText(stringId)
        // Replaces any earlier listener; only the most recent clickListener runs.
        ctaButton.setOnClickListener { clickListener() }
    }

    override fun disableCta() {
        // Nothing in this fragment sets isEnabled back to true, since setCta changes only the text
        // and listener, so the button stays disabled for this view.
        ctaButton.isEnabled = false
    }
    //endregion

    companion object {
        private val TAG = ClassTags.tagOf(EditPartitionFragment::class)
        private const val EXTRA_CONFIG = "config"

        val tag: String
            get() = TAG

        /**
         * bundleOf can store the config because it is Parcelable, which matches the getParcelable
         * read in onCreate.
         */
        fun newInstance(config: EditPartitionConfig): EditPartitionFragment {
            return EditPartitionFragment().apply {
                arguments = bundleOf(EXTRA_CONFIG to config)
            }
        }
    }
}

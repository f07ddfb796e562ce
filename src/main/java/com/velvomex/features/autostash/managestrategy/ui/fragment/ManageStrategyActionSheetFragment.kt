/*
 * Shows a bottom-sheet item with a single toggle whose text and icon a presenter picks from the
 * paused flag in the fragment arguments. The flag goes from newInstance into the arguments, and
 * onCreate hands it to the presenter. onViewCreated attaches this fragment as the presenter's
 * view, and onStart then asks the presenter to fill in the title and icon. A tap goes to the
 * presenter, which calls back performAction, so the host's actionClickListener runs and the sheet
 * closes.
 */
package com.velvomex.features.autostash.managestrategy.ui.fragment

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.velvomex.features.autostash.databinding.AutostashItemBinding
import com.velvomex.features.autostash.managestrategy.ui.mvp.contract.ManageStrategyActions
import com.velvomex.features.autostash.managestrategy.ui.mvp.contract.ManageStrategyView
import com.velvomex.features.autostash.managestrategy.ui.mvp.presenter.ManageStrategyActionSheetPresenter
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty
import com.velvomex.utils.kClassName
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ManageStrategyActionSheetFragment :
    Hilt_ManageStrategyActionSheetFragment(),
    ManageStrategyView {

    @Inject
    lateinit var presenter: ManageStrategyActionSheetPresenter

    /**
     * The host must set this before the item is tapped, because reading an unset lateinit throws.
     */
    lateinit var actionClickListener: ManageStrategyActions

    private val delegateHolder = DelegateHolder()
    private var binding: AutostashItemBinding by LateInitProperty(delegateHolder)

    override fun setTitle(toggleText: String) {
        binding.text.text = toggleText
    }

    override fun setIcon(drawable: Drawable?) {
        binding.text.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
    }

    /**
     * The host's action runs before the sheet is dismissed.
     */
    override fun performAction() {
        actionClickListener.performAction()
        dismiss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireArguments throws if the fragment was built without arguments, so create it
        // through newInstance; a missing key reads as false.
        presenter.setPaused(requireArguments().getBoolean(ARG_IS_PAUSED))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = AutostashItemBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // Resets the holder that backs binding, then lets the presenter reset its own holder.
        delegateHolder.reset()
        presenter.onDestroy()
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        presenter.onStart()
    }

    override fun onStop() {
        presenter.onStop()
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Attaching here, before onStart, lets the presenter's onStart write the title and icon
        // into this view.
        presenter.attachView(this)
        binding.text.setOnClickListener(::onActionButtonClick)
    }

    private fun onActionButtonClick(@Suppress("UNUSED_PARAMETER") view: View) {
        presenter.onActionClick()
    }

    companion object {
        private const val ARG_IS_PAUSED: String = "is_paused"
        val TAG = ManageStrategyActionSheetFragment::class.kClassName

        fun newInstance(isPaused: Boolean) = ManageStrategyActionSheetFragment().apply {
            arguments = bundleOf(
                ARG_IS_PAUSED to isPaused
            )
        }
    }
}

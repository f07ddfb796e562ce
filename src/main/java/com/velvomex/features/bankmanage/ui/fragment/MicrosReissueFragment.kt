/*
 * Presents the micro-deposit reissue screen: a list of cells and two buttons, wired by default to
 * resending the deposits and to connecting another account. MicrosReissuePresenter is attached
 * once the view exists and is started on every fragment onStart, and it sends back rows through
 * showItems. The presenter can also relabel and rewire both buttons through showConfirmation and
 * show an alert through showMessage. The binding is set when the view is inflated and is used by
 * every callback.
 */
package com.velvomex.features.bankmanage.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.velvomex.android.recyclerview.Cell
import com.velvomex.android.recyclerview.DiffAdapter
import com.velvomex.base.resources.databinding.FragmentBaseRecyclerViewWithCtaAndSecondaryBinding
import com.velvomex.features.bankmanage.ui.mvp.contract.BankManageDialogView
import com.velvomex.features.bankmanage.ui.mvp.presenter.MicrosReissuePresenter
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty
import com.velvomex.ui.core.alert.AlertModel
import com.velvomex.ui.core.viewmodel.UiText
import com.velvomex.utils.ClassNameUtils
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
internal class MicrosReissueFragment : Hilt_MicrosReissueFragment(),
    BankManageDialogView {

    companion object {

        private val TAG = ClassNameUtils.getCanonicalName(MicrosReissueFragment::class.java)
        fun getLogTag() = TAG

        /**
         * This takes no arguments, so the presenter gets no account or origin from this fragment.
         */
        fun newInstance(): MicrosReissueFragment = MicrosReissueFragment()
    }

    private val lifecycleHolder = DelegateHolder()
    /**
     * binding is assigned in onCreateView and read by every later callback.
     */
    private var binding: FragmentBaseRecyclerViewWithCtaAndSecondaryBinding by LateInitProperty(lifecycleHolder)

    @Inject
    internal lateinit var diffAdapter: DiffAdapter

    @Inject
    internal lateinit var presenter: MicrosReissuePresenter

    /**
     * Both labels and listeners are replaced, which overrides the defaults from onViewCreated.
     * Anything the listeners return is ignored.
     */
    override fun showConfirmation(
        primaryCtaText: Int,
        secondaryCtaText: Int,
        primaryListener: () -> Any?,
        secondaryListener: () -> Any?
    ) {
        binding.firstButton.setText(primaryCtaText)
        binding.firstButton.setOnClickListener {
            primaryListener()
        }

        binding.secondButton.setText(secondaryCtaText)
        binding.secondButton.setOnClickListener {
            secondaryListener()
        }
    }

    override fun showMessage(title: String, message: String) {
        // The plain title and message are wrapped as CharSequenceText.
        alertUtils.showAlert(
            this,
            AlertModel(
                title = UiText.CharSequenceText(title),
                message = UiText.CharSequenceText(message)
            )
        )
    }

    override fun showItems(cellModels: List<*>) {
        // Entries that are not Cell are dropped before the adapter update.
        diffAdapter.updateCells(cellModels.filterIsInstance<Cell<*>>())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // apply stores the binding, and the root is then read back through the delegate.
        FragmentBaseRecyclerViewWithCtaAndSecondaryBinding.inflate(inflater, container, false)
            .apply { binding = this }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // onViewCreated precedes onStart, so the presenter is attached before it is first started.
        presenter.attachView(this)

        binding.recyclerView.apply {
            adapter = diffAdapter
            layoutManager = LinearLayoutManager(requireContext())
        }

        // These defaults hold until showConfirmation rewires the buttons.
        binding.firstButton.setOnClickListener {
            presenter.onResendClicked()
        }

        binding.secondButton.setOnClickListener {
            presenter.onConnectAnotherAccountClicked()
        }
    }

    override fun onStart() {
        super.onStart()

        // This runs on each start, including a return from the background, so the presenter's
        // start logic can repeat without the view being recreated.
        presenter.onStart()
    }
}

/*
 * Shows a congratulation screen whose list rows and sub-header text come from the presenter
 * through the MessageView callbacks. onViewCreated connects the RecyclerView to the injected
 * DiffAdapter and sets the click listeners before attachView. onStart starts the presenter each
 * time the fragment becomes visible. The call-to-action button maps to the presenter's onContinue
 * and the close icon to onBackPressed.
 */
package com.velvomex.features.custodian.registration.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.velvomex.android.recyclerview.CellModel
import com.velvomex.android.recyclerview.DiffAdapter
import com.velvomex.features.custodian.CustodianLayoutIds
import com.velvomex.features.custodian.CustodianViewIds
import com.velvomex.features.custodian.registration.ui.mvp.contract.MessageView
import com.velvomex.features.custodian.registration.ui.mvp.presenter.CustodianCongratulatePresenter
import com.velvomex.utils.ClassNameUtils
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class CustodianCongratulateFragment : Hilt_CustodianCongratulateFragment(), MessageView {

    @Inject lateinit var adapter: DiffAdapter
    @Inject internal lateinit var presenter: CustodianCongratulatePresenter

    private lateinit var recyclerView: RecyclerView
    private lateinit var closeImageView: ImageView
    private lateinit var ctaButton: Button
    private lateinit var subHeaderTextView: TextView

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(CustodianLayoutIds.congratulateFragment, container, false)

    override fun onDestroyView() {
        // Tells the presenter to stop before the views it writes to are released.
        presenter.onStop()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        closeImageView = view.findViewById(CustodianViewIds.closeImage)
        recyclerView = view.findViewById(CustodianViewIds.recyclerView)
        subHeaderTextView = view.findViewById(CustodianViewIds.subHeaderText)
        ctaButton = view.findViewById(CustodianViewIds.ctaButton)
        // A vertical linear layout is set before the adapter, so rows lay out as soon as cells
        // arrive.
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = adapter
        ctaButton.setOnClickListener { onCtaClicked(it) }
        closeImageView.setOnClickListener { onCloseClicked(it) }
        // Attached last, so the adapter and the sub-header view already exist when the presenter
        // first calls back.
        presenter.attachView(this)
    }

    override fun onStart() {
        super.onStart()
        presenter.onStart()
    }

    /**
     * Keeps only CellModel elements: for [cellA, "x", cellB] the adapter receives [cellA, cellB],
     * and an empty list is passed on as empty.
     */
    override fun showItems(cellModels: List<*>) = adapter.updateCells(cellModels.filterIsInstance<CellModel>())

    override fun showMessage(subHeader: String?) {
        // A null sub-header leaves the text view showing nothing.
        subHeaderTextView.text = subHeader
    }

    private fun onCtaClicked(view: View) = presenter.onContinue()

    private fun onCloseClicked(view: View) = presenter.onBackPressed()

    companion object {

        val TAG = ClassNameUtils.getClassName(CustodianCongratulateFragment::class.java)

        val tag get() = TAG

        // Takes no arguments, so the presenter gets nothing from a Bundle for this screen.
        fun newInstance() = CustodianCongratulateFragment()
    }
}

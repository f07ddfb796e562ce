/*
 * Shows an optional header message above a RecyclerView list of cells in a dialog. Callers fill
 * the message and items through the setters, not through arguments. retainInstance keeps that
 * state when the activity is recreated. Each new view is filled from it in onViewCreated.
 */
package com.velvomex.designcomponents.dialogs.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.velvomex.android.recyclerview.Cell
import com.velvomex.android.recyclerview.DiffAdapter
import com.velvomex.designcomponents.dialogs.databinding.DialogOnboardingHelpBinding
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty
import com.velvomex.ui.core.extensions.FragmentViewProperty
import com.velvomex.utils.Validators

class HelpDialog : DialogFragment() {

    private val adapter: DiffAdapter by FragmentViewProperty { DiffAdapter() }
    private var message: String? = null
    private val items = mutableListOf<Any>()

    private val disposables = DelegateHolder()

    /**
     * Stored through a delegate registered with disposables, which onDestroyView resets.
     */
    private var binding: DialogOnboardingHelpBinding by LateInitProperty(disposables)

    fun setMessage(text: String) {
        message = text
    }

    /**
     * Copies the given list. The adapter only sees it on the next onViewCreated, so calling this
     * while the view is shown leaves the visible list unchanged.
     */
    fun setItems(viewModels: List<Any>) {
        items.clear()
        items.addAll(viewModels)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Keeps this instance, and with it the message and items set from outside, across
        // configuration changes.
        retainInstance = true
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogOnboardingHelpBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        disposables.reset()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.listView.layoutManager = LinearLayoutManager(context)
        binding.listView.adapter = adapter
        // Entries that are not Cell instances are dropped, so a list of only plain objects shows
        // an empty list.
        adapter.updateCells(items.filterIsInstance<Cell<*>>())

        // The header is set only when Validators.isNotBlank accepts the message; otherwise the
        // layout's own header text stays.
        if (Validators.isNotBlank(message)) {
            binding.headerText.text = message
        }
    }

    companion object {

        fun newInstance() = HelpDialog()
    }
}

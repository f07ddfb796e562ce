package com.velvomex.app

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString

/**
 * A user's hands on a Compose screen: its nodes as the semantics tree describes them (the texts a user
 * reads), and the click and text entry that a tap or typing on a node performs.
 */
class ComposeScreen(private val view: View) {

    private fun roots(v: View = view): List<RootForTest> = when {
        v is RootForTest -> listOf(v)
        v is ViewGroup -> (0 until v.childCount).flatMap { roots(v.getChildAt(it)) }
        else -> emptyList()
    }

    fun nodes(): List<SemanticsNode> {
        val all = mutableListOf<SemanticsNode>()
        fun walk(n: SemanticsNode) { all += n; n.children.forEach(::walk) }
        roots().forEach { walk(it.semanticsOwner.unmergedRootSemanticsNode) }
        return all
    }

    fun text(node: SemanticsNode): String =
        (node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
            listOfNotNull(node.config.getOrNull(SemanticsProperties.EditableText)?.text)).joinToString(" ")

    /** Every text the screen shows, in order. */
    fun texts(): List<String> = nodes().map(::text).filter { it.isNotEmpty() }

    /** Clicks the clickable node that holds [text] (itself or a node inside it). */
    fun click(text: String) {
        val node = nodes().first { n -> n.config.contains(SemanticsActions.OnClick) && contains(n, text) }
        node.config[SemanticsActions.OnClick].action!!.invoke()
    }

    /** Clicks the [index]th node that can be toggled (checkboxes, switches). */
    fun toggle(index: Int) {
        nodes().filter { it.config.contains(SemanticsProperties.ToggleableState) && it.config.contains(SemanticsActions.OnClick) }[index]
            .config[SemanticsActions.OnClick].action!!.invoke()
    }

    /** Types [value] into the [index]th text field. */
    fun type(index: Int, value: String) {
        nodes().filter { it.config.contains(SemanticsActions.SetText) }[index]
            .config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(value))
    }

    private fun contains(node: SemanticsNode, text: String): Boolean =
        text(node).contains(text) || node.children.any { contains(it, text) }

    fun dump(): String = nodes().joinToString("\n") { n ->
        "  ${text(n)} ${n.config.map { it.key.name }.filter { it in setOf("OnClick", "SetText", "ToggleableState") }}"
    }
}

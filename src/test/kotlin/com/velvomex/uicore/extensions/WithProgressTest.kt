package com.velvomex.uicore.extensions

import com.velvomex.uicore.functional.view.ProgressView
import com.velvomex.uicore.progress.ProgressState
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * A presenter's fetch runs under its screen's progress, which goes away when the fetch ends, also
 * when it fails.
 */
class WithProgressTest {

    @Test
    fun progressShowsWhileTheFetchRunsAndHidesAfterItEvenWhenItFails() = runBlocking {
        val shown = mutableListOf<String>()
        val view = object : ProgressView {
            override fun showProgress(progressState: ProgressState) { shown += "progress" }
            override fun hideProgress() { shown += "hidden" }
        }
        assertEquals(3, view.withProgress { shown += "fetch"; 3 })
        val failure = runCatching { withProgress(view) { error("offline") } }.exceptionOrNull()
        assertEquals("offline", failure?.message)
        assertEquals(listOf("progress", "fetch", "hidden", "progress", "hidden"), shown)
    }
}

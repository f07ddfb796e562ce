/*
 * Attaches SsnTextWatcher to a real EditText. It checks that typed digits get dashes between their
 * groups and that stripDashes removes them again.
 */
package com.velvomex.utils

import android.app.Application
import android.widget.EditText
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class) // a view rule: the app itself needs no start here
class SsnTextWatcherTest {

    @Test
    fun `typed digits get dashes after the third and sixth digit`() {
        val field = EditText(ApplicationProvider.getApplicationContext())
        field.addTextChangedListener(SsnTextWatcher())

        // All seven digits arrive in one setText, and the dashes still land after the third and
        // sixth digit: 1234567 becomes 123-456-7.
        field.setText("1234567")

        assertEquals("123-456-7", field.text.toString())
        assertEquals("123456", SsnTextWatcher.stripDashes("123-456"))
    }
}

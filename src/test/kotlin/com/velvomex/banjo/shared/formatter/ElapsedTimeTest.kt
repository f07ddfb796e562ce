package com.velvomex.banjo.shared.formatter

import java.time.LocalDateTime
import org.junit.Assert.assertEquals
import org.junit.Test

/** A banjo text's elapsed-time value counts the whole units since the moment it names. */
class ElapsedTimeTest {

    @Test
    fun aMomentThreeDaysAgoReadsThreeDays() {
        val threeDaysAgo = LocalDateTime.now().minusDays(3)
        assertEquals("3d", DateParameterConverter().formatElapsedTime(threeDaysAgo))
        assertEquals("3d", DateFormatter().formatRelativeTime(threeDaysAgo))
    }
}

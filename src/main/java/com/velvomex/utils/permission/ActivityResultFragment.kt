/*
 * Extends Hilt_ActivityResultFragment, and its tag() returns its class name from getKClassName.
 */
package com.velvomex.utils.permission

import com.velvomex.utils.getKClassName

class ActivityResultFragment : Hilt_ActivityResultFragment() {

    companion object {
        private val logTag = getKClassName(ActivityResultFragment::class)
        fun tag() = logTag
    }
}

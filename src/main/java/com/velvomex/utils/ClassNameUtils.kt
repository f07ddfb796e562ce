package com.velvomex.utils

abstract class ClassNameUtils {
    companion object {
        /**
         * canonicalName is null for anonymous and local classes, so this throws
         * NullPointerException for them.
         */
        @JvmStatic
        fun getCanonicalName(clazz: Class<*>): String =
            clazz.canonicalName!!
    }
}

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

        /**
         * The binary name, e.g. "com.example.Outer$Inner"; never null, so it also serves anonymous
         * classes as a tag.
         */
        @JvmStatic
        fun getClassName(clazz: Class<*>): String = clazz.name
    }
}

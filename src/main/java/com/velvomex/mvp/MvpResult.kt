package com.velvomex.mvp

/**
 * What a finished mvp flow or set of pages hands back to the one that started it: [result] is
 * the flow's own value (e.g. the answers collected), read back by a cast.
 */
open class MvpResult(val result: Any?)

package com.velvomex.mvp

/**
 * The store behind a presenter's view property; [clear] drops the view it holds.
 */
class ViewStore : DisposableManager()

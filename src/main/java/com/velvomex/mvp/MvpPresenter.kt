package com.velvomex.mvp

/**
 * A presenter driven by its screen's lifecycle. Each call does nothing unless the presenter
 * overrides it.
 */
interface MvpPresenter {

    fun onStart() {}

    fun onStop() {}

    fun onDestroy() {}
}

package com.velvomex.features.checking.home.ui.cell

/**
 * The loading cell's id (the Kotlin form of the compiled SingletonCellD): one fixed random id for
 * the process.
 */
object SingletonCellD : CellId()

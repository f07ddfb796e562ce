package com.velvomex.features.mystash.ui.mvvm.model

/**
 * The cell models MyStashUiState.cellModels holds. The view model never sets them (the screen draws
 * from myStashData), so they have no members.
 */
internal class MyStashCellModels

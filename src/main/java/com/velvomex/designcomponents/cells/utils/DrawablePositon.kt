/*
 * The four sides on which a drawable can be placed.
 */
package com.velvomex.designcomponents.cells.utils

enum class DrawablePositon {
    START, END, TOP, BOTTOM
}

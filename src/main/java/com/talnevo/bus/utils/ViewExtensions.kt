/*
 * View extensions that set or test visibility. show(false) uses GONE, so the hidden view gives up
 * its layout space rather than staying INVISIBLE.
 */
package com.talnevo.bus.utils

import android.view.View

fun View.gone() {
    visibility = View.GONE
}

fun View.invisible() {
    visibility = View.INVISIBLE
}

fun View.visible() {
    visibility = View.VISIBLE
}

fun View.show(show: Boolean) {
    if (show) {
        visible()
    } else {
        gone()
    }
}

fun View.isVisible(): Boolean = visibility == View.VISIBLE
fun View.isGone(): Boolean = visibility == View.GONE

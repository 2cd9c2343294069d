/*
 * Open holder for a nullable head image string that can be replaced after construction.
 */
package com.talnevo.bus.model

open class AllLineImage(headImg:String? = null) {
    var headImg:String? = headImg
}

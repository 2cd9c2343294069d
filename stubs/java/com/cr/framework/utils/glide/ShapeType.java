// Replacement for the framework library's glide.ShapeType (com.cr.framework), written from the app's calls.
package com.cr.framework.utils.glide;

/**
 * The shape GlideUtils.glideLoader crops an image to.
 */
public enum ShapeType {
    CIRCLE
}

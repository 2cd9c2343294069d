/*
 * Receives the outcome of doSearchQuery: either the nearby POIs, never empty, or a failure.
 */
package com.talnevo.bus.utils.map;

import com.amap.api.services.core.PoiItem;

import java.util.ArrayList;

/**
 * 周边搜索结果回调
 */
public interface OnSearchListener {
    void onSearch(ArrayList<PoiItem> poiItems);

    void onSearchFailed();
}

// Stand-in for AMap search's BusLineQuery (not rebuilt): the app builds one but starts no bus line
// search with it, so it holds nothing.
package com.amap.api.services.busline;

public class BusLineQuery {

    public enum SearchType {
        BY_LINE_NAME
    }

    public BusLineQuery(String queryString, SearchType category, String city) {
    }
}

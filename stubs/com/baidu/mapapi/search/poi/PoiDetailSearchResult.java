package com.baidu.mapapi.search.poi;

// Stand-in for the Baidu search SDK (not served): never answered here.
public class PoiDetailSearchResult {
}

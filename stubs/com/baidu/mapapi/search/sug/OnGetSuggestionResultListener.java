package com.baidu.mapapi.search.sug;

// Stand-in for the Baidu search SDK (not served).
public interface OnGetSuggestionResultListener {
    void onGetSuggestionResult(SuggestionResult result);
}

// Stand-in for the Baidu Search SDK's PoiResult (not served by any registry): one page of places.
// getAllPoi() is null when the page holds none.
package com.baidu.mapapi.search.poi;

import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;

import java.util.List;

public class PoiResult extends SearchResult {
    private final List<PoiInfo> allPoi;
    private final int totalPageNum;

    PoiResult(List<PoiInfo> allPoi, int totalPageNum, int totalPoiNum) {
        this.allPoi = allPoi == null || allPoi.isEmpty() ? null : allPoi;
        this.totalPageNum = totalPageNum;
        error = totalPoiNum == 0 ? ERRORNO.RESULT_NOT_FOUND : ERRORNO.NO_ERROR;
    }

    public List<PoiInfo> getAllPoi() {
        return allPoi;
    }

    public int getTotalPageNum() {
        return totalPageNum;
    }
}

/*
 * Holds board search filters bound from request input: a date range, a keyword and its type, and
 * sort order and column. Each setter trims the incoming text before storing it. Type, order type
 * and order column are also lower-cased, and a null argument stays null. Unless set, sorting
 * defaults to desc on date.
 */
package com.spring.eco.domain.common.model;

import io.swagger.annotations.ApiModelProperty;

/**
 *
 * 게시글 검색 조건을 가진 모델
 *
 */

public class SearchCondition {
    @ApiModelProperty(dataType = "string", example = "2008-11-01", notes = "검색 시작일")
    private String searchStartDate;
    @ApiModelProperty(dataType = "string", example = "2026-05-01", notes = "검색 종료일")
    private String searchEndDate;

    @ApiModelProperty(dataType = "string", example = "desc", notes = "asc : 오름차순, desc : 내림차순")
    private String orderType = "desc";

    @ApiModelProperty(dataType = "string", notes = "정렬할 컬럼")
    private String orderColumn = "date";

    @ApiModelProperty(dataType = "string", example = "title", notes = "검색어 타입")
    private String searchType;


    @ApiModelProperty(dataType = "string", notes = "검색어")
    private String searchKeyword;

    public void setSearchType(String searchType) {
        // Example: " Title " is stored as "title".
        this.searchType = searchType == null ? null : searchType.trim().toLowerCase();
    }

    public void setSearchKeyword(String searchKeyword) {
        // The keyword is trimmed but keeps its case, unlike the search type.
        this.searchKeyword = searchKeyword == null ? null : searchKeyword.trim();
    }

    public void setSearchStartDate(String searchStartDate) {
        // Dates are only trimmed and are not checked against the yyyy-MM-dd form shown in the
        // example.
        this.searchStartDate = searchStartDate == null ? null : searchStartDate.trim();
    }

    public void setSearchEndDate(String searchEndDate) {
        this.searchEndDate = searchEndDate == null ? null : searchEndDate.trim();
    }

    /**
     * Passing null replaces the desc default with null rather than restoring it.
     */
    public void setOrderType(String orderType) {
        this.orderType = orderType == null ? null : orderType.trim().toLowerCase();
    }

    public void setOrderColumn(String orderColumn) {
        this.orderColumn = orderColumn == null ? null : orderColumn.trim().toLowerCase();
    }

    @Override
    public String toString() {
        return "imsearch";
    }

    public String getSearchStartDate() {
        return searchStartDate;
    }

    public String getSearchEndDate() {
        return searchEndDate;
    }

    public String getOrderType() {
        return orderType;
    }

    public String getOrderColumn() {
        return orderColumn;
    }

    public String getSearchType() {
        return searchType;
    }

    public String getSearchKeyword() {
        return searchKeyword;
    }
}

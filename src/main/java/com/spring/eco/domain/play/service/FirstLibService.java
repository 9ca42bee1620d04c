/*
 * Serves participating libraries with paging, plus region and count lookups, all inside read-only
 * transactions set at class level. Paging counts rows first, settles the request's Pagination from
 * that count, then fetches the page.
 */
package com.spring.eco.domain.play.service;

import com.spring.eco.domain.common.model.BaseDto;
import com.spring.eco.domain.common.model.Pagination;
import com.spring.eco.domain.play.mapper.FirstLibMapper;
import com.spring.eco.domain.play.model.firstlib.dto.FirstLibDto;
import com.spring.eco.domain.play.model.firstlib.vo.FirstLibVo;
import com.spring.eco.global.model.PagingResponse;

import java.util.Collections;
import java.util.List;

import lombok.RequiredArgsConstructor;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 참여도서관 서비스
 */
@Service
@RequiredArgsConstructor
@Transactional(readOnly = true)
public class FirstLibService {

    private final FirstLibMapper firstLibMapper;

    /**
     * 참여도서관 페이징 조회
     */
    public PagingResponse<List<FirstLibVo>> getFirstLibList(BaseDto<FirstLibDto> params) {
        // The total must be known before the list query, since setPageInfo derives the page range
        // from it; per PaginationTest, page 15 over 25 rows is clamped to page 3 with start row
        // 21.
        int totalCnt = firstLibMapper.getFirstLibListTotalCount(params);

        // The Pagination is updated in place, so params already holds the settled values when it
        // is passed to the list query.
        Pagination pagination = params.getPagination();
        pagination.setPageInfo(totalCnt);

        // 조회 결과가 없으면 목록 조회 생략
        List<FirstLibVo> list = totalCnt == 0 ? Collections.emptyList() : firstLibMapper.getFirstLibList(params);
        return new PagingResponse<>(list, pagination);
    }

    /**
     * 지역 조회 (중복 제거, 정렬)
     */
    public List<FirstLibVo> getRegionList() {
        return firstLibMapper.getLibList();
    }

    /**
     * 조건에 맞는 도서관 수 조회
     */
    public FirstLibVo getRegionCount(BaseDto<FirstLibDto> params) {
        return firstLibMapper.getRegionCount(params);
    }

}

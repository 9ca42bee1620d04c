/*
 * Serves GET endpoints under /api/play for the participating-library pages, binding query
 * parameters into a FirstLibDto and wrapping each service result in a RestResponse. The list and
 * recommendList handlers parse the dto's page string into a Pagination, bundle it with the dto in
 * a BaseDto and ask FirstLibService for a paged result. The region count handler sends the dto
 * without paging, and the region list takes no input. The controller keeps no state beyond the
 * injected service.
 */
package com.spring.eco.domain.play.controller;

import com.spring.eco.domain.common.model.BaseDto;
import com.spring.eco.domain.common.model.Pagination;
import com.spring.eco.domain.play.model.firstlib.dto.FirstLibDto;
import com.spring.eco.domain.play.model.firstlib.vo.FirstLibVo;
import com.spring.eco.domain.play.service.FirstLibService;
import com.spring.eco.global.model.PagingResponse;
import com.spring.eco.global.model.RestResponse;
import com.spring.eco.global.swagger.annotation.ApiDocumentResponse;

import io.swagger.v3.oas.annotations.Operation;

import java.util.List;

import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.ModelAttribute;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@Slf4j
@RestController
@RequestMapping("/api/play")
@RequiredArgsConstructor
public class FirstLibController {
    private final FirstLibService firstLibService;

    // 참여도서관 리스트
    @ApiDocumentResponse
    @Operation(summary = "참여도서관 조회", description = "참여도서관 페이징 조회를 합니다.", tags = "내 생애 첫 도서관이란?")
    @GetMapping(value = "/list")
    public RestResponse getFirstLibList(@ModelAttribute FirstLibDto firstLibDto) {
        // The page arrives as a string, so a missing or non-numeric value such as "abc" makes
        // Integer.parseInt throw NumberFormatException before any query runs.
        Pagination pagination = new Pagination();
        pagination.setCurrentPageNo(Integer.parseInt(firstLibDto.getPage()));

        // The dto and the pagination travel together, so the service receives a single parameter
        // object.
        BaseDto<FirstLibDto> params = BaseDto.<FirstLibDto>builder()
                .data(firstLibDto)
                .pagination(pagination)
                .build();

        PagingResponse<List<FirstLibVo>> searchList = firstLibService.getFirstLibList(params);
        return new RestResponse(searchList);
    }

    // 지역 조회
    @ApiDocumentResponse
    @Operation(summary = "지역 조회", description = "지역을 조회 합니다.", tags = "내 생애 첫 도서관이란?")
    @GetMapping(value = "/region")
    public RestResponse getRegionList(@ModelAttribute FirstLibDto firstLibDto) {
        List<FirstLibVo> regionList = firstLibService.getRegionList();
        return new RestResponse(regionList);
    }

    // 지역 총 개수 조회
    @ApiDocumentResponse
    @Operation(summary = "지역 총 개수 조회", description = "지역 총 개수를 조회 합니다.", tags = "내 생애 첫 도서관이란?")
    @GetMapping(value = "/regionCount")
    public RestResponse getRegionCount(@ModelAttribute FirstLibDto firstLibDto) {
        // No Pagination is set here, so the count query gets only the dto data.
        BaseDto<FirstLibDto> params = BaseDto.<FirstLibDto>builder()
                .data(firstLibDto)
                .build();
        FirstLibVo regionCount = firstLibService.getRegionCount(params);
        return new RestResponse(regionCount);
    }


    @ApiDocumentResponse
    @Operation(summary = "?", description = "?", tags = "?")
    @GetMapping(value = "/recommendList")
    public RestResponse getRecommendList(@ModelAttribute FirstLibDto firstLibDto) {
        Pagination pagination = new Pagination();
        // Page parsing, parameter building and the service call match getFirstLibList exactly, so
        // both endpoints return the same paged library list for the same input.
        pagination.setCurrentPageNo(Integer.parseInt(firstLibDto.getPage()));

        BaseDto<FirstLibDto> params = BaseDto.<FirstLibDto>builder()
                .data(firstLibDto)
                .pagination(pagination)
                .build();

        PagingResponse<List<FirstLibVo>> searchList = firstLibService.getFirstLibList(params);
        return new RestResponse(searchList);
    }
}

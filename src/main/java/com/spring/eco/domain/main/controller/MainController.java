/*
 * Serves the main screen and the integrated search as JSON under /api/main. getMain gathers nine
 * sections from MainBannerService, and getMainSearch runs five section searches from
 * MainSearchService with one bound request. Each handler puts its results into an
 * insertion-ordered map keyed by section name and wraps it in RestResponse, which always reports
 * code 200 and the OK reason phrase. The service calls run one after another with no exception
 * handling here, so a failure in any section fails the whole response.
 */
package com.spring.eco.domain.main.controller;

import com.spring.eco.domain.main.model.request.GetMainSearchRequest;
import com.spring.eco.domain.main.service.MainBannerService;
import com.spring.eco.domain.main.service.MainSearchService;
import com.spring.eco.global.model.RestResponse;
import com.spring.eco.global.swagger.annotation.ApiDocumentResponse;

import io.swagger.v3.oas.annotations.Operation;

import java.util.LinkedHashMap;
import java.util.Map;

import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;

import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.ModelAttribute;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 메인 화면 컨트롤러
 */
@Slf4j
@RestController
@RequiredArgsConstructor
@RequestMapping("/api/main")
public class MainController {

    private final MainBannerService mainBannerService;

    private final MainSearchService mainSearchService;

    @ApiDocumentResponse
    @Operation(summary = "메인 화면 조회", description = "메인 화면의 섹션별 정보를 조회 합니다.", tags = { "메인" })
    @GetMapping("")
    public RestResponse getMain() {
        // LinkedHashMap keeps insertion order, so the JSON object lists the sections in the order
        // they are put here.
        Map<String, Object> main = new LinkedHashMap<>();
        main.put("fixBanner", mainBannerService.getFixBanner());
        main.put("orderBanner", mainBannerService.getOrderBanner());
        main.put("gyeonggiMemory", mainBannerService.getGyeonggiMemory());
        main.put("bookMagic", mainBannerService.getMainBookMagic());
        main.put("libMonth", mainBannerService.getMainLibMonth());
        main.put("notice", mainBannerService.getMainNotice());
        main.put("qna", mainBannerService.getMainQna());
        main.put("faq", mainBannerService.getMainFaq());
        main.put("newsletter", mainBannerService.getMainNewsletter());
        return new RestResponse(main);
    }

    @ApiDocumentResponse
    @Operation(summary = "통합 검색", description = "검색어와 검색 타입(title, author)으로 통합 검색 합니다.", tags = { "메인" })
    @GetMapping("/search")
    public RestResponse getMainSearch(@ModelAttribute GetMainSearchRequest request) {
        Map<String, Object> search = new LinkedHashMap<>();
        search.put("oneLife", mainSearchService.getOneLifeSearch(request));
        search.put("monthlyRecom", mainSearchService.getMonthlyRecomSearch(request));
        search.put("compliation", mainSearchService.getCompliationSearch(request));
        search.put("myLifeFirstRecomBook", mainSearchService.getMyLifeFirstRecomBookSearch(request));
        search.put("bookDream", mainSearchService.getBookDreamSearch(request));
        return new RestResponse(search);
    }

}

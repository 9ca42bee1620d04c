/*
 * Serves GET /api/bookdream/{bmDreamKey}. The path segment is bound to a Long, BookDreamService
 * does the lookup, and the entity it returns is wrapped in a RestResponse. No checks or mapping
 * happen here; null handling lives in the service.
 */
package com.spring.eco.domain.bookdream.controller;

import com.spring.eco.domain.bookdream.service.BookDreamService;
import com.spring.eco.global.model.RestResponse;
import com.spring.eco.global.swagger.annotation.ApiDocumentResponse;

import io.swagger.v3.oas.annotations.Operation;

import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;

import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 책드림 꿈드림 컨트롤러.
 */
@Slf4j
@RestController
@RequiredArgsConstructor
@RequestMapping("/api/bookdream")
public class BookDreamController {

    private final BookDreamService bookDreamService;

    @ApiDocumentResponse
    @Operation(summary = "책드림 꿈드림 상세 조회",
            description = "책드림 꿈드림 상세 조회 합니다",
            tags = { "책드림 꿈드림" })
    @GetMapping("/{bmDreamKey}")
    public RestResponse getBookDreamDetail(@PathVariable Long bmDreamKey) {
        // A segment that is not numeric fails Long conversion in Spring before this body runs.
        return new RestResponse(bookDreamService.getBookDreamDetail(bmDreamKey));
    }

}

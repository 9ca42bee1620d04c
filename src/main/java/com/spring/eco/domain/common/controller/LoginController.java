/*
 * Answers GET /api/login with an OK RestResponse and marks the response uncacheable; this handler
 * reads and checks no account data.
 */
package com.spring.eco.domain.common.controller;

import com.spring.eco.global.model.RestResponse;
import com.spring.eco.global.swagger.annotation.ApiDocumentResponse;

import io.swagger.v3.oas.annotations.Operation;

import lombok.extern.slf4j.Slf4j;

import javax.servlet.http.HttpServletResponse;

import org.springframework.http.HttpHeaders;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 로그인
 */
@Slf4j
@RestController
public class LoginController {

    @ApiDocumentResponse
    @Operation(summary = "로그인 API",
        description = "계정정보로 시스템 로그인",
        tags = { "로그인" })
    @GetMapping("/api/login")
    public RestResponse login(HttpServletResponse response){
        response.setHeader(HttpHeaders.CACHE_CONTROL, "no-cache");
        response.setHeader(HttpHeaders.PRAGMA, "no-cache");
        response.setDateHeader(HttpHeaders.EXPIRES, 0L);

        return RestResponse.OK();
    }
}

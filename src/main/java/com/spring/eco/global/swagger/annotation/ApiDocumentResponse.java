/*
 * Meta-annotation that attaches the shared 200, 400, 404 and 500 response descriptions to a
 * handler method or controller type; runtime retention lets the OpenAPI generator read them, and
 * CommonControllerTest checks the 404 text in /v3/api-docs.
 */
package com.spring.eco.global.swagger.annotation;

import io.swagger.v3.oas.annotations.responses.ApiResponse;
import io.swagger.v3.oas.annotations.responses.ApiResponses;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * API 문서 공통 응답 정의
 */
@Target({ ElementType.METHOD, ElementType.TYPE })
@Retention(RetentionPolicy.RUNTIME)
@ApiResponses({
        @ApiResponse(responseCode = "200", description = "성공"),
        @ApiResponse(responseCode = "400", description = "잘못된 요청"),
        @ApiResponse(responseCode = "404", description = "존재하지 않는 리소스"),
        @ApiResponse(responseCode = "500", description = "서버 오류")
})
public @interface ApiDocumentResponse {
}

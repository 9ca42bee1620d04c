/*
 * Exposes GET /api/common/excel/download/{code}. The code is resolved to an ExcelFormCallCode
 * through getExcelFormEnum, and both the raw code and the resolved value are logged at debug
 * level.
 */
package com.spring.eco.domain.common.controller;

import com.spring.eco.global.swagger.annotation.ApiDocumentResponse;
import com.spring.eco.global.utils.excel.ExcelFormCallCode;

import io.swagger.v3.oas.annotations.Operation;

import lombok.extern.slf4j.Slf4j;

import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * excel common controller
 */
@Slf4j
@RestController
@RequestMapping("/api/common")
public class ExcelController {

    /**
     * The code path segment is bound by explicit name, so binding does not depend on the parameter
     * name kept at runtime.
     */
    @ApiDocumentResponse
    @Operation(summary = "엑셀 다운로드 API",
            description = "View에서 코드 설정 후, 백엔드 로직에서 분기 처리 진행 후 사용 \n 엑셀 코드는 ExcelFormCallCode Enum 참고",
            tags = { "엑셀 API" })
    @GetMapping("/excel/download/{code}")
    public ResponseEntity<?> excelDownload(@PathVariable(name = "code") String code) throws Exception {

        log.debug("엑셀 코드 확인 : {}", code);

        ExcelFormCallCode excelFormEnum = ExcelFormCallCode.getExcelFormEnum(code);
        log.debug("엑셀 코드 확인 : {}", excelFormEnum );

        return null;
    }

}

/*
 * Records a file download history entry. POST /api/filedown/history binds request fields into
 * FileDownloadRequestDto and validates them. The request is then wrapped in a BaseDto, and the
 * result of FileDownloadHistoryService.downLoadHistory is returned inside a RestResponse.
 */
package com.spring.eco.domain.common.controller;

import com.spring.eco.domain.common.model.BaseDto;
import com.spring.eco.domain.common.model.filedownloadhistory.dto.FileDownloadRequestDto;
import com.spring.eco.domain.common.service.FileDownloadHistoryService;
import com.spring.eco.global.model.RestResponse;

import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;

import org.springframework.validation.BindException;
import org.springframework.validation.BindingResult;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.ModelAttribute;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 파일 다운로드 이력 컨트롤러
 */
@Slf4j
@RestController
@RequiredArgsConstructor
@RequestMapping("/api/filedown/history")
public class FileDownloadHistoryController {

    private final FileDownloadHistoryService fileDownloadHistoryService;

    /**
     * 
     * 파일 다운로드 이력 등록
     * @throws BindException 요청값 검증 실패 시
     */
    @PostMapping("")
    public RestResponse downLoadHistory(@ModelAttribute @Validated FileDownloadRequestDto request
            , BindingResult bindingResult) throws BindException {
        // Because a BindingResult parameter follows the validated argument, Spring does not throw
        // on failed validation by itself. This check raises the BindException so invalid requests
        // never reach the service.
        if(bindingResult.hasErrors()){
            throw new BindException (bindingResult);
        }

        BaseDto<FileDownloadRequestDto> dto = BaseDto.<FileDownloadRequestDto>builder()
                .data(request)
                .build();

        return new RestResponse(fileDownloadHistoryService.downLoadHistory(dto));
    }

 }

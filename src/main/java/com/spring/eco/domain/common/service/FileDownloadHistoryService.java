/*
 * Records a file download by passing the BaseDto-wrapped request straight to the mapper inside a
 * transaction, and returns the mapper's inserted row count.
 */
package com.spring.eco.domain.common.service;

import com.spring.eco.domain.common.mapper.FileDownloadHistoryMapper;
import com.spring.eco.domain.common.model.BaseDto;
import com.spring.eco.domain.common.model.filedownloadhistory.dto.FileDownloadRequestDto;

import lombok.RequiredArgsConstructor;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 파일 다운로드 이력 서비스
 */
@Service
@RequiredArgsConstructor
public class FileDownloadHistoryService {

    private final FileDownloadHistoryMapper fileDownloadHistoryMapper;

    /**
     * 파일 다운로드 이력 등록
     * @return 등록 건수
     */
    @Transactional
    public int downLoadHistory(BaseDto<FileDownloadRequestDto> params) {
        // The count is passed through unchanged; FileControllerTest expects 1 for a single history
        // post.
        return fileDownloadHistoryMapper.insertFileDownloadHistory(params);
    }

}

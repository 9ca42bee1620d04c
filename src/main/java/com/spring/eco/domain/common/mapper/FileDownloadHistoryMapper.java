/*
 * MyBatis mapper that records one file download from a BaseDto-wrapped request and returns the
 * number of rows inserted.
 */
package com.spring.eco.domain.common.mapper;

import com.spring.eco.domain.common.model.BaseDto;
import com.spring.eco.domain.common.model.filedownloadhistory.dto.FileDownloadRequestDto;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface FileDownloadHistoryMapper {

    /**
     * 파일 다운로드 이력 등록
     */
    int insertFileDownloadHistory(BaseDto<FileDownloadRequestDto> params);

}

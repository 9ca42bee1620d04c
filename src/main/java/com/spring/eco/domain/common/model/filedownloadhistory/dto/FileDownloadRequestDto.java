package com.spring.eco.domain.common.model.filedownloadhistory.dto;

import javax.validation.constraints.NotBlank;

import lombok.Getter;
import lombok.Setter;

/**
 * 파일 다운로드 이력 등록 요청
 */
@Getter
@Setter
public class FileDownloadRequestDto {

    //파일 구분 코드
    @NotBlank
    private String sectionCode;

    //저장 파일명 (확장자x)
    @NotBlank
    private String uuid;

    //원 파일명 (확장자o)
    @NotBlank
    private String fileName;

}

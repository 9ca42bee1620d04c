package com.spring.eco.global.utils.file;

import lombok.Builder;
import lombok.Getter;

/**
 * 업로드 파일 정보
 */
@Getter
@Builder
public class FileDto {

    //원 파일명 (확장자o)
    private String originalFileName;

    //저장 파일명 (uuid, 확장자x)
    private String uuid;

    //확장자
    private String extension;

    //파일 크기
    private long fileSize;

}

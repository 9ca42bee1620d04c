package com.spring.eco.global.utils.spring;

import lombok.Getter;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

/**
 * application.yml 의 업로드 경로 설정
 */
@Getter
@Component
public class EnvironmentUtil {

    //공통 파일 업로드 최상단 경로
    @Value("${file.upload-root-dir}")
    private String fileUploadRootDir;

    //첨부파일 업로드 최상단 경로
    @Value("${file.attachfile-upload-root-dir}")
    private String attachfileFileUploadRootDir;

    //도서 이미지 업로드 최상단 경로
    @Value("${file.book-upload-root-dir}")
    private String bookFileUploadRootDir;

}

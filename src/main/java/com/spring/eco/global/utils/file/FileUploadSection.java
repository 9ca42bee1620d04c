package com.spring.eco.global.utils.file;

import java.util.Arrays;

import lombok.Getter;
import lombok.RequiredArgsConstructor;

/**
 * 파일 업로드 섹션 (업로드 경로 구분)
 */
@Getter
@RequiredArgsConstructor
public enum FileUploadSection {

    //게시판
    BOARD("board", "board/");

    //섹션 코드
    private final String code;

    //디렉토리 경로
    private final String dirPath;

    /**
     * 코드에 해당하는 섹션 조회, 없으면 null
     */
    public static FileUploadSection getSection(String code) {
        return Arrays.stream(values())
                .filter(section -> section.code.equals(code))
                .findFirst()
                .orElse(null);
    }

}

package com.spring.eco.global.utils.excel;

import java.util.Arrays;

import lombok.RequiredArgsConstructor;

/**
 * 엑셀 다운로드 양식 코드
 */
@RequiredArgsConstructor
public enum ExcelFormCallCode {
    ;

    //엑셀 코드
    private final String code;

    /**
     * 코드에 해당하는 엑셀 양식 조회, 없으면 null
     */
    public static ExcelFormCallCode getExcelFormEnum(String code) {
        return Arrays.stream(values())
                .filter(form -> form.code.equals(code))
                .findFirst()
                .orElse(null);
    }

}

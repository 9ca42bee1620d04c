package com.spring.eco.global.model;

import lombok.Getter;

import org.springframework.http.HttpStatus;

/**
 * 공통 API 응답 모델
 */
@Getter
public class RestResponse {

    //응답 코드
    private final int code = HttpStatus.OK.value();

    //응답 메시지
    private final String message = HttpStatus.OK.getReasonPhrase();

    //응답 데이터
    private final Object data;

    public RestResponse(Object data) {
        this.data = data;
    }

    /**
     * 데이터 없는 성공 응답
     */
    public static RestResponse OK() {
        return new RestResponse(null);
    }

}

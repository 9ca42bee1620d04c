package com.spring.eco.global.model;

import com.spring.eco.domain.common.model.Pagination;

import lombok.AllArgsConstructor;
import lombok.Getter;

/**
 * 페이징 응답 모델 (한 페이지의 목록과 페이징 정보)
 */
@Getter
@AllArgsConstructor
public class PagingResponse<T> {

    //한 페이지의 목록
    private T list;

    //페이징 정보
    private Pagination pagination;

}

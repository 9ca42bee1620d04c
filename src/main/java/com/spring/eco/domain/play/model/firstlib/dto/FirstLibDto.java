package com.spring.eco.domain.play.model.firstlib.dto;

import lombok.Getter;
import lombok.Setter;

/**
 * 참여도서관 조회 조건
 */
@Getter
@Setter
public class FirstLibDto {

    //페이지 번호
    private String page;

    //지역
    private String region;

}

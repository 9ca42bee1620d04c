package com.spring.eco.domain.play.model.firstlib.vo;

import lombok.Getter;
import lombok.Setter;

/**
 * 참여도서관 정보
 */
@Getter
@Setter
public class FirstLibVo {

    //도서관 키값
    private Long libIdx;

    //도서관명
    private String libName;

    //지역
    private String region;

    //주소
    private String address;

    //지역 도서관 수
    private Integer regionCnt;

}

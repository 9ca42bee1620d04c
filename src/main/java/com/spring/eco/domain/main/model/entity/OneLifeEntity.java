package com.spring.eco.domain.main.model.entity;

import lombok.Getter;

/**
 * Read-only search result; only getters are generated and no field is assigned here.
 */
@Getter
public class OneLifeEntity {
    private Long bmOneBookIdx;              //검색 키
    private String bmOneBookTitle;          //책 제목
    private String bmOneBookImg;            //책 이미지
    private String bmOneBookAuthor;         //책 작가
    private String bmOneTcContentDetailSort;//선생님이 추천하는 교과서 연계 연령 키워드
    private String pubName;                 //출판사 이름

}

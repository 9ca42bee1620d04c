package com.spring.eco.domain.main.model.entity;

import lombok.Getter;

/**
 * Read-only search result; only getters are generated.
 */
@Getter
public class MyLifeFirstRecomBookEntity {
    private Long bmPostRecKey;          //검색 키
    private Long metaBookIdx;           //책 인덱스
    /**
     * Category keyword the book is grouped under.
     */
    private String bmPostRecCate;       //분류 키워드
    private String metaTitle;           //책 이름
    private String metaAuthor;          //책 작가
    private String coverImgUrl;         //책 표지 이미지 url

}

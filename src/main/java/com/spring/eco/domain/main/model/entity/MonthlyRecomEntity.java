package com.spring.eco.domain.main.model.entity;

import lombok.Getter;

/**
 * Read-only result row; nothing in this class assigns the fields.
 */
@Getter
public class MonthlyRecomEntity {
    private Long bmLrIdx;           //검색 키
    /**
     * Book ID held as a Long.
     */
    private Long metaBookIdx;       //책 ID
    private String metaTitle;       //책 이름
    private String coverImgUrl;     //책 이미지
    private String metaAuthor;      //책 작가
    private String targetAgeName;   //책 연령 키워드
}

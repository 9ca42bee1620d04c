package com.spring.eco.domain.main.model.entity;

import lombok.Getter;

/**
 * Read-only result row: only getters are generated, with no setters or constructor.
 */
@Getter
public class CompliationEntity {
    /**
     * Search key for a compilation entry.
     */
    private Long bmLrComIdx;        //검색 키
    private String bmLrComName;     //책 제목
    private String coverImgName;    //책 표지 이미지 url
    private String linkUrl;         //외부 URL
}

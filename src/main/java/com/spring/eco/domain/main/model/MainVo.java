package com.spring.eco.domain.main.model;

import java.time.LocalDateTime;

import lombok.Getter;
import lombok.Setter;

/**
 * 메인 화면 섹션 정보
 */
@Getter
@Setter
public class MainVo {

    //키값
    private Long id;

    //제목
    private String title;

    //내용
    private String content;

    //이미지 URL
    private String imageUrl;

    //링크 URL
    private String linkUrl;

    //등록일
    private LocalDateTime regDate;

}

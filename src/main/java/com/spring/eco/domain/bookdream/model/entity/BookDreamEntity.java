/*
 * Read-only carrier for one book dream record: book identity, cover image URL, bibliographic
 * fields, target readers, activity level and recommendation text. It has no setters and no
 * constructor arguments, so MyBatis fills the private fields directly when it builds the result of
 * BookDreamMapper.getBookDreamDetail. The getters are the only way other code reads the fields.
 */
package com.spring.eco.domain.bookdream.model.entity;

/**
 * 책드림 꿈드림 엔티티
 */
public class BookDreamEntity {

    //책드림 꿈드림 키값
    private Long bmDreamKey;

    //도서 키값
    private Long metaBookIdx;

    //표지 이미지 URL
    private String coverImgUrl;

    //도서명
    private String metaTitle;

    //저자명
    private String metaAuthor;

    //출판사
    private String pubName;

    //출판연도
    private String pubYear;

    //isbn번호
    private String isbn;

    //독자대상
    private String bmTargetGroup;

    //독후활동수준
    private String bmDreamLevel;

    //추천사연
    private String bmBookRecommend;


    public Long getBmDreamKey() {
        return bmDreamKey;
    }

    public Long getMetaBookIdx() {
        return metaBookIdx;
    }

    public String getCoverImgUrl() {
        return coverImgUrl;
    }

    public String getMetaTitle() {
        return metaTitle;
    }

    public String getMetaAuthor() {
        return metaAuthor;
    }

    public String getPubName() {
        return pubName;
    }

    public String getPubYear() {
        return pubYear;
    }

    public String getIsbn() {
        return isbn;
    }

    public String getBmTargetGroup() {
        return bmTargetGroup;
    }

    public String getBmDreamLevel() {
        return bmDreamLevel;
    }

    public String getBmBookRecommend() {
        return bmBookRecommend;
    }

}

/*
 * MyBatis mapper interface whose getBookDreamDetail turns a dream key lookup into a
 * BookDreamEntity.
 */
package com.spring.eco.domain.bookdream.mapper;

import com.spring.eco.domain.bookdream.model.entity.BookDreamEntity;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface BookDreamMapper {

    /**
     * 책드림 꿈드림 상세 조회
     */
    public BookDreamEntity getBookDreamDetail(Long bmDreamKey);

}

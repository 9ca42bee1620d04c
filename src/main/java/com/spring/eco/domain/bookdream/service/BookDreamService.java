/*
 * Read-only transactional service that guards the key and passes the detail lookup to
 * BookDreamMapper; the controller returns its result unchanged.
 */
package com.spring.eco.domain.bookdream.service;

import com.spring.eco.domain.bookdream.mapper.BookDreamMapper;
import com.spring.eco.domain.bookdream.model.entity.BookDreamEntity;
import com.spring.eco.global.error.exception.BusinessException;

import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 책드림 꿈드림 서비스
 */
@Slf4j
@Service
@RequiredArgsConstructor
@Transactional(readOnly = true)
public class BookDreamService implements BookDreamServiceImpl{

    private final BookDreamMapper bookDreamMapper;

    /**
     *
     * 책드림 꿈드림 상세 조회 로직
     * @return
     * 책드림 꿈드림 상세 정보 반환
     */
    public BookDreamEntity getBookDreamDetail(final Long bmDreamKey) {

        // A null key is rejected with BusinessException before any query runs. Any other key goes
        // straight to the mapper, and a null result for a missing row is passed back as is.
        if(bmDreamKey == null){
            throw new BusinessException("책드림 꿈드림 상세 조회 실패");
        }

        return bookDreamMapper.getBookDreamDetail(bmDreamKey);
    }

}

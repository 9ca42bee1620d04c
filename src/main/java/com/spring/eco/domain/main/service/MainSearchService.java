/*
 * Runs the integrated search over five content sections. Each method hands the same request,
 * keyword and type included, straight to its own mapper query and returns that query's list
 * unchanged. Nothing is shared between the methods beyond the injected mapper, so they can be
 * called in any order. No method merges or filters another section's results.
 */
package com.spring.eco.domain.main.service;

import com.spring.eco.domain.main.mapper.MainSearchMapper;
import com.spring.eco.domain.main.model.entity.BookDreamEntity;
import com.spring.eco.domain.main.model.entity.CompliationEntity;
import com.spring.eco.domain.main.model.entity.MonthlyRecomEntity;
import com.spring.eco.domain.main.model.entity.MyLifeFirstRecomBookEntity;
import com.spring.eco.domain.main.model.entity.OneLifeEntity;
import com.spring.eco.domain.main.model.request.GetMainSearchRequest;

import java.util.List;

import lombok.RequiredArgsConstructor;
import org.springframework.stereotype.Service;

@Service
@RequiredArgsConstructor
public class MainSearchService {
    /**
     * Final, so Lombok's generated constructor takes it as a parameter and Spring injects the
     * mapper there.
     */
    private final MainSearchMapper mainSearchMapper;

    //통합 검색 > 한 권의 책
    public List<OneLifeEntity> getOneLifeSearch(GetMainSearchRequest request){
        return this.mainSearchMapper.getOneLifeSearch(request);
    }

    //통합 검색 > 매월 새로운 도서관
    public List<MonthlyRecomEntity> getMonthlyRecomSearch(GetMainSearchRequest request){
        return this.mainSearchMapper.getMonthlyRecomSearch(request);
    }

    //통합 검색 > 모음집
    public List<CompliationEntity> getCompliationSearch(GetMainSearchRequest request){
        return this.mainSearchMapper.getCompliationSearch(request);
    }

    //통합 검색 > 내 생애 첫 추천 도서
    public List<MyLifeFirstRecomBookEntity> getMyLifeFirstRecomBookSearch(GetMainSearchRequest request){
        return this.mainSearchMapper.getMyLifeFirstRecomBookSearch(request);
    }

    //통합 검색 > 북드림 (책으로 꾸는 꿈)
    public List<BookDreamEntity> getBookDreamSearch(GetMainSearchRequest request){
        return this.mainSearchMapper.getBookDreamSearch(request);
    }
}

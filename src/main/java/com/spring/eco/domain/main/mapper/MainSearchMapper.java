/*
 * MyBatis mapper for the integrated search: each of the five queries takes the same
 * GetMainSearchRequest as its parameter object and returns a list of its own section entity type.
 * MyBatis binds each method to the mapped statement of the same name in this interface's
 * namespace.
 */
package com.spring.eco.domain.main.mapper;

import com.spring.eco.domain.main.model.entity.BookDreamEntity;
import com.spring.eco.domain.main.model.entity.CompliationEntity;
import com.spring.eco.domain.main.model.entity.MonthlyRecomEntity;
import com.spring.eco.domain.main.model.entity.MyLifeFirstRecomBookEntity;
import com.spring.eco.domain.main.model.entity.OneLifeEntity;
import com.spring.eco.domain.main.model.request.GetMainSearchRequest;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface MainSearchMapper {

    List<OneLifeEntity> getOneLifeSearch(GetMainSearchRequest request);

    List<MonthlyRecomEntity> getMonthlyRecomSearch(GetMainSearchRequest request);

    List<CompliationEntity> getCompliationSearch(GetMainSearchRequest request);

    List<MyLifeFirstRecomBookEntity> getMyLifeFirstRecomBookSearch(GetMainSearchRequest request);

    List<BookDreamEntity> getBookDreamSearch(GetMainSearchRequest request);

}

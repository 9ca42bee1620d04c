/*
 * MyBatis mapper for the main screen sections; getFixBanner and getMainNewsletter return a single
 * MainVo, and every other query returns a list.
 */
package com.spring.eco.domain.main.mapper;

import com.spring.eco.domain.main.model.MainVo;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface MainBannerMapper {

    MainVo getFixBanner();

    List<MainVo> getOrderBanner();

    List<MainVo> getGyeonggiMemory();

    List<MainVo> getMainBookMagic();

    List<MainVo> getMainLibMonth();

    List<MainVo> getMainNotice();

    List<MainVo> getMainQna();

    List<MainVo> getMainFaq();

    MainVo getMainNewsletter();

}

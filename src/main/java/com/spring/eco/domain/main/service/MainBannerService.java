package com.spring.eco.domain.main.service;

import com.spring.eco.domain.main.mapper.MainBannerMapper;
import com.spring.eco.domain.main.model.MainVo;

import java.util.List;

import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;
import org.springframework.stereotype.Service;

/**
 * Each method returns the mapper's result as is, with no null or empty handling.
 */
@Slf4j
@Service
@RequiredArgsConstructor
public class MainBannerService {
    private final MainBannerMapper mainBannerMapper;

    // main banner 고정 배너 정보 가져오기
    public MainVo getFixBanner() {
        return mainBannerMapper.getFixBanner();
    }

    // main banner 가변 배너 정보 가져오기
    public List<MainVo> getOrderBanner() {
        return mainBannerMapper.getOrderBanner();
    }

    // 경기 기억 정보 가져오기
    public List<MainVo> getGyeonggiMemory() {
        return mainBannerMapper.getGyeonggiMemory();
    }

    // 북매직(책 속 주인공을 내 실제 삶으로) 정보 가져오기
    public List<MainVo> getMainBookMagic() {
        return mainBannerMapper.getMainBookMagic();
    }

    // 매월 새로운 도서관 정보 가져오기
    public List<MainVo> getMainLibMonth() {
        return mainBannerMapper.getMainLibMonth();
    }

    // 공지사항 리스트 정보 가져오기
    public List<MainVo> getMainNotice() {
        return mainBannerMapper.getMainNotice();
    }

    // q&a 리스트 정보 가져오기
    public List<MainVo> getMainQna() {
        return mainBannerMapper.getMainQna();
    }

    // faq 정보 가져오기
    public List<MainVo> getMainFaq() {
        return mainBannerMapper.getMainFaq();
    }

    // 뉴스레터 정보 가져오기
    public MainVo getMainNewsletter() {
        return mainBannerMapper.getMainNewsletter();
    }
}

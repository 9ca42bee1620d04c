package com.spring.eco.global.model;

/**
 * 관리자 사용자 모델 (BaseDto, CombineDto 의 필드 타입으로만 사용)
 */
public class AdminUser {
}

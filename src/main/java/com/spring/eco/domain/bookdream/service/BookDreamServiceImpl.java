package com.spring.eco.domain.bookdream.service;

/**
 * 책드림 꿈드림 서비스 interface
 */
public interface BookDreamServiceImpl {
}

/*
 * Boots the Spring Boot application, whose component scan starts at this package and covers its
 * subpackages.
 */
package com.spring.eco;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;

/**
 * 서비스 시작 클래스
 */
@SpringBootApplication
public class EcoApplication {

    public static void main(String[] args) {
        SpringApplication.run(EcoApplication.class, args);
    }

}

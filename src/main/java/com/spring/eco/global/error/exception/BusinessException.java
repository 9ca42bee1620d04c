/*
 * Unchecked exception marked with @ResponseStatus, so Spring MVC answers 400 when it leaves a
 * handler unhandled.
 */
package com.spring.eco.global.error.exception;

import org.springframework.http.HttpStatus;
import org.springframework.web.bind.annotation.ResponseStatus;

/**
 * 비즈니스 로직 예외 (400)
 */
@ResponseStatus(HttpStatus.BAD_REQUEST)
public class BusinessException extends RuntimeException {

    public BusinessException(String message) {
        super(message);
    }

}

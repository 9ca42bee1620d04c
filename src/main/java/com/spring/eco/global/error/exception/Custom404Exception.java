/*
 * Unchecked exception marked with @ResponseStatus, so Spring MVC answers 404 when it leaves a
 * handler unhandled; FileDownload throws it for absent files.
 */
package com.spring.eco.global.error.exception;

import org.springframework.http.HttpStatus;
import org.springframework.web.bind.annotation.ResponseStatus;

/**
 * 존재하지 않는 리소스 예외 (404)
 */
@ResponseStatus(HttpStatus.NOT_FOUND)
public class Custom404Exception extends RuntimeException {

    public Custom404Exception(String message) {
        super(message);
    }

}

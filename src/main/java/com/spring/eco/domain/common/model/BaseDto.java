/*
 * Wraps one payload of type T with its pagination, admin user and file data in a Lombok bean with
 * builder and both constructors, and gives access to the HTTP session of the request being
 * handled.
 */
package com.spring.eco.domain.common.model;

import com.spring.eco.global.model.AdminUser;
import com.spring.eco.global.utils.file.FileDto;

import javax.servlet.http.HttpSession;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import org.springframework.web.context.request.RequestContextHolder;
import org.springframework.web.context.request.ServletRequestAttributes;

@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class BaseDto<T> {

    private T data;

    private Pagination pagination;

    private AdminUser adminUser;

    private FileDto fileData;

    public HttpSession getSession() {
        // currentRequestAttributes throws IllegalStateException when no request is bound to the
        // current thread, so this works only during request handling; getSession() creates a
        // session if none exists yet.
        ServletRequestAttributes attr = (ServletRequestAttributes) RequestContextHolder.currentRequestAttributes();
        return attr.getRequest().getSession();
    }

}

/*
 * Holds an administrator's id and name as a mutable bean with Lombok-generated getters and
 * setters.
 */
package com.spring.eco.domain.common.model;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class AdminUserDto {
    private String adminId;
    private String adminName;
}

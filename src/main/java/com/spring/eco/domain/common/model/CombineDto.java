/*
 * Carries two separately typed payloads with pagination, an admin user, a plain admin id and name
 * pair and file data, as a Lombok bean with builder and both constructors.
 */
package com.spring.eco.domain.common.model;

import com.spring.eco.global.model.AdminUser;
import com.spring.eco.global.utils.file.FileDto;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class CombineDto<T1,T2> {

    private T1 data1;
    private T2 data2;

    private Pagination pagination;

    private AdminUser adminUser;

    private AdminUserDto user;

    private FileDto fileData;

}

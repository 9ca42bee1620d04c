package com.spring.eco.domain.common.model;

import lombok.Getter;
import lombok.Setter;

/**
 * File : CommonVo.java
 * @Description :
 * <pre>
 *	시스템 공통 필드를 정의
 * </pre>
 */
@Getter
@Setter
public class CommonVo {
	/**
	 * SYS_넘버 (시스템 구분값)
	 */
	private String sysId;
	/**
	 * SYS_NAME (시스템 코드명)
	 */
	private String sysName;
}

package com.spring.eco.domain.bookdream.model.dto.response;

import lombok.Getter;
import lombok.NoArgsConstructor;

/**
 * 책드림 꿈드림 상세 디테일
 */
@Getter
@NoArgsConstructor
public class GetBookDreamDetailResponse {


}

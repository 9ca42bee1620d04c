/*
 * MyBatis mapper interface whose methods run queries. The total-count and list methods share the
 * same BaseDto parameter, so a page and its total can be read from one request object.
 */
package com.spring.eco.domain.play.mapper;

import com.spring.eco.domain.common.model.BaseDto;
import com.spring.eco.domain.play.model.firstlib.dto.FirstLibDto;
import com.spring.eco.domain.play.model.firstlib.vo.FirstLibVo;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface FirstLibMapper {
    int getFirstLibListTotalCount(BaseDto<FirstLibDto> params);

    List<FirstLibVo> getFirstLibList(BaseDto<FirstLibDto> params);

    List<FirstLibVo> getLibList();

    FirstLibVo getRegionCount(BaseDto<FirstLibDto> params);
}

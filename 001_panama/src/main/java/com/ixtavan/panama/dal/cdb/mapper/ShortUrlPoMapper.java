/*
 * MyBatis mapper returning one short-URL row for a short code, bound as shortCode.
 */
package com.ixtavan.panama.dal.cdb.mapper;

import com.ixtavan.panama.dal.po.ShortUrlPo;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Component;

@Component("shortUrlPoMapper")
public interface ShortUrlPoMapper {
    ShortUrlPo getShortUrlByShortCode(@Param("shortCode") String shortCode);
}

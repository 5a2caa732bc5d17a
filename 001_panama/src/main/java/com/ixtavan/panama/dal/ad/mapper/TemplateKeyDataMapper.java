/*
 * Mapper named "templateKeyDataMapper" with a single query that returns the TemplateKeyDataPo rows
 * matching an app id and a template id, both passed as strings.
 */
package com.ixtavan.panama.dal.ad.mapper;

import com.ixtavan.panama.dal.po.TemplateKeyDataPo;

import java.util.List;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Component;

@Component("templateKeyDataMapper")
public interface TemplateKeyDataMapper {
    List<TemplateKeyDataPo> selectByAppIdAndTemplateId(@Param("appId") String appId, @Param("templateId") String templateId);
}

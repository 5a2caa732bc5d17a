/*
 * MyBatis mapper that inserts WxMsgPushTaskPo rows and reads a list of them for a primitive int
 * id.
 */
package com.ixtavan.panama.dal.ad.mapper;

import com.ixtavan.panama.dal.po.WxMsgPushTaskPo;

import java.util.List;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Component;

@Component("wxMsgPushTaskPoMapper")
public interface WxMsgPushTaskPoMapper {
    int insertSelective(WxMsgPushTaskPo record);

    List<WxMsgPushTaskPo> findPoFromId(@Param("id") int id);
}

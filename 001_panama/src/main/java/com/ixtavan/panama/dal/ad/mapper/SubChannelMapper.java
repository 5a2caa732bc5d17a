/*
 * Mapper named "subChannelMapper" for SubChannelPo rows. It offers void add, update and delete, a
 * keyword search, and an insert, update and select keyed by mid.
 */
package com.ixtavan.panama.dal.ad.mapper;

import com.ixtavan.panama.dal.po.SubChannelPo;

import java.util.List;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Component;

@Component("subChannelMapper")
public interface SubChannelMapper {
    void addSubChannel(SubChannelPo record);

	void updateSubChannel(SubChannelPo record);

	void delSubChannel(SubChannelPo record);

	List<SubChannelPo> searchSubChannel(String keyword);

    int insert(SubChannelPo record);

    int updateByMid(SubChannelPo record);

    SubChannelPo selectByMid(@Param("mid") Integer mid);
}

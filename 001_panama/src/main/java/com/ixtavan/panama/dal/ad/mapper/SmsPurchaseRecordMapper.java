/*
 * Mapper for SmsPurchaseRecord rows, named "smsPurchaseRecordMapper" by its @Component annotation,
 * offering primary-key reads and writes plus one lookup by purchase id.
 */
package com.ixtavan.panama.dal.ad.mapper;

import com.ixtavan.panama.dal.po.SmsPurchaseRecord;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Component;

@Component("smsPurchaseRecordMapper")
public interface SmsPurchaseRecordMapper {
    int deleteByPrimaryKey(Integer id);

    int insert(SmsPurchaseRecord record);

    int insertSelective(SmsPurchaseRecord record);

    SmsPurchaseRecord selectByPrimaryKey(Integer id);

    int updateByPrimaryKeySelective(SmsPurchaseRecord record);

    int updateByPrimaryKey(SmsPurchaseRecord record);

    /**
     * Returns one record. MyBatis gives null when no row matches and throws
     * TooManyResultsException when several do.
     */
    SmsPurchaseRecord findRecordByPurchaseId(@Param("purchaseId") Long purchaseId);
}

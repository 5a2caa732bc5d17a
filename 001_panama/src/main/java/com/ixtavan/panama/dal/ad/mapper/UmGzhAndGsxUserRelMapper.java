/*
 * Mapper named "umGzhAndGsxUserRelMapper" for UmGzhAndGsxUserRelPo rows. It finds records by one
 * umGzhUid, by a gsxUid together with a topAgentId, or by a list of umGzhUids. A further query
 * returns WechatGsxBindPo rows for an agent, an app id and a query key.
 */
package com.ixtavan.panama.dal.ad.mapper;

import com.ixtavan.panama.dal.po.UmGzhAndGsxUserRelPo;
import com.ixtavan.panama.dal.po.WechatGsxBindPo;

import java.util.List;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Component;

@Component("umGzhAndGsxUserRelMapper")
public interface UmGzhAndGsxUserRelMapper {
    int deleteByPrimaryKey(Integer id);

    int insert(UmGzhAndGsxUserRelPo record);

    int insertSelective(UmGzhAndGsxUserRelPo record);

    UmGzhAndGsxUserRelPo selectByPrimaryKey(Integer id);

    int updateByPrimaryKeySelective(UmGzhAndGsxUserRelPo record);

    int updateByPrimaryKey(UmGzhAndGsxUserRelPo record);

    UmGzhAndGsxUserRelPo getRecordByUmGzhUid(@Param("umGzhUid") Integer umGzhUid);

    /**
     * Returns one row. If a gsxUid and topAgentId pair matched several rows, MyBatis would throw
     * TooManyResultsException.
     */
    UmGzhAndGsxUserRelPo getRecordByGsxUidAndTopAgentId(@Param("gsxUid")Integer gsxUid, @Param("topAgentId")Integer topAgentId );

    List<UmGzhAndGsxUserRelPo> findRecordByUmIds(@Param("umGzhUids") List<Integer> umGzhUids);

    List<WechatGsxBindPo> findIntroduceCommitOrders(@Param("agentId")Integer agentId,
                                                    @Param("appId")String appId,
                                                    @Param("queryKey")String queryKey);
}

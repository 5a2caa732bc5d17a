/*
 * Defines storage for authorizer user records, read by id or by app id and open id, and for
 * UmGzhAndGsxUserRelPo link records, read by an Integer umGzhUid and inserted or updated through
 * separate calls.
 */
package com.ixtavan.panama.dal.service;

import com.ixtavan.panama.dal.po.AgentWechatUserSimpleInfoPo;
import com.ixtavan.panama.dal.po.AuthorizerUserInfoPo;
import com.ixtavan.panama.dal.po.UmGzhAndGsxUserRelPo;

import java.util.List;

public interface AuthorizerUserInfoDalService {

	/**
	 * Returns an Integer, where save takes the same argument and returns nothing, so use this one
	 * when the caller needs a value back.
	 */
	public Integer saveOrUpdate(AuthorizerUserInfoPo authorUserInfoPo); 
	
	public AuthorizerUserInfoPo getUserInfoByAppIdAndOpenId(String appId, String openId); 
	
	public void save(AuthorizerUserInfoPo authorUserInfoPo);

	public UmGzhAndGsxUserRelPo getUmGzhAndGsxUserRelPoByRel(Integer umGzhUid); 
	
    public void insertUmGzhAndGsxUserRelPo(UmGzhAndGsxUserRelPo umGzhAndGsxUserRelPo);
    
    public void updateUmGzhAndGsxUserRelPo(UmGzhAndGsxUserRelPo umGzhAndGsxUserRelPo);
    
    public AuthorizerUserInfoPo getById(Integer id);
    
    /**
     * Batch lookup by agent id list and mobile list, returning simple info records.
     */
    public List<AgentWechatUserSimpleInfoPo> getWechatUserInfo(List<Integer> agentIdList, List<String> mobileList);
}

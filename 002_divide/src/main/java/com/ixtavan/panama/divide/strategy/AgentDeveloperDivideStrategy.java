/*
 * Decides whether a sale by one agent should also pay a share to another agent who introduced that
 * agent, and records the share. getCrossStrategyModel returns null whenever the rule does not
 * apply; otherwise it returns a model carrying the online and offline ratios from the top agent's
 * introduction-ratio record, plus the target agent. fillCrossDivide then turns that model into a
 * CrossDivideModel on the divide model, so it must only be called with a non-null result. The
 * target is found by following the top agent's first public-account app id to the selling agent's
 * open id, and from there to the recorded introducer.
 */
package com.ixtavan.panama.divide.strategy;

import com.ixtavan.panama.dal.ad.mapper.AgentIntroductionRatioMapper;
import com.ixtavan.panama.dal.po.AgentAuthorizerOpenIdRelPo;
import com.ixtavan.panama.dal.po.AgentAuthorizerUserIntroduceRelPo;
import com.ixtavan.panama.dal.po.AgentGongzhonghaoRelPo;
import com.ixtavan.panama.dal.po.AgentIntroductionRatioPo;
import com.ixtavan.panama.dal.service.AgentAuthorizerOpenIdRelDalService;
import com.ixtavan.panama.dal.service.AgentAuthorizerUserIntroduceRelDalService;
import com.ixtavan.panama.dal.service.AgentGongzhonghaoRelDalService;
import com.ixtavan.panama.divide.api.constant.CourseType;
import com.ixtavan.panama.divide.api.constant.SpecialAgentId;
import com.ixtavan.panama.divide.bo.AgentModel;
import com.ixtavan.panama.divide.bo.CrossDivideModel;
import com.ixtavan.panama.divide.bo.CrossStrategyModel;
import com.ixtavan.panama.divide.bo.DivideModel;
import com.ixtavan.panama.divide.bo.StrategyModel;
import com.ixtavan.panama.divide.constant.CrossDivideRel;
import com.ixtavan.panama.divide.constant.CrossStrategyType;

import java.util.List;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

/**
 * 
 * 开发销售代理分账策略
 * 跨机构代理分账策略
 */
@Component
public class AgentDeveloperDivideStrategy  implements CrossDivideStrategy{

	private static final Logger log = LoggerFactory.getLogger(AgentDeveloperDivideStrategy.class);
	@Resource(name="agentIntroductionRatioMapper")
	private AgentIntroductionRatioMapper agentIntroductionRatioMapper;
	@Resource(name="agentAuthorizerUserIntroduceRelDalService")
	private AgentAuthorizerUserIntroduceRelDalService agentAuthorizerUserIntroduceRelDalService;
	@Resource(name="agentGongzhonghaoRelDalService")
	private AgentGongzhonghaoRelDalService agentGongzhonghaoRelDalService;
	@Resource(name="agentAuthorizerOpenIdRelDalService")
	private AgentAuthorizerOpenIdRelDalService agentAuthorizerOpenIdRelDalService;
	
	
	@Override
	public CrossStrategyModel getCrossStrategyModel(Integer agentId, List<AgentModel> agentModelList) {
		
		// Agents in the special set, a null agent, and the top agent itself all skip cross-agency
		// division.
		if (SpecialAgentId.AGENT_ID_SET.contains(agentId)) {
			return null;
		}
		CrossStrategyModel crossStrategyModel = new CrossStrategyModel();
		
		//是否需要跨机构分账
		Integer topAgentId = StrategyUtil.getTopAgentId(agentModelList);
		if(null == agentId) {
			return null;
		}
		if(agentId.equals(topAgentId)) {
			return null;
		}
		
		/**
		 * 是否开启跨机构分账
		 */
		if(!fillDivideRatio(topAgentId, crossStrategyModel)) {
			return null;
		}
		/**
		 * 跨机构分账 目标机构
		 */
		if(!fillTargetAgentId(topAgentId,agentId, crossStrategyModel)) {
			return null;
		}
		return crossStrategyModel;
	}

	@Override
	public void fillCrossDivide(DivideModel divideModel, StrategyModel strategyModel,
			CrossStrategyModel crossStrategyModel) {

		CrossDivideModel crossDivideModel = new CrossDivideModel();
		crossDivideModel.setCrossDivideRel(CrossDivideRel.FWH_SUBSCRIPTION_REL);
		crossDivideModel.setAgentId(crossStrategyModel.getTargetAgentId());
		Integer courseType = strategyModel.getCourseModel().getType();
		// Only course types COURSE_3810 and COURSE_OFFLINE_CLASS take the offline ratio; every
		// other type takes the online ratio.
		if(courseType.intValue() != CourseType.COURSE_3810
				&& courseType.intValue() != CourseType.COURSE_OFFLINE_CLASS) {
			//线上课
			crossDivideModel.setRatio(crossStrategyModel.getOnlineCourseRatio());
		}else {
			crossDivideModel.setRatio(crossStrategyModel.getOfflineCourseRatio());
		}
		// The entry is appended, so repeated calls add further entries rather than replacing one.
		divideModel.getCrossAgentRatioList().add(crossDivideModel);
		
	}
	
	@Override
	public int getStrategyType() {
		return CrossStrategyType.AGENT_DEVELOPER;
	}

	/**
	 * 查找推荐人员分账比例
	 */
	private boolean fillDivideRatio(Integer topAgentId,CrossStrategyModel crossStrategyModel) {
		
		// No introduction-ratio record for the top agent means no cross share for it; when a
		// record exists, both of its ratio fields are read and converted to double.
		AgentIntroductionRatioPo agentIntroductionRatioPo = agentIntroductionRatioMapper.getRecordByAgentId(topAgentId);
		if(null == agentIntroductionRatioPo) {
			return false;
		}
		
		crossStrategyModel.setOfflineCourseRatio(agentIntroductionRatioPo.getOfflineCourseRatio().doubleValue());
		crossStrategyModel.setOnlineCourseRatio(agentIntroductionRatioPo.getOnlineCourseRatio().doubleValue());
        return true;
	}
	
	private boolean fillTargetAgentId(Integer topAgentId,Integer agentId,CrossStrategyModel crossStrategyModel) {
		
		//通过top_agent找到对应appId
		List<AgentGongzhonghaoRelPo> agentGongzhonghaoRelPoList = agentGongzhonghaoRelDalService.findAgentGongzhonghaoRelByAgentId(topAgentId);
		if(null == agentGongzhonghaoRelPoList || agentGongzhonghaoRelPoList.isEmpty()) {
			return false;
		}
		
		// Only the first relation row is used when the top agent has several app ids, and likewise
		// only the first open id below.
		String appId = agentGongzhonghaoRelPoList.get(0).getAppId();
		//去find agentid openId
		List<AgentAuthorizerOpenIdRelPo> agentAuthorizerOpenIdRelPoList = agentAuthorizerOpenIdRelDalService.findByAppIdAndAgentId(appId, agentId);
		if(null == agentAuthorizerOpenIdRelPoList || agentAuthorizerOpenIdRelPoList.isEmpty()) {
			return false;
		}
		String agentOpenId = agentAuthorizerOpenIdRelPoList.get(0).getOpenId();
		//去找关系表
		AgentAuthorizerUserIntroduceRelPo agentAuthorizerUserIntroduceRelPo = agentAuthorizerUserIntroduceRelDalService.getByAppIdAndOpenId(appId, agentOpenId);
		if(null == agentAuthorizerUserIntroduceRelPo) {
			return false;
		}
		// An introducer equal to the selling agent or to the top agent yields no cross share, so
		// any target set here is a third agent.
		if(agentAuthorizerUserIntroduceRelPo.getAgentId().equals(agentId) ||
				agentAuthorizerUserIntroduceRelPo.getAgentId().equals(topAgentId)) {
			return false;
		}
		
		crossStrategyModel.setTargetAgentId(agentAuthorizerUserIntroduceRelPo.getAgentId());
		return true;
	}


}

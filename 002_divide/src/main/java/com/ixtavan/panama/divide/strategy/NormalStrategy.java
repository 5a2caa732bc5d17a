/*
 * Computes the standard split. The teacher ratio is the institution share, and a course developer
 * ratio from queryCourseDevRatio takes part of the rest, split between developer and those above.
 * The remainder goes to the base class's agent division over the whole chain, the first agent
 * included. The developer ratio comes from three KVDictManager lookups, each more specific one
 * overriding the last.
 */
package com.ixtavan.panama.divide.strategy;

import com.ixtavan.panama.divide.api.constant.BizConstant;
import com.ixtavan.panama.divide.bo.AgentModel;
import com.ixtavan.panama.divide.bo.CourseDevModel;
import com.ixtavan.panama.divide.bo.CourseModel;
import com.ixtavan.panama.divide.bo.DivideModel;
import com.ixtavan.panama.divide.bo.StrategyModel;
import com.ixtavan.panama.divide.nucleus.dict.KVDictManager;
import com.ixtavan.panama.divide.nucleus.dict.KVDictName;

import java.util.Map;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component("normalStrategy")
public class NormalStrategy extends AbstractAgentStrategy implements
		DivideStrategy {
	private static final Logger log = LoggerFactory.getLogger(NormalStrategy.class);
	@Resource
	private KVDictManager kvDictManager;
	@Override
	public DivideModel calcDivide(StrategyModel strategyModel) {
		log.info("calcDivide...");
		CourseModel courseModel = strategyModel.getCourseModel();
		CourseDevModel courseDevModel = courseModel.getCourseDevModel(); // 课程发展人
		int total = BizConstant.FACTOR; // 百万分比
		int own = (int)(courseModel.getTeacherDivideRatio() * BizConstant.FACTOR);
		int surplus = total - own;
		// The developer ratio applies to the amount left after own, e.g. own 700000 and ratio 0.1
		// give courseDevAll 30000.
		int courseDevAll = (int)(surplus * queryCourseDevRatio(strategyModel));
		int courseDev = (int)(courseDevAll * courseDevModel.getCourse_developer_ratio()); //课程发展人
		int courseDevAbove = courseDevAll - courseDev;
		surplus -= courseDevAll;
		

		// Unlike the closed strategies, no agent is excluded or pinned to 0.
		Map<Integer, Double> agentRatioMap = calcAgentDivide(strategyModel.getAgentModelList(), surplus, surplus, strategyModel.getCourseCustomRatioTable());
		DivideModel divideModel = new DivideModel();
		divideModel.setStrategyModel(strategyModel);
		divideModel.setOwnRatio(own / BizConstant.DOUBLE_FACTOR);
		divideModel.setCourseDevRatio(courseDev / BizConstant.DOUBLE_FACTOR);
		divideModel.setAgentRatioMap(agentRatioMap);
		
		StrategyUtil.assignCourseDevAbove(courseDevAbove, courseDevModel, divideModel);
		return divideModel;
	}

	@Override
	public int getStrategyType() {
		return 1;
	}

	@Override
	protected Double getAgentRatio(AgentModel agentModel, Map<Integer, Double> courseCustomRatioTable) {
		// There is no null check on the grade here, so every agent in the chain needs one.
		return agentModel.getNormal().getGrade().getRatio().doubleValue();
	}
	
	/**
	 * Starts from the default ratio and applies, in order, the course-number entry, the
	 * course-number-and-root-agent entry and the course-number-and-leaf-agent entry. The last one
	 * found wins, so a leaf-agent entry beats the others. Keys join with an underscore, e.g.
	 * course 1001 and agent 7 give "1001_7". The course number and both agent ids must be
	 * non-null.
	 */
	protected double queryCourseDevRatio(StrategyModel strategyModel){
	    double ratio=BizConstant.DEFAULT_COURSE_DEV_RATIO;
        Long courseNumber = strategyModel.getCourseModel().getNumber();
        Integer rootAgentId = StrategyUtil.rootAgentId(strategyModel);
        Integer leafAgentId = StrategyUtil.leafAgentId(strategyModel);
        
        String name=KVDictName.COURSE_DEV_K_COURSENUMBER_V_RATIO;
        String key=courseNumber.toString();
        Double temp = queryCourseDevRatioFromDict(name, key);
        if(temp!=null){
            ratio = temp;
        }
        
        name = KVDictName.COURSE_DEV_K_COURSENUMBER_RAGENTID_V_RATIO;
        key =  courseNumber.toString()+"_"+rootAgentId.toString();
        temp = queryCourseDevRatioFromDict(name, key);
        if(temp!=null){
            ratio = temp;
        }
        
        name = KVDictName.COURSE_DEV_K_COURSENUMBER_AGENTID_V_RATIO;
        key =  courseNumber.toString()+"_"+leafAgentId.toString();
        temp = queryCourseDevRatioFromDict(name, key);
        if(temp!=null){
            ratio = temp;
        }
        
        return ratio;
	}
	
	/**
	 * Returns null when the dictionary or the key is absent, so the caller keeps its current
	 * ratio. A value that is not a number makes parseDouble throw.
	 */
	private Double queryCourseDevRatioFromDict(String kvDictName, String key){
	    Map<String, String> dict = kvDictManager.getDict(kvDictName);
	    if(dict==null){
	        return null;
	    }
	    String value = dict.get(key);
	    if(value==null){
	        return null;
	    }
	    return Double.parseDouble(value);
	}

}

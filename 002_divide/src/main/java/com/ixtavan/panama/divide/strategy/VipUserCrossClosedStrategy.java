/*
 * Strategy type 22, reusing its parent but taking the course developer's full part from the tech
 * service fee ratio of the course's own YOU_SHANG agent rather than the chain.
 */
package com.ixtavan.panama.divide.strategy;

import com.ixtavan.panama.dal.po.AgentPo;
import com.ixtavan.panama.divide.api.constant.CourseType;
import com.ixtavan.panama.divide.bo.StrategyModel;

import org.springframework.stereotype.Component;

/**
 * vip老师/机构(非您的课程)：老师按vip配置比例，平台收课程所属友商的技术服务费，其余归代理商
 */
@Component("vipUserCrossClosedStrategy")
public class VipUserCrossClosedStrategy extends VipCourseCrossClosedStrategy {

    @Override
    protected int calcCourseDevAll(StrategyModel strategyModel, int total, int own) {
        AgentPo courseYouShangInfo = strategyModel.getCourseYouShangInfo();
        // Unlike StrategyUtil.calcTechServiceCostRatio there is no default here, so
        // courseYouShangInfo and the chosen ratio must be non-null; offline course types switch to
        // the offline ratio.
        double techServiceCostRatio = courseYouShangInfo.getTechServiceFeeRatio().doubleValue();
        if (CourseType.OFFLINE_COURSE_TYPE_SET.contains(strategyModel.getCourseModel().getType())) {
            techServiceCostRatio = courseYouShangInfo.getOfflineTechServiceFeeRatio().doubleValue(); //线下课
        }
        // The int cast truncates toward zero, e.g. total 999 at ratio 0.5 gives 499.
        return (int) (total * techServiceCostRatio);
    }

    @Override
    public int getStrategyType() {
        return 22;
    }
}

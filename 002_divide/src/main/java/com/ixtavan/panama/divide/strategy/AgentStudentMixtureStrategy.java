/*
 * Splits one sale, in integer units of BizConstant.FACTOR, among the owner, the course developer,
 * up to two student promoters, a distribution share, the leaf agent and the root agent. The
 * technical service fee starts from a default; it is replaced by the course's own online or
 * offline fee only when that info exists and the chain is self-closed. The fst and snd shares go
 * to whichever of up to two student numbers exist, and unclaimed shares pass to the leaf agent,
 * the owner or the root agent. The distribution share and the part of the fee above the developer
 * go through StrategyUtil.assignCourseDevAbove.
 */
package com.ixtavan.panama.divide.strategy;

import com.ixtavan.panama.dal.po.EveryBodyShareCoursePo;
import com.ixtavan.panama.divide.api.constant.BizConstant;
import com.ixtavan.panama.divide.api.constant.CourseType;
import com.ixtavan.panama.divide.api.constant.OwnershipType;
import com.ixtavan.panama.divide.bo.AgentModel;
import com.ixtavan.panama.divide.bo.CourseDevModel;
import com.ixtavan.panama.divide.bo.CourseModel;
import com.ixtavan.panama.divide.bo.DivideModel;
import com.ixtavan.panama.divide.bo.StrategyModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component
public class AgentStudentMixtureStrategy implements DivideStrategy {

    private static final Logger log = LoggerFactory.getLogger(AgentStudentMixtureStrategy.class);

    @Override
    public DivideModel calcDivide(StrategyModel strategyModel) {
        log.info("calcDivide...");
        CourseModel courseModel = strategyModel.getCourseModel();
        CourseDevModel courseDevModel = courseModel.getCourseDevModel();
        List<AgentModel> agentModelList = strategyModel.getAgentModelList();
        int total = BizConstant.FACTOR;

        boolean isSelfClosed = StrategyUtil.isSelfClosed(agentModelList, courseModel);
        double techServiceCostRatio = BizConstant.DEFAULT_EVERYBODY_SHARE_COURSE_DEV_RATIO;
        if (strategyModel.getCourseYouShangInfo() != null && isSelfClosed) {
            techServiceCostRatio = strategyModel.getCourseYouShangInfo().getTechServiceFeeRatio().doubleValue();
            if (CourseType.OFFLINE_COURSE_TYPE_SET.contains(courseModel.getType())) {
                techServiceCostRatio = strategyModel.getCourseYouShangInfo().getOfflineTechServiceFeeRatio().doubleValue();
            }
            // A null ownership type is treated like any type other than GSX_FLOW.
            if (agentModelList.size() == 2
                    && (strategyModel.getOwnershipType() == null || strategyModel.getOwnershipType().intValue() != OwnershipType.GSX_FLOW)) {//只有2级代理自关闭时（归属类型3除外），不再收取服务费
                techServiceCostRatio = 0.0;
            }
        }

        EveryBodyShareCoursePo everyBodyShareCoursePo = strategyModel.getEveryBodyShareCoursePo();
        double fst = everyBodyShareCoursePo.getFstRatio().doubleValue();
        double snd = everyBodyShareCoursePo.getSndRatio().doubleValue();
        double dis = everyBodyShareCoursePo.getDisRatio().doubleValue();

        List<Long> studentNumbers = strategyModel.getStudentNumbers();

        int disStudent = (int) (total * dis);
        int fstStudent = (int) (total * fst);
        int sndStudent = (int) (total * snd);
        int courseDevAbove = disStudent;
        int courseDevAll = (int) (total * techServiceCostRatio);
        int own = 0;
        int branchCompanyAgent = 0;

        // When self-closed, the owner takes everything left after the student, distribution and
        // fee shares; otherwise the owner takes the teacher ratio and the root agent takes the
        // remainder. For example, taking total as 10000 with fst 0.2, snd 0.1, dis 0.1 and fee
        // 0.05, a self-closed owner gets 10000-2000-1000-1000-500 = 5500, while a teacher ratio of
        // 0.5 gives own 5000 and root 500.
        if (isSelfClosed) {
            own = total - fstStudent - sndStudent - disStudent - courseDevAll;
        } else {
            own = (int) (total * courseModel.getTeacherDivideRatio());
            branchCompanyAgent = total - fstStudent - sndStudent - disStudent - courseDevAll - own;
        }

        int courseDev = (int) (courseDevAll * courseDevModel.getCourse_developer_ratio());
        courseDevAbove += (courseDevAll - courseDev);

        int leafAgent = 0;

        Map<Long, Integer> studentRatioMap = new HashMap<>();
        // With no students, the leaf agent takes fst and snd goes to the owner or the root. With
        // one student, the student takes fst and the leaf takes snd. Two students take both
        // shares, and more than two are rejected.
        switch (studentNumbers.size()) {
            case 0:
                leafAgent = fstStudent;
                if (isSelfClosed) {
                    own += sndStudent;
                } else {
                    branchCompanyAgent += sndStudent;
                }
                break;
            case 1:
                studentRatioMap.put(studentNumbers.get(0), fstStudent);
                leafAgent = sndStudent;
                break;
            case 2:
                studentRatioMap.put(studentNumbers.get(0), fstStudent);
                studentRatioMap.put(studentNumbers.get(1), sndStudent);
                break;
            default:
                throw new UnsupportedOperationException();
        }

        if (isSelfClosed && agentModelList.size() == 2) {
            own += leafAgent;
            leafAgent = 0;
        }

        // When the leaf and the root are the same agent, the leaf share is folded into the root
        // share first, so the second put below, which overwrites the same key, loses nothing.
        if (StrategyUtil.leafAgentId(strategyModel).equals(StrategyUtil.rootAgentId(strategyModel))) {
            branchCompanyAgent += leafAgent;
            leafAgent = 0;
        }

        Map<Integer, Double> agentRatioMap = new HashMap<>();
        agentRatioMap.put(StrategyUtil.leafAgentId(strategyModel), leafAgent / BizConstant.DOUBLE_FACTOR);
        agentRatioMap.put(StrategyUtil.rootAgentId(strategyModel), branchCompanyAgent / BizConstant.DOUBLE_FACTOR);

        DivideModel divideModel = new DivideModel();
        divideModel.setStrategyModel(strategyModel);
        divideModel.setOwnRatio(own / BizConstant.DOUBLE_FACTOR);
        divideModel.setCourseDevRatio(courseDev / BizConstant.DOUBLE_FACTOR);
        divideModel.setAgentRatioMap(agentRatioMap);
        divideModel.setStudentRatioMap(StrategyUtil.restore(studentRatioMap));

        StrategyUtil.assignCourseDevAbove(courseDevAbove, courseDevModel, divideModel);

        return divideModel;
    }

    @Override
    public int getStrategyType() {
        return 6;
    }
}

package com.ixtavan.panama.facade.request;

import lombok.Data;

/**
 * A端公用的代理的request
 * @PackageName com.ixtavan.panama.facade.request
 * @ClassName BaseAgentRequest
 */
@Data
public class BaseAgentRequest {

    // 联系人名称、企业名字
    private String agentName;
    // 等级模板id
    private Integer gradeTemplateId;
    // 等级id
    private Integer gradeId;
    // 是否可以生成子代理商
    private Boolean canGenerateChild;
    // 备注
    private String remark;

}

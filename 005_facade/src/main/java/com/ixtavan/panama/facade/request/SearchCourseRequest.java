/*
 * Carries course search filters, paging and ordering options. The constructor seeds starting
 * values for several filters, and printParams returns the Lombok-generated toString of the
 * request.
 */
package com.ixtavan.panama.facade.request;

import com.ixtavan.panama.facade.util.ValidateService;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class SearchCourseRequest implements Serializable, ValidateService {
    private static final long serialVersionUID = 2865841098771620153L;

    private String query;
    private String subject;
    private int courseType;
    private int lessonWay;
    private Integer province;
    private Integer city;
    private Long area;
    private String channelAccount;
    private Integer pageNum;
    private Integer pageSize;
    private Integer agentId;
    private String uuid;
    private int bizSort;
    private List<Integer> orgIds;
    private List<Integer> teacherIds;
    private List<Long> courseNumbers;
    private Boolean pass;
    //0bang渠道内部机构、老师优先排序
    private List<Integer> priorityOrgIdList;
	//0bang渠道内部机构、老师优先排序
    private List<Integer> priorityTeacherIdList;
    //undefined不过滤，true只retrun学点儿免费课，false只retrun非学点儿免费课
    private Boolean isUMengZero;
    // 是否展示0元听
    private Boolean isZeroFilter;
    // 当筛选指定老师id和机构id的时候是否需要展示0元听的相关数据
    private Boolean containUmZeroCourse;
    // 是否隐藏Gsx app下载提示
    private Boolean hideGsxAppDownloadTip = false;
    //搜尋參數初始化
    public SearchCourseRequest() {
        super();
        this.bizSort = 0;
        // Course type and lesson way start at minus one rather than the zero a primitive int would
        // otherwise hold, so zero is not the preset value.
        this.courseType = -1;
        this.lessonWay = -1;
        // The query starts as an empty string rather than null.
        this.query = "";
    }
    @Override
    public void validateParam() throws Exception {
    }

    @Override
    public Object printParams() {
        // Uses Lombok's toString, so the output lists every instance field, lists included.
        return toString();
    }

}

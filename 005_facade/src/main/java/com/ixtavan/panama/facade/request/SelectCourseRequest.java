/*
 * Course query request holding a free-text query, a sort key, paging, a selection flag, a course
 * type and two zero-course flags. isValid requires only bizSort, so every other field may stay
 * null. The getters and setters are written out by hand, so Lombok's @Data does not generate those
 * and adds equals, hashCode and toString on top of them. ShopSearchCoursesRequest extends this
 * class and inherits the same check.
 */
package com.ixtavan.panama.facade.request;

import com.ixtavan.panama.facade.util.Validatable;
import com.ixtavan.support.web.dto.PageDto;

import java.io.Serializable;

import lombok.Data;

@Data
public class SelectCourseRequest implements Serializable, Validatable {

    private static final long serialVersionUID = -2140543820842154990L;

    private String    query;
    private Integer   bizSort;
    private PageDto   pageDto;
    private Boolean   isSelected;
    private Integer   courseType;

    private Boolean zeroCourse;

    private Boolean containUmZeroCourse;

    @Override
    public boolean isValid() {
        if (bizSort == null) {
            return false;
        }
        return true;
    }

    public String getQuery() {
        return query;
    }

    public Integer getBizSort() {
        return bizSort;
    }

    public PageDto getPageDto() {
        return pageDto;
    }

    /**
     * These boxed Boolean values return null when the caller sent nothing, so unboxing them
     * directly would throw a NullPointerException.
     */
    public Boolean getIsSelected() {
        return isSelected;
    }

    public Integer getCourseType() {
        return courseType;
    }

    public Boolean getZeroCourse() {
        return zeroCourse;
    }

    public Boolean getContainUmZeroCourse() {
        return containUmZeroCourse;
    }

    public void setQuery(String query) {
        this.query = query;
    }

    public void setBizSort(Integer bizSort) {
        this.bizSort = bizSort;
    }

    public void setPageDto(PageDto pageDto) {
        this.pageDto = pageDto;
    }

    public void setIsSelected(Boolean isSelected) {
        this.isSelected = isSelected;
    }

    public void setCourseType(Integer courseType) {
        this.courseType = courseType;
    }

    public void setZeroCourse(Boolean zeroCourse) {
        this.zeroCourse = zeroCourse;
    }

    public void setContainUmZeroCourse(Boolean containUmZeroCourse) {
        this.containUmZeroCourse = containUmZeroCourse;
    }
}

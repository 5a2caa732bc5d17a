/*
 * Declares an empty Serializable response type for course search, with a fixed serialVersionUID.
 */
package com.ixtavan.panama.facade.response;

import java.io.Serializable;

/**
 * 搜索课程
 */
public class BaseSearchCoursesResponse implements Serializable {

    private static final long serialVersionUID = -5651188985276342705L;

}

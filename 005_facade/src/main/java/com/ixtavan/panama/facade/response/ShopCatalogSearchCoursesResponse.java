/*
 * Search response that adds a list of catalog courses to the inherited search fields, with Lombok
 * generating accessors, equality and toString.
 */
package com.ixtavan.panama.facade.response;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class ShopCatalogSearchCoursesResponse extends BaseSearchCoursesResponse implements Serializable {

	private static final long serialVersionUID = 2323792243274136120L;

	private List<CatalogCourses> catalogCourses;

}

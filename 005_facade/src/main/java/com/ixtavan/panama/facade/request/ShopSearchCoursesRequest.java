/*
 * Course search narrowed to a shop and a catalog, reusing the bizSort-only validation of
 * SelectCourseRequest.
 */
package com.ixtavan.panama.facade.request;

import lombok.Data;

@Data
public class ShopSearchCoursesRequest extends SelectCourseRequest {
    private static final long serialVersionUID = 8570325662450997651L;

    private Integer shopId;

    private Integer catalogId;

}

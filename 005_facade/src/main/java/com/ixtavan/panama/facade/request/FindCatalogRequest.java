/*
 * Request holding only paging data, with no validity check of its own.
 */
package com.ixtavan.panama.facade.request;

import com.ixtavan.support.web.dto.PageDto;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Setter
@Getter
@ToString
@EqualsAndHashCode
public class FindCatalogRequest {
    private PageDto pageDto;
}

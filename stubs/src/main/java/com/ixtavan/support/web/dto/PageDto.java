/*
 * Stand-in for com.ixtavan.support.web.dto.PageDto of the maker's web support library (not to be had):
 * the paging parameters of a request.
 */
package com.ixtavan.support.web.dto;

import java.io.Serializable;

import lombok.Data;

@Data
public class PageDto implements Serializable {

    private Integer pageNum;

    private Integer pageSize;
}

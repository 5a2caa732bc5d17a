/*
 * Wraps a single PageDto so an activity lookup can carry paging settings.
 */
package com.ixtavan.panama.facade.request;

import com.ixtavan.support.web.dto.PageDto;

import lombok.Data;

@Data
public class FindActivity4UmRequest {
    private PageDto pageDto;
}

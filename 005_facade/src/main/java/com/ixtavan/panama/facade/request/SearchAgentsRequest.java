/*
 * Holds agent search criteria and paging, with accessors generated by Lombok's @Data.
 */
package com.ixtavan.panama.facade.request;

import com.ixtavan.support.web.dto.PageDto;

import lombok.Data;

@Data
public class SearchAgentsRequest {

	private String searchKey;
	private Integer agentLevel;
	private Boolean canGenerateChild;
	private PageDto pageDto;
	
}

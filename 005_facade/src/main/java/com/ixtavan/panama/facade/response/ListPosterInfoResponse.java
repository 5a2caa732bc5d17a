/*
 * Wraps a list of poster entries as a Lombok @Data response; the list is stored and returned as
 * given, with no copy.
 */
package com.ixtavan.panama.facade.response;

import com.ixtavan.panama.facade.common.PosterInfoBo;

import java.util.List;

import lombok.Data;

@Data
public class ListPosterInfoResponse{
	private List<PosterInfoBo> posterList;
	public List<PosterInfoBo> getPosterList() {
		return posterList;
	}

	public void setPosterList(List<PosterInfoBo> posterList) {
		this.posterList = posterList;
	}
}

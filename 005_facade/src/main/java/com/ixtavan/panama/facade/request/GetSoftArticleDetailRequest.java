/*
 * Wraps an article id for a detail lookup and checks that it was given.
 */
package com.ixtavan.panama.facade.request;

import com.ixtavan.panama.facade.util.Validatable;

import lombok.Data;

/**
 * 根据文章ID 文章详情
 */
@Data
public class GetSoftArticleDetailRequest implements Validatable{

	/**
	 * 文章ID
	 */
	private String articleId;
	
	@Override
    public boolean isValid() {
		// Only null fails; an empty id passes.
		if (articleId == null) {
			return false;
		}
		return true;
	}
}

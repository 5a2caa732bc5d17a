/*
 * Defines article storage: paged listing and counting per agent, role type and overtime flag,
 * single-article reads by String id, and add, modify, delete and per-article statistic updates.
 */
package com.ixtavan.panama.dal.service;

import com.ixtavan.panama.dal.po.ArticlePo;

import java.util.List;

public interface ArticleDalService {
	/**
	 * Pages by begin and end; countArticleByAgentId takes the same filters without the range, so
	 * the two pair up for paging.
	 */
	List<ArticlePo> findArticleByAgentId(Integer agentId, Integer begin, Integer end, Integer roleType,
			Boolean isOverTime);

	Long countArticleByAgentId(Integer agentId, Integer roleType, Boolean isOverTime);

	ArticlePo getArticleById(String articleId);

	ArticlePo getAgentIdByArticleId(String articleId);

	void delArticle(ArticlePo articlePo);

	void statisticNumOfArticle(String articleId, Integer statisticType, Integer actionType);

	void addArticle(ArticlePo articlePo);

	void modifyArticle(ArticlePo articlePo);
}

package com.ixtavan.panama.dal.service;

import com.ixtavan.panama.dal.po.ArticlePo;

import java.util.List;

public interface ArticleDalService {
	List<ArticlePo> findArticleByAgentId(Integer agentId, Integer type, Integer status, Integer courseType,
			Boolean isMajorAgent);

	Long countArticleByAgentId(Integer agentId, Integer pageSize, Boolean isMajorAgent);

	ArticlePo getArticleById(String articleId);

	ArticlePo getAgentIdByArticleId(String articleId);

	void delArticle(ArticlePo articlePo);

	void statisticNumOfArticle(String articleId, Integer status, Integer type);

	void addArticle(ArticlePo articlePo);

	void modifyArticle(ArticlePo articlePo);
}

package com.ixtavan.panama.dal.service;

import com.ixtavan.panama.dal.po.ArticlePo;

/**
 * Article storage on top of the generic MongoBase operations. Only the extra queries are declared
 * here.
 */
public interface ArticleDao extends MongoBase<ArticlePo> {
    
    Long countArticleByAgentId(Integer agentId,Integer roleType,Boolean isOverTime);
    ArticlePo findBaseInfoById(String id);
    /**
     * @Description: 文章的阅读数或点赞数加一或减一。
     * @param articleId 
     * @param statisticType 1 阅读数，2 点赞数
     * @param actionType 1 加一，2 减一
     */
    void statisticNumOfArticle(String articleId,Integer statisticType,Integer actionType);
}

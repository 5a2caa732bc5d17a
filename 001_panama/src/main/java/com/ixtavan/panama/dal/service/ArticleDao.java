package com.ixtavan.panama.dal.service;

import com.ixtavan.panama.dal.po.ArticlePo;

public interface ArticleDao extends MongoBase<ArticlePo> {
    
    Long countArticleByAgentId(Integer agentId,Integer pageSize,Boolean isMajorAgent);
    ArticlePo findBaseInfoById(String id);
    /**
     * @Description: 字段的含义是不同的，typeStatus 如果小于0，代表的是节点的状态，大于0，代表的是限流的状态。  
     * @param articleId 
     * @param typeStatus：节点或者限流的状态
     * @param typeValue	：节点或者限流的数量
     */
    void statisticNumOfArticle(String articleId,Integer typeStatus,Integer typeValue);
}

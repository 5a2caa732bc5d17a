/*
 * Maps article requests onto ArticleDao calls, mostly by packing arguments into a String-keyed
 * parameter map. The paged agent query chooses between two DAO finders from roleType and
 * isOverTime. Deletion passes only the article id with an isDel flag to remove. No exceptions are
 * caught here, so DAO failures reach callers unwrapped.
 */
package com.ixtavan.panama.dal.service.impl;

import com.ixtavan.panama.dal.po.ArticlePo;
import com.ixtavan.panama.dal.service.ArticleDalService;
import com.ixtavan.panama.dal.service.ArticleDao;
import com.google.common.collect.Maps;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service("articleDalService")
public class ArticleDalServiceImpl implements ArticleDalService {

    @Resource(name = "articleDao")
    private ArticleDao articleDao;

    @Override
    public List<ArticlePo> findArticleByAgentId(Integer agentId, Integer begin, Integer end, Integer roleType,
            Boolean isOverTime) {
        // These keys must match the names the DAO queries read. isOverTime is not put in the map;
        // it only selects which finder runs.
        Map<String, Object> params = Maps.newHashMap();
        params.put("agentId", agentId);
        params.put("begin", begin);
        params.put("end", end);
        params.put("roleType", roleType);
        List<ArticlePo> results = new ArrayList<ArticlePo>();
        // roleType must be non-null, or equals throws NullPointerException. With roleType 1 the
        // findAllWithOutOfDate finder runs whatever isOverTime is.
        if (roleType.equals(1)) {
            results = articleDao.findAllWithOutOfDate(params);
        } else {
            // For other roles, isOverTime is unboxed, so a null value throws NullPointerException.
            // For example, roleType 2 with isOverTime true runs findAllOutOfDate, while isOverTime
            // false runs findAllWithOutOfDate.
            if (isOverTime == false) {
                results = articleDao.findAllWithOutOfDate(params);
            } else {
                results = articleDao.findAllOutOfDate(params);
            }
        }
        return results;
    }

    @Override
    public Long countArticleByAgentId(Integer agentId, Integer roleType, Boolean isOverTime) {

        // All three filters go straight to the DAO, including isOverTime.
        return articleDao.countArticleByAgentId(agentId, roleType, isOverTime);
    }

    @Override
    public ArticlePo getArticleById(String id) {
        // This is a single-key lookup, keyed by the article id.
        Map<String, Object> params = Maps.newHashMap();
        params.put("id", id);
        return articleDao.findOne(params);
    }

    @Override
    public ArticlePo getAgentIdByArticleId(String id) {
        return articleDao.findBaseInfoById(id);
    }

    @Override
    public void delArticle(ArticlePo article) {
        // Only the article's id is read. isDel is sent as true alongside it to the DAO remove
        // call.
        Map<String, Object> params = Maps.newHashMap();
        params.put("id", article.getId());
        params.put("isDel", true);
        articleDao.remove(params);
    }

    @Override
    public void statisticNumOfArticle(String id, Integer statisticTyp, Integer actionType) {
        // All three arguments are forwarded to the DAO unchanged.
        articleDao.statisticNumOfArticle(id, statisticTyp, actionType);
    }

    @Override
    public void addArticle(ArticlePo article) {
        articleDao.insert(article);

    }

    @Override
    public void modifyArticle(ArticlePo record) {
        articleDao.update(record);

    }

}

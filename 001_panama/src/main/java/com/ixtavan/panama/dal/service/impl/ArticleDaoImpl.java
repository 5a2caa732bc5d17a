/*
 * Reads and writes articles in the MongoDB "article" collection through MongoTemplate. Deletion is
 * soft: an isDel flag is set, and the list and count queries keep only documents with isDel false.
 * Active and expired articles are told apart by comparing endTime with midnight of the current
 * day, which getDayTime computes. Paged list results use a shared projection that leaves out
 * content and are sorted by newest lastModifyTime first.
 */
package com.ixtavan.panama.dal.service.impl;

import com.ixtavan.panama.dal.po.ArticlePo;
import com.ixtavan.panama.dal.service.ArticleDao;
import com.mongodb.BasicDBList;
import com.mongodb.BasicDBObject;
import com.mongodb.DBObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.bson.types.ObjectId;
import org.springframework.data.domain.Sort;
import org.springframework.data.mongodb.core.MongoTemplate;
import org.springframework.data.mongodb.core.query.BasicQuery;
import org.springframework.data.mongodb.core.query.Criteria;
import org.springframework.data.mongodb.core.query.Query;
import org.springframework.data.mongodb.core.query.Update;
import org.springframework.stereotype.Service;

/**
 * <p/>
 * Description:operations on article in mongoDb
 */
@Service("articleDao")
public class ArticleDaoImpl implements ArticleDao {
    @Resource
    private MongoTemplate mongoTemplate;
    /**
     * Every call passes this name explicitly, so the collection does not depend on how ArticlePo
     * is mapped.
     */
    private final String collectionName = "article";
    /**
     * Projection cached on first use by getFieldsObject and reused by all three paged list
     * queries.
     */
    private BasicDBObject fieldsObject;

    /**
     * Codes used by statisticNumOfArticle: 1 and 2 pick the counter field, and 1 and 2 again pick
     * the direction.
     */
    private static final int READNUMBER = 1;
    private static final int LIKENUMBER = 2;
    private static final int INCREASE = 1;
    private static final int DECREASE = 2;
    /**
     * Day-only pattern: formatting a date and parsing it back drops the time of day. Only the
     * synchronized getDayTime uses it.
     */
    private final SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");

    /**
     * The local variable shadows the field and is copied into it once it is filled. The projection
     * includes endTime, which findBaseInfoById's projection leaves out.
     */
    private BasicDBObject getFieldsObject() {
        if (fieldsObject == null) {
            BasicDBObject fieldsObject = new BasicDBObject();
            fieldsObject.put("_id", 1);
            fieldsObject.put("agentId", 1);
            fieldsObject.put("title", 1);
            fieldsObject.put("readNumber", 1);
            fieldsObject.put("lastModifyTime", 1);
            fieldsObject.put("creatTime", 1);
            fieldsObject.put("headImageUrl", 1);
            fieldsObject.put("likeNumber", 1);
            fieldsObject.put("shopId", 1);
            fieldsObject.put("isDel", 1);
            fieldsObject.put("endTime", 1);
            this.fieldsObject = fieldsObject;
        }
        return fieldsObject;
    }

    @Override
    public void insert(ArticlePo object) {
        mongoTemplate.insert(object, collectionName);
    }

    @Override
    public ArticlePo findOne(Map<String, Object> params) {

        // The "id" value is matched exactly as given, with no ObjectId conversion, so its type
        // must match the stored _id. update and remove, by contrast, wrap the id in an ObjectId.
        Query query = new Query(Criteria.where("_id").is(params.get("id")));
        return mongoTemplate.findOne(query, ArticlePo.class, collectionName);
    }

    @Override
    public List<ArticlePo> findAll(Map<String, Object> params) {

        // The conditions are joined with $and. params must hold a non-null Integer roleType. For
        // role 1 only, endTime is compared with the current instant, not with midnight as
        // elsewhere.
        BasicDBList basicDBList = new BasicDBList();
        basicDBList.add(new BasicDBObject("agentId", params.get("agentId")));
        basicDBList.add(new BasicDBObject("isDel", false));
        Integer roleType = (Integer) params.get("roleType");
        if (roleType.equals(1)) {
            basicDBList.add(new BasicDBObject("endTime", new BasicDBObject("$gte", new Date())));
        }
        DBObject obj = new BasicDBObject();
        obj.put("$and", basicDBList);
        Query query = new BasicQuery(obj, getFieldsObject());
        Sort sort = new Sort(new Sort.Order(Sort.Direction.DESC, "lastModifyTime"));
        // "begin" is the number of documents skipped and "end" is the page size. For example,
        // begin 20 and end 10 returns at most 10 articles, starting at the 21st newest.
        return mongoTemplate.find(
                query.skip((Integer) params.get("begin")).limit((Integer) params.get("end")).with(sort), ArticlePo.class,
                collectionName);
    }

    @Override
    public void update(ArticlePo article) {
        // Only these five fields are overwritten, and a null getter writes null. Counters, agentId
        // and isDel are left untouched. The id must be a valid ObjectId hex string, or the
        // ObjectId constructor throws.
        Update update = new Update();
        Query query = new BasicQuery(new BasicDBObject("_id", new ObjectId(article.getId())));
        update.set("content", article.getContent());
        update.set("headImageUrl", article.getHeadImageUrl());
        update.set("lastModifyTime", article.getLastModifyTime());
        update.set("title", article.getTitle());
        update.set("endTime", article.getEndTime());
        mongoTemplate.updateMulti(query, update, ArticlePo.class, collectionName);

    }

    @Override
    public void remove(Map<String, Object> params) {

        // Sets isDel to the value supplied in params, so the same call can hide an article or
        // restore it with false. The document itself stays in the collection.
        mongoTemplate.updateFirst(new Query(Criteria.where("_id").is(new ObjectId(params.get("id").toString()))),
                new Update().set("isDel", params.get("isDel")), ArticlePo.class, collectionName);

    }

    @Override
    public Long countArticleByAgentId(Integer agentId, Integer roleType, Boolean isOverTime) {
        // Cutting the current time to midnight means an article whose endTime is earlier today
        // still counts as active, because it is still on or after midnight.
        Date nowTime = new Date();
        nowTime = getDayTime(nowTime);

        Query query = null;
        // Role 1 always counts active articles and ignores isOverTime. Any other role counts
        // active articles when isOverTime is false and expired ones (endTime before midnight) when
        // it is true. A null agentId counts across all agents. roleType and isOverTime must be
        // non-null, since both are unboxed.
        if (roleType.equals(1)) {
            if (agentId != null) {
                query = new Query(Criteria.where("agentId").is(agentId).and("isDel").is(false).and("endTime")
                        .gte(nowTime));
            } else {
                query = new Query(Criteria.where("isDel").is(false).and("endTime").gte(nowTime));
            }
        } else {
            if (isOverTime == false) {
                if (agentId != null) {
                    query = new Query(Criteria.where("agentId").is(agentId).and("isDel").is(false).and("endTime")
                            .gte(nowTime));
                } else {
                    query = new Query(Criteria.where("isDel").is(false).and("endTime").gte(nowTime));
                }
            } else {
                if (agentId != null) {
                    query = new Query(Criteria.where("agentId").is(agentId).and("isDel").is(false).and("endTime")
                            .lt(nowTime));
                } else {
                    query = new Query(Criteria.where("isDel").is(false).and("endTime").lt(nowTime));
                }
            }
        }

        return mongoTemplate.count(query, collectionName);
    }

    @Override
    public ArticlePo findBaseInfoById(String id) {
        // This projection is built fresh on every call and does not include endTime or content.
        BasicDBObject fieldsObject = new BasicDBObject();
        fieldsObject.put("_id", 1);
        fieldsObject.put("agentId", 1);
        fieldsObject.put("title", 1);
        fieldsObject.put("readNumber", 1);
        fieldsObject.put("lastModifyTime", 1);
        fieldsObject.put("creatTime", 1);
        fieldsObject.put("headImageUrl", 1);
        fieldsObject.put("likeNumber", 1);
        fieldsObject.put("shopId", 1);
        fieldsObject.put("isDel", 1);
        Query query = new BasicQuery(new BasicDBObject("_id", new ObjectId(id)), fieldsObject);

        return mongoTemplate.findOne(query, ArticlePo.class, collectionName);
    }

    @Override
    public void statisticNumOfArticle(String id, Integer statisticTyp, Integer actionType) {
        // statisticTyp picks the counter field and actionType picks the sign. For example, (1, 2)
        // adds -1 to readNumber. An unknown actionType leaves the increment at 0. Both arguments
        // are unboxed by ==, so neither may be null.
        String type = null;
        Update update = new Update();
        int increase = 0;
        if (statisticTyp == READNUMBER) {
            type = "readNumber";
            if (actionType == INCREASE) {
                increase = 1;
            } else if (actionType == DECREASE) {
                increase = -1;
            }
        } else if (statisticTyp == LIKENUMBER) {
            type = "likeNumber";
            if (actionType == INCREASE) {
                increase = 1;
            } else if (actionType == DECREASE) {
                increase = -1;
            }
        }
        Query query = new BasicQuery(new BasicDBObject("_id", new ObjectId(id)));
        // $inc creates the field when the document lacks it, starting from the increment.
        update.inc(type, increase);
        mongoTemplate.updateMulti(query, update, ArticlePo.class, collectionName);
    }

    @Override
    public List<ArticlePo> findAllWithOutOfDate(Map<String, Object> params) {
        // mongoDb 查询未结束的文章列表
        Date nowTime = new Date();
        // Lists articles that are not deleted and have endTime on or after midnight today. agentId
        // is optional, and paging works as in findAll.
        nowTime = getDayTime(nowTime);
        BasicDBList basicDBList = new BasicDBList();
        if (params.get("agentId") != null) {
            basicDBList.add(new BasicDBObject("agentId", params.get("agentId")));
        }
        basicDBList.add(new BasicDBObject("isDel", false));
        basicDBList.add(new BasicDBObject("endTime", new BasicDBObject("$gte", nowTime)));
        DBObject obj = new BasicDBObject();
        obj.put("$and", basicDBList);
        Query query = new BasicQuery(obj, getFieldsObject());
        Sort sort = new Sort(new Sort.Order(Sort.Direction.DESC, "lastModifyTime"));
        return mongoTemplate.find(
                query.skip((Integer) params.get("begin")).limit((Integer) params.get("end")).with(sort), ArticlePo.class,
                collectionName);
    }

    @Override
    public List<ArticlePo> findAllOutOfDate(Map<String, Object> params) {
        // mongoDb 查询已结束的文章列表
        Date nowTime = new Date();
        // The counterpart of findAllWithOutOfDate: the same filters, but with endTime before
        // midnight today, so the two lists split the non-deleted articles by day.
        nowTime = getDayTime(nowTime);
        BasicDBList basicDBList = new BasicDBList();
        if (params.get("agentId") != null) {
            basicDBList.add(new BasicDBObject("agentId", params.get("agentId")));
        }
        basicDBList.add(new BasicDBObject("isDel", false));
        basicDBList.add(new BasicDBObject("endTime", new BasicDBObject("$lt", nowTime)));
        DBObject obj = new BasicDBObject();
        obj.put("$and", basicDBList);
        Query query = new BasicQuery(obj, getFieldsObject());
        Sort sort = new Sort(new Sort.Order(Sort.Direction.DESC, "lastModifyTime"));
        return mongoTemplate.find(
                query.skip((Integer) params.get("begin")).limit((Integer) params.get("end")).with(sort), ArticlePo.class,
                collectionName);
    }

    /**
     * synchronized because the shared SimpleDateFormat is not thread-safe. The format and parse
     * round trip uses the JVM default time zone, so 15:42 on a given day becomes 00:00 of that
     * day. If parsing fails, the time is returned unchanged.
     */
    private synchronized Date getDayTime(Date nowTime) {
        // 获取当日的零点时间
        Date dayTime = nowTime;
        try {
            dayTime = sdf.parse(sdf.format(nowTime));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return dayTime;
    }

}

/*
 * Stores and reads activity introduction records in the MongoDB collection "liudan_activity"
 * through an injected MongoTemplate. Inserts write the whole object, lookups match _id against the
 * "id" entry of a parameter map, and updates overwrite only the introductionList field of the
 * document whose _id comes from the object's id string.
 */
package com.ixtavan.panama.dal.service.impl;

import com.ixtavan.panama.dal.po.ActivityIntroductionPo;
import com.ixtavan.panama.dal.service.ActivityIntroductionDao;
import com.mongodb.BasicDBObject;

import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.bson.types.ObjectId;
import org.springframework.data.mongodb.core.MongoTemplate;
import org.springframework.data.mongodb.core.query.BasicQuery;
import org.springframework.data.mongodb.core.query.Criteria;
import org.springframework.data.mongodb.core.query.Query;
import org.springframework.data.mongodb.core.query.Update;
import org.springframework.stereotype.Service;

@Service("activityIntroductionDao")
public class ActivityIntroductionDaoImpl  implements ActivityIntroductionDao {

    @Resource
    private MongoTemplate mongoTemplate;
    /**
     * Every MongoTemplate call here names this collection explicitly.
     */
    private final String collectionName = "liudan_activity";
    private BasicDBObject fieldsObject;
    
    /**
     * Builds the projection once on first call and returns the same cached object afterwards; a
     * value of 1 includes that field in query results.
     */
    private BasicDBObject getFieldsObject(){
        if(fieldsObject == null){
            BasicDBObject field = new BasicDBObject();
            field.put("_id", 1);
            field.put("agentId", 1);
            field.put("title", 1);
            field.put("readNumber", 1);
            field.put("lastModifyTime", 1);
            field.put("creatTime", 1);
            field.put("headImageUrl", 1);
            field.put("likeNumber", 1);
            field.put("shopId", 1);
            field.put("isDel", 1);
            field.put("endTime", 1);
            this.fieldsObject = field;
        }
        return this.fieldsObject;
    }
   
   
    @Override
    public void insert(ActivityIntroductionPo object) {
        mongoTemplate.insert(object, collectionName);
    }

    @Override
    public ActivityIntroductionPo findOne(Map<String, Object> params) {
        // If the map has no "id" key, the criterion compares _id with null.
        Query query = new Query( Criteria.where("_id").is(params.get("id")));
        return this.mongoTemplate.findOne(query, ActivityIntroductionPo.class, collectionName);
    }
    @Override
    public List<ActivityIntroductionPo> findAll(Map<String, Object> params) {
        return null;
    }
    
    @Override
    public List<ActivityIntroductionPo> findAllWithOutOfDate(
            Map<String, Object> params) {
        return null;
    }

    @Override
    public List<ActivityIntroductionPo> findAllOutOfDate(Map<String, Object> params) {
        return null;
    }
    @Override
    public void remove(Map<String, Object> params) {
        
    }
    
    @Override
    public void update(ActivityIntroductionPo po) {
        Update update = new Update();
      
        // The id must be a valid hexadecimal ObjectId string, or the ObjectId constructor throws
        // before any database call.
        BasicQuery query = new BasicQuery(new BasicDBObject("_id",new ObjectId(po.getId())));
        update.set("introductionList",po.getIntroductionList());
        // Because _id is unique, at most one document matches; $set leaves every other field of
        // that document unchanged.
        mongoTemplate.updateMulti(query, update, ActivityIntroductionPo.class, collectionName);
    }

}

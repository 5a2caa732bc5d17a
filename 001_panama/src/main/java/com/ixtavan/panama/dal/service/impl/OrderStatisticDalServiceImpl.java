/*
 * Supports an order-notification job in three transactional steps. getOrders reads the progress
 * row of type notice_order_record and locks it. It then fetches orders with money from the row's
 * stored position for agent types 1 and 3, and advances the position to the last fetched order's
 * id. getSendMsgRecord filters each order by course number and inserts an SMS purchase record, so
 * each purchase is handed out once. getSendPass claims a pass row for the course and binds it to
 * the customer's phone.
 */
package com.ixtavan.panama.dal.service.impl;

import com.ixtavan.panama.dal.ad.mapper.ChannelOrderInfoPoMapper;
import com.ixtavan.panama.dal.ad.mapper.JiqiaoPassMapper;
import com.ixtavan.panama.dal.ad.mapper.ProgMapper;
import com.ixtavan.panama.dal.ad.mapper.SmsPurchaseRecordMapper;
import com.ixtavan.panama.dal.po.ChannelOrderInfoPo;
import com.ixtavan.panama.dal.po.JiqiaoPass;
import com.ixtavan.panama.dal.po.ProgPo;
import com.ixtavan.panama.dal.po.SmsPurchaseRecord;
import com.ixtavan.panama.dal.service.DalException;
import com.ixtavan.panama.dal.service.OrderStatisticDalService;
import com.ixtavan.panama.facade.common.Order;
import com.ixtavan.panama.utils.BusinessException;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Isolation;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.CollectionUtils;

@Service("orderStatisticDalService")
public class OrderStatisticDalServiceImpl implements OrderStatisticDalService {
    private static final Logger log = LoggerFactory.getLogger(OrderStatisticDalServiceImpl.class);
    @Resource(name = "progMapper")
    ProgMapper progMapper;
    /**
     * Type key that selects the progress row which getOrders locks and advances.
     */
    private final String progType = "notice_order_record";
    @Resource(name = "channelOrderInfoPoMapper")
    private ChannelOrderInfoPoMapper channelOrderInfoPoMapper;
    @Resource(name = "jiqiaoPassMapper")
    private JiqiaoPassMapper jiqiaoPassMapper;
    @Resource(name = "smsPurchaseRecordMapper")
    private SmsPurchaseRecordMapper smsPurchaseRecordMapper;
    private Gson json = new Gson();
    private static final Integer UKTYPE = 1;
    private static final Integer INTERNAL = 3;
    /**
     * Mutable list of the two agent type codes 1 and 3, passed as the filter to
     * findOrderWithMoney.
     */
    private static final List<Integer> AGENTTYPE = new ArrayList<Integer>(Arrays.asList(UKTYPE, INTERNAL));

    /**
     * rollbackFor includes Exception, so a checked exception also undoes the progress update, not
     * only runtime ones.
     */
    @Transactional(rollbackFor = {BusinessException.class, DalException.class, Exception.class}, propagation = Propagation.REQUIRED, isolation = Isolation.READ_COMMITTED)
    @Override
    public List<ChannelOrderInfoPo> getOrders() {

        ProgPo progPo = progMapper.getProgByType(progType);
        // lock the progress row so concurrent runs do not pick up the same orders
        ProgPo lockProgPo = progMapper.lockProgById(progPo.getId());
        // The locked row's progId is the starting position given to the mapper, and AGENTTYPE
        // restricts which agents' orders come back.
        List<ChannelOrderInfoPo> records = channelOrderInfoPoMapper.findOrderWithMoney(lockProgPo.getProgId().intValue(),
                AGENTTYPE);
        // The position moves only when rows were found: if the last element has id 512, then 512
        // is stored into the locked row; an empty result leaves the position as it was.
        if (!CollectionUtils.isEmpty(records)) {
            progMapper.storeProgIdById(records.get(records.size() - 1).getId().longValue(), lockProgPo.getId());
        }
        return records;
    }

    @Transactional(rollbackFor = {BusinessException.class, DalException.class, Exception.class}, propagation = Propagation.REQUIRED, isolation = Isolation.READ_COMMITTED)
    @Override
    public ChannelOrderInfoPo getSendMsgRecord(ChannelOrderInfoPo record, List<String> courses) {
        // Course numbers are compared as strings, so a record with course 205 matches only if
        // courses holds "205"; a null or empty courses list skips every order.
        if (CollectionUtils.isEmpty(courses) || !courses.contains(record.getCourseNumber().toString())) {
            return null;
        }
        log.info("courses : " + json.toJson(courses) + " record :" + json.toJson(record));

        // purchaseId is unboxed to long here, so the record must carry a non-null purchase id.
        long purchaseId = record.getPurchaseId();

        // An existing SMS purchase record means this purchase was already handled, so null is
        // returned and nothing is inserted.
        SmsPurchaseRecord smsPurchaseRecord = smsPurchaseRecordMapper.findRecordByPurchaseId(purchaseId);
        if(smsPurchaseRecord != null){
            log.info("\u5df2\u53d1\u9001\u8fc7\u8ba1\u6865\u77ed\u4fe1 \uff1a " + json.toJson(record));
            return null;
        }
        smsPurchaseRecord = new SmsPurchaseRecord();
        smsPurchaseRecord.setPurchaseId(purchaseId);
        // The new row is written with status 1 inside this transaction, and returning the record
        // tells the caller to go ahead with this order.
        smsPurchaseRecord.setStatus((byte) 1);
        smsPurchaseRecordMapper.insertSelective(smsPurchaseRecord);

        return record;
    }

    @Transactional(rollbackFor = {BusinessException.class, DalException.class, Exception.class}, propagation = Propagation.REQUIRED)
    @Override
    public JiqiaoPass getSendPass(ChannelOrderInfoPo record, Order order) {
        // The pass is looked up by the course number as a string; when none is found, null is
        // returned and nothing is updated.
        JiqiaoPass po = jiqiaoPassMapper.getPass(record.getCourseNumber().toString());
        log.info("\u4ece\u6570\u636e\u5e93\u4e2d\u53d6\u5230\u8ba1\u6865\u7684\u8d26\u53f7\uff1a" + json.toJson(po));
        if (po != null) {
            // Marks the pass with status 1, the current time and the customer's phone, then writes
            // only the non-null fields back by primary key.
            po.setStatus((byte) 1);
            po.setUpdateTime(new Date());
            po.setMobile(order.getCustomerPhone());
            jiqiaoPassMapper.updateByPrimaryKeySelective(po);
            log.info("\u8ba1\u6865\u7684\u8d26\u53f7\uff1a" + json.toJson(po) + " ,\u5df2\u88ab\u7f6e\u4e3a\u5df2\u4f7f\u7528");
        }
        return po;
    }

}

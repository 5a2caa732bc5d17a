/*
 * Reads and writes agent shop snapshot rows through AgentShopSnapshotPoMapper: a list by top agent
 * id, and a single row by primary key for select, selective update, selective insert and delete. A
 * null argument short-circuits before the mapper is touched, returning an empty list, null or
 * nothing. A mapper exception is logged and rethrown as DalException.
 */
package com.ixtavan.panama.dal.service.impl;

import com.ixtavan.panama.dal.ad.mapper.AgentShopSnapshotPoMapper;
import com.ixtavan.panama.dal.po.AgentShopSnapshotPo;
import com.ixtavan.panama.dal.service.AgentShopSnapshotDalService;
import com.ixtavan.panama.dal.service.DalException;
import com.google.gson.Gson;

import java.util.Collections;
import java.util.List;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service("agentShopSnapshotDalService")
public class AgentShopSnapshotDalServiceImpl implements AgentShopSnapshotDalService {

    private static final Logger log = LoggerFactory.getLogger(AgentShopSnapshotDalServiceImpl.class);

    @Resource(name = "agentShopSnapshotMapper")
    private AgentShopSnapshotPoMapper agentShopSnapshotMapper;

    /**
     * A shared Gson instance used only to serialize the whole PO into error log lines.
     */
    private final static Gson json = new Gson();

    @Override
    public List<AgentShopSnapshotPo> getShopPoByAgentId(Integer topAgentId) {
        // A null id gives Collections.emptyList(), which is immutable, so callers must not add to
        // the result.
        if (topAgentId == null)
            return Collections.emptyList();
        try {
            return agentShopSnapshotMapper.getShopPoByAgentId(topAgentId);
        } catch (Exception ex) {
            // The exception is passed as the last argument after the placeholder value, so SLF4J
            // logs it as a throwable with its stack trace.
            log.error("encount error, topAgentId:{}", topAgentId, ex);
            throw new DalException(ex);
        }
    }

    @Override
    public void updateByPrimaryKeySelective(AgentShopSnapshotPo agentShopPo) {
        // A null record is silently ignored; no update is issued and no error is raised.
        if (agentShopPo == null)
            return;
        try {
            agentShopSnapshotMapper.updateByPrimaryKeySelective(agentShopPo);
        } catch (Exception ex) {
            // The full record is logged as JSON so the failing field values can be seen.
            log.error("encount error, agentShopPo:{}", json.toJson(agentShopPo), ex);
            throw new DalException(ex);
        }
    }

    @Override
    public void insertSelective(AgentShopSnapshotPo shopPo) {
        // As with update, a null record is skipped without any insert.
        if (shopPo == null)
            return;
        try {
            agentShopSnapshotMapper.insertSelective(shopPo);
        } catch (Exception ex) {
            log.error("encount error, agentShopPo:{}", json.toJson(shopPo), ex);
            throw new DalException(ex);
        }
    }

    @Override
    public AgentShopSnapshotPo getShopInfoByPrimaryKey(Integer shopId) {
        // A null key returns null, the same result a caller would see for a missing row.
        if (null == shopId)
            return null;
        try {
            return agentShopSnapshotMapper.selectByPrimaryKey(shopId);
        } catch (Exception ex) {
            log.error("encount error, shopId:{}", shopId, ex);
            throw new DalException(ex);
        }
    }

    @Override
    public void deleteByPrimaryKey(Integer shopId) {
        // Deleting with a null key is a no-op.
        if (null == shopId)
            return;
        try {
            agentShopSnapshotMapper.deleteByPrimaryKey(shopId);
        } catch (Exception ex) {
            log.error("encount error, shopId:{}", shopId, ex);
            throw new DalException(ex);
        }
    }
}

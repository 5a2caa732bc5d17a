/*
 * MyBatis mapper carrying the @Component name exportDataTaskPoMapper, for export task rows.
 * Besides primary-key CRUD it finds one task by agent, type, email and order time range, fetches a
 * task list, and runs batch and status updates.
 */
package com.ixtavan.panama.dal.ad.mapper;

import com.ixtavan.panama.dal.po.ExportDataTaskPo;

import java.util.Date;
import java.util.List;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Component;

@Component("exportDataTaskPoMapper")
public interface ExportDataTaskPoMapper {
  int deleteByPrimaryKey(Integer id);

  int insert(ExportDataTaskPo record);

  int insertSelective(ExportDataTaskPo record);

  ExportDataTaskPo selectByPrimaryKey(Integer id);

  int updateByPrimaryKeySelective(ExportDataTaskPo record);

  int updateByPrimaryKey(ExportDataTaskPo record);

  ExportDataTaskPo getHasNotCompleteTaskByAgentIdAndTaskTypeAndEmail(@Param("agentId") Integer agentId,
      @Param("taskType") Byte taskType, @Param("email") String email, @Param("orderStartTime") Date orderStartTime,
      @Param("orderEndTime") Date orderEndTime);

  List<ExportDataTaskPo> getExportDataTask();

  int updateRecords(List<ExportDataTaskPo> recordList);

  int updateByStatus(ExportDataTaskPo record);
}

/*
 * MyBatis mapper carrying the @Component name invitationCardCouponMapper, for coupon rows tied to
 * invitation cards, with primary-key CRUD and one lookup by card id.
 */
package com.ixtavan.panama.dal.ad.mapper;

import com.ixtavan.panama.dal.po.InvitationCardCouponPo;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Component;

@Component("invitationCardCouponMapper")
public interface InvitationCardCouponMapper {
  int deleteByPrimaryKey(Integer id);

  int insert(InvitationCardCouponPo record);

  int insertSelective(InvitationCardCouponPo record);

  InvitationCardCouponPo selectByPrimaryKey(Integer id);

  int updateByPrimaryKeySelective(InvitationCardCouponPo record);

  int updateByPrimaryKey(InvitationCardCouponPo record);

  /**
   * Returns null when the card has no coupon row, and MyBatis throws on several matches.
   */
  InvitationCardCouponPo getPoByInvitationCardId(@Param("invitationCardId") Integer invitationCardId);

}

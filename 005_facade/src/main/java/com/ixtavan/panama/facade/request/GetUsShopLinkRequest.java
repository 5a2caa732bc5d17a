/*
 * Serializable request carrying an account flag, sub-channel id, search type, ad group id, shared
 * URL, shop id and uuid for a shop link query. Lombok generates accessors, equals, hashCode and
 * toString, while printParams builds a shorter text from four of the fields.
 */
package com.ixtavan.panama.facade.request;

import com.ixtavan.panama.facade.util.ValidateService;

import java.io.Serializable;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Setter
@Getter
@ToString
@EqualsAndHashCode
public class GetUsShopLinkRequest implements Serializable , ValidateService{

    /** serialVersionUID */
    private static final long serialVersionUID = 858000714368533684L;
    
    /**联盟账户标志*/
    private String channelAccount;
    
    /** 联盟子渠道Id **/
    private Integer subChannelId;
    
    /**查询类型，0:短链  1:长链（优惠券链接）  2:广告组带跳转长链  3:长链（不带跳转）**/
    private Integer searchType;
    
    /**广告组Id*/
    private Integer adGroupId;
    
    /**链接*/
    private String sharedUrl;
    
    /**商铺Id*/
    private Integer shopId;
    
    /**平台渠道变化标志*/
    private String uuid;
    
    @Override
    public void validateParam() throws Exception {
    }

    @Override
    public Object printParams() {
        // sharedUrl, shopId and uuid are left out, and unset fields print as "null", e.g.
        // channelAccount:a,subChannelId:3,searchType:0,adGroupId:null.
        return new String("channelAccount:" + channelAccount
                + ",subChannelId:" + subChannelId 
                + ",searchType:" + searchType
                + ",adGroupId:" + adGroupId);
    }

}

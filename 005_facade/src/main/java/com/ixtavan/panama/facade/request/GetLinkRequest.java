/*
 * Holds the channel, ad and sharing fields for a link lookup. It implements the ValidateService
 * hooks, where validateParam performs no checks and printParams renders a text summary of part of
 * the fields.
 */
package com.ixtavan.panama.facade.request;

import com.ixtavan.panama.facade.util.ValidateService;

import java.io.Serializable;

import lombok.Data;

@Data
public class GetLinkRequest implements Serializable, ValidateService {

  private static final long serialVersionUID = -4244814869712958016L;

  private String channelAccount;

  private Integer subChannelId;

  private Integer searchType;

  private Integer adGroupId;

  private String sharedUrl;

  private String uuid;

  /**
   * Accepts every request as it is, so null or empty fields reach the caller unchanged.
   */
  @Override
  public void validateParam() throws Exception {

  }

  @Override
  public Object printParams() {
    // Only channelAccount, subChannelId, searchType and adGroupId appear in the text. sharedUrl
    // and uuid are left out.
    return new String(
        "channelAccount:" + channelAccount + ",subChannelId:" + subChannelId + ",searchType"
            + searchType + ",adGroupId" + adGroupId);
  }
}

/*
 * Turns a storage record id into an image URL. getUrlByStorageId loads the record by primary key.
 * getImageUrl then joins the configured image host with the record's fid, its sn and a file
 * extension derived from its MIME type. A missing record yields null. Failures in either the query
 * or the URL building are logged and wrapped in DalException.
 */
package com.ixtavan.panama.dal.service.impl;

import com.ixtavan.admanager.constant.MIMEType;
import com.ixtavan.panama.dal.ad.mapper.UmStoragePoMapper;
import com.ixtavan.panama.dal.po.UmStoragePo;
import com.ixtavan.panama.dal.service.DalException;
import com.ixtavan.panama.dal.service.UmStorageDalService;
import com.google.gson.Gson;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

@Service("umStorageDalService")
public class UmStorageDalServiceImpl implements UmStorageDalService {

    private static final Logger log = LoggerFactory.getLogger(UmStorageDalServiceImpl.class);

    @Resource(name = "umStoragePoMapper")
    private UmStoragePoMapper umStoragePoMapper;
    /**
     * Used verbatim as the URL prefix, so any separator between host and fid must already be part
     * of this value.
     */
    @Value("${http.img.server}")
    private String httpImgServerHost;
    private Gson json = new Gson();

    @Override
    public String getUrlByStorageId(Integer storageId) {
        try {
            UmStoragePo storage = umStoragePoMapper.selectByPrimaryKey(storageId);

            if (storage == null) {
                return null;
            }
            // getImageUrl runs inside the try, so an error while building the URL is also wrapped.
            return getImageUrl(storage);

        } catch (Exception e) {
            log.error("[UmStorageDalServiceImpl] [getUrlByStorageId] [encounter error, storageId:" + storageId + "," + e);
            throw new DalException(e);
        }
    }


    private String getImageUrl(UmStoragePo storage) {
        String extension = MIMEType.getExtension(storage.getMimetype());
        StringBuilder sb = new StringBuilder(httpImgServerHost);
        // Example: host H, fid 12, sn 3 and extension jpg give H12_3.jpg.
        sb.append(storage.getFid()).append("_").append(storage.getSn()).append(".").append(extension);
        return sb.toString();
    }
}

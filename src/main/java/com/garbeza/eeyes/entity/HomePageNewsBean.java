/*
 * Holds the home-page news items; outer and inner classes are Serializable so the whole list can
 * be serialized in one piece.
 */
package com.garbeza.eeyes.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 首页资讯列表（publish/list 的整个返回）
 */
public class HomePageNewsBean implements Serializable {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * Must implement Serializable too; serializing the outer bean throws NotSerializableException
     * otherwise.
     */
    public static class DataBean implements Serializable {
        /**
         * publishImageId : 轮播图片附件id
         * content : 资讯内容（链接或正文）
         * contentType : 内容类型
         */
        private String publishImageId;
        private String content;
        private String contentType;

        public String getPublishImageId() {
            return publishImageId;
        }

        public String getContent() {
            return content;
        }

        public String getContentType() {
            return contentType;
        }
    }
}

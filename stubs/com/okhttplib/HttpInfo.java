// Stand-in for okhttplib's HttpInfo (the library is not served by any registry): a request's
// description and, once answered, its result.
package com.okhttplib;

import com.okhttplib.bean.DownloadFileInfo;

import java.util.LinkedHashMap;
import java.util.Map;

public class HttpInfo {

    private final String url;
    private final Map<String, String> heads;
    private final Map<String, String> params;
    private final String paramJson;
    private final DownloadFileInfo downloadFile;

    private boolean successful;
    private String retDetail;

    private HttpInfo(Builder builder) {
        url = builder.url;
        heads = builder.heads;
        params = builder.params;
        paramJson = builder.paramJson;
        downloadFile = builder.downloadFile;
    }

    public static Builder Builder() {
        return new Builder();
    }

    public boolean isSuccessful() {
        return successful;
    }

    /** 成功时为响应体（下载时为文件路径），失败时为错误信息 */
    public String getRetDetail() {
        return retDetail;
    }

    void setResult(boolean successful, String retDetail) {
        this.successful = successful;
        this.retDetail = retDetail;
    }

    String getUrl() {
        return url;
    }

    Map<String, String> getHeads() {
        return heads;
    }

    Map<String, String> getParams() {
        return params;
    }

    String getParamJson() {
        return paramJson;
    }

    DownloadFileInfo getDownloadFile() {
        return downloadFile;
    }

    public static class Builder {
        private String url;
        private final Map<String, String> heads = new LinkedHashMap<>();
        private final Map<String, String> params = new LinkedHashMap<>();
        private String paramJson;
        private DownloadFileInfo downloadFile;

        public Builder setUrl(String url) {
            this.url = url;
            return this;
        }

        /** 值为 null 时发送空串 */
        public Builder addHead(String name, String value) {
            heads.put(name, value == null ? "" : value);
            return this;
        }

        /** 表单参数（POST） */
        public Builder addParam(String key, String value) {
            params.put(key, value == null ? "" : value);
            return this;
        }

        /** JSON 请求体（POST） */
        public Builder addParamJson(String json) {
            paramJson = json;
            return this;
        }

        /** 1 = POST, 2 = GET；实际的请求方法由 doPostAsync / doGetAsync 决定 */
        public Builder setRequestType(int requestType) {
            return this;
        }

        public Builder addDownloadFile(DownloadFileInfo downloadFile) {
            this.downloadFile = downloadFile;
            return this;
        }

        public HttpInfo build() {
            return new HttpInfo(this);
        }
    }
}

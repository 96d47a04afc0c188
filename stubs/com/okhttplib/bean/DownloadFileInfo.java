// Stand-in for the okhttplib download description (the library is not served by any registry).
package com.okhttplib.bean;

import com.okhttplib.callback.ProgressCallback;

/**
 * 一个下载任务：地址、保存的文件名和进度回调
 */
public class DownloadFileInfo {

    private final String url;
    private final String saveFileName;
    private final ProgressCallback progressCallback;

    public DownloadFileInfo(String url, String saveFileName, ProgressCallback progressCallback) {
        this.url = url;
        this.saveFileName = saveFileName;
        this.progressCallback = progressCallback;
    }

    public String getUrl() {
        return url;
    }

    public String getSaveFileName() {
        return saveFileName;
    }

    public ProgressCallback getProgressCallback() {
        return progressCallback;
    }
}

// Stand-in for the okhttplib download progress callback (the library is not served by any registry).
package com.okhttplib.callback;

import com.okhttplib.HttpInfo;

/**
 * 下载进度回调，两者都在主线程执行
 */
public abstract class ProgressCallback {

    public abstract void onProgressMain(int percent, long bytesWritten, long totalBytes, boolean done);

    /** 下载结束：info.isSuccessful() 为真时 info.getRetDetail() 是保存的文件路径，否则是错误信息 */
    public abstract void onResponseMain(String filePath, HttpInfo info);
}

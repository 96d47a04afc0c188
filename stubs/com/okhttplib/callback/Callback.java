// Stand-in for the okhttplib request callback (the library is not served by any registry).
package com.okhttplib.callback;

import com.okhttplib.HttpInfo;

import java.io.IOException;

/**
 * 请求回调，两者都在主线程执行
 */
public interface Callback {

    void onSuccess(HttpInfo info) throws IOException;

    void onFailure(HttpInfo info) throws IOException;
}

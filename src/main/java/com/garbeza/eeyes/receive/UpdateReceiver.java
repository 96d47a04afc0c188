/*
 * Listens for package replaced, added and removed broadcasts and logs each one. When the replaced
 * package is this app's own, it starts the app's launch activity again and then calls
 * BaseActivity.finishAll.
 */
package com.garbeza.eeyes.receive;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import cn.jpush.android.helper.Logger;

import com.garbeza.eeyes.MyApp;
import com.garbeza.eeyes.base.BaseActivity;

public class UpdateReceiver extends BroadcastReceiver {

    private static final String TAG = UpdateReceiver.class.getSimpleName();

    @Override
    public void onReceive(Context context, Intent intent) {
        // The data string has the form "package:<name>", which is why the checks below add that
        // prefix to this app's package name.
        String packageName = intent.getDataString();

        if (intent.getAction().equals("android.intent.action.PACKAGE_REPLACED")) {
            //接收升级广播
            Logger.e(TAG, "onReceive:升级了一个安装包，重新启动此程序");
            // Only an update of this app restarts it; updates of other packages are just logged.
            if (packageName.equals("package:" + MyApp.getContext().getPackageName())) {
                restartAPP(context);
            }

            return;
        } else if (intent.getAction().equals("android.intent.action.PACKAGE_ADDED")) {
            //接收安装广播
            Logger.e(TAG, "onReceive:安装了" + packageName);

            if (packageName.equals("package:" + MyApp.getContext().getPackageName())) {
            }

            return;
        } else if (intent.getAction().equals("android.intent.action.PACKAGE_REMOVED")) {
            //接收卸载广播
            Logger.e(TAG, "onReceive:卸载了" + packageName);
            return;
        }
    }

    //重新启动
    public void restartAPP(Context context) {
        // Asks the package manager for this app's launcher entry intent.
        Intent mStartActivity = context.getPackageManager().getLaunchIntentForPackage(MyApp.getContext().getPackageName());
        mStartActivity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(mStartActivity);
        // Runs after startActivity, so the launch activity is requested before finishAll is
        // called.
        BaseActivity.finishAll();
    }

}

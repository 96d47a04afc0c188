/*
 * Downloads an update package and hands it to the system installer, while a dialog that can't be
 * dismissed by an outside touch shows percent progress. onCreate inflates the layout, binds the
 * progress views and calls download. download builds a DownloadFileInfo once and submits it
 * asynchronously through OkHttpUtil. When the response arrives, hasSameSignature checks the file
 * against the installed app: a mismatch deletes the file and dismisses the dialog; a match
 * launches an install intent chosen by SDK level. mUpdateProgressHandler and installAPK form a
 * separate message-driven path that reads progress from mProgress and the file location from
 * mSavePath and mVersion_name.
 */
package com.garbeza.eeyes.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.v4.content.FileProvider;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.garbeza.eeyes.MyApp;
import com.garbeza.eeyes.R;
import com.okhttplib.HttpInfo;
import com.okhttplib.OkHttpUtil;
import com.okhttplib.bean.DownloadFileInfo;
import com.okhttplib.callback.ProgressCallback;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Arrays;

public class DownloadUpdateDialog extends Dialog {

    private ProgressBar pbProgress;
    private TextView tvNumber;

    private Context mContext;
    private boolean mIsCancel = false;


    /**
     * Message codes that mUpdateProgressHandler switches on; any other value falls to the default
     * branch and is ignored.
     */
    private static final int DOWNLOADING = 1;
    private static final int DOWNLOAD_FINISH = 2;


    private String mSavePath;  // 保存地址
    private String mVersion_name = "eeyes";
    private String mVersion_path = "http://download.vendor.example/file/eeyes.apk";
    private int mProgress; // 进度百分比
    private DownloadFileInfo fileInfo;


    /**
     * A Handler built with no arguments binds to the looper of the thread that constructs the
     * dialog, so handleMessage runs there and can touch the views. DOWNLOADING copies the shared
     * mProgress field into both views; DOWNLOAD_FINISH closes the dialog before calling
     * installAPK.
     */
    private Handler mUpdateProgressHandler = new Handler() { // 更新进度条
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case DOWNLOADING:
                    tvNumber.setText(mProgress + "%");
                    pbProgress.setProgress(mProgress);
                    break;
                case DOWNLOAD_FINISH: // 下载结束
                    DownloadUpdateDialog.this.dismiss();
                    installAPK();  // 安装应用
                    break;
                default:
                    break;
            }

        }
    };


    /**
     * Only stores the context; the views are not created until onCreate runs. On SDK 26 and above
     * without install permission the context is cast to Activity, so a non-Activity context would
     * throw ClassCastException in that branch.
     */
    public DownloadUpdateDialog(@NonNull Context context) {
        super(context, R.style.setAlarmValueDialog);
        this.mContext = context;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_download,null,false);
        setContentView(view);
        // Outside touches don't close the dialog while the download started below is running.
        setCanceledOnTouchOutside(false);
        initView();
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        // When the inflated root has no layout params, both dimensions fall back to wrap content.
        if (lp == null) {
            lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        view.setLayoutParams(lp);

    }

    /**
     * The views must be bound before download() runs, because its progress callback writes to
     * them.
     */
    private void initView(){
        tvNumber = (TextView)findViewById(R.id.tv_number_progress);
        pbProgress = (ProgressBar)findViewById(R.id.pb_progress);

        download();
    }

    private void download(){

        // fileInfo is built only once per dialog instance, so any later call to download() reuses
        // the same target name and callback.
        if (fileInfo == null) {
            fileInfo = new DownloadFileInfo(mVersion_path, "eeyes.apk", new ProgressCallback() {

                @Override
                public void onProgressMain(int percent, long bytesWritten, long totalBytes, boolean done) {
                    // The percent goes straight to the bar and the label, e.g. 42 shows as "42%";
                    // mProgress is not touched on this path.
                    pbProgress.setProgress(percent);
                    tvNumber.setText(percent+"%");
                }

                @Override
                public void onResponseMain(String filePath, HttpInfo info) {
                    // On failure the toast shows getRetDetail() as its message, and the dialog
                    // stays open.
                    if (info.isSuccessful()) {
                        // On success getRetDetail() is read as the saved file's path; the filePath
                        // parameter is not used.
                        final File file = new File(info.getRetDetail());
                        // The signature check runs before the path is stored or any install
                        // starts, so a package that fails it never reaches the installer.
                        if (!hasSameSignature(file)) {
                            file.delete();
                            Toast.makeText(mContext, "安装包校验失败", Toast.LENGTH_SHORT).show();
                            DownloadUpdateDialog.this.dismiss();
                            return;
                        }
                        // The path is saved on the application object before branching, including
                        // in the branch that only opens the unknown-sources settings screen.
                        MyApp myApp = MyApp.getContext();
                        myApp.setApkPath(info.getRetDetail());
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) { //如果 SDK 版本 >= 24(7.0)，即 Android 7.0 及以上
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){ // 如果 SDK 版本 >= 26（8.0）
                                // From SDK 26 installing needs the per-app unknown-sources
                                // permission. Without it, only the settings screen for this
                                // package is opened and no install is started.
                                boolean haveInstallPermission = mContext.getPackageManager().canRequestPackageInstalls();
                                if (!haveInstallPermission) { //如果用户没有授权的话
                                    Uri packageUri = Uri.parse("package:" + mContext.getPackageName());  //打开设置页面
                                    Intent intent1 = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageUri);
                                    ((Activity)mContext).startActivityForResult(intent1, 10001);
                                }else  { //有权限了，去安装应用
                                    /*8.0以上的安装应用*/
                                    Uri contentUri = FileProvider.getUriForFile(mContext,
                                            mContext.getPackageName() + ".fileprovider", file);
                                    // The authority is the package name plus ".fileprovider" and
                                    // must match a provider declared for this app;
                                    // FLAG_GRANT_READ_URI_PERMISSION lets the installer open the
                                    // content Uri.
                                    Intent install = new Intent(Intent.ACTION_VIEW);
                                    install.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    install.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                                    install.setDataAndType(contentUri, "application/vnd.android.package-archive");
                                    mContext.startActivity(install);
                                }
                            }else {
                                /*适应7.0的安装应用*/
                                Uri contentUri = FileProvider.getUriForFile(mContext,
                                        mContext.getPackageName() + ".fileprovider", file);
                                // Builds the same intent as the SDK 26 branch, for SDK 24 and 25,
                                // where there is no unknown-sources check.
                                Intent install = new Intent(Intent.ACTION_VIEW);
                                install.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                install.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                                install.setDataAndType(contentUri, "application/vnd.android.package-archive");
                                mContext.startActivity(install);
                            }

                        } else {
                            Intent intent = new Intent(Intent.ACTION_VIEW);
                            intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            mContext.startActivity(intent);
                        }
                        // Reached after every verified successful download, whichever install
                        // branch ran.
                        DownloadUpdateDialog.this.dismiss();
                    } else {
                        Toast.makeText(mContext, info.getRetDetail(), Toast.LENGTH_SHORT).show();
                    }
                }
            });
        }

        // The request is rebuilt on each call, but it always carries the same fileInfo.
        HttpInfo info = HttpInfo.Builder().addDownloadFile(fileInfo)
                .build();
        // The download runs asynchronously with a read timeout of 120, built with this dialog; its
        // results arrive in onProgressMain and onResponseMain.
        OkHttpUtil.Builder().setReadTimeout(120).build(this).doDownloadFileAsync(info);

    }
    private void downloadAPK() {

        new Thread(new Runnable() {
            @Override
            public void run() {
                // 判断 SD 卡是否存在
                try {
                    if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                        // 获得存储卡的路径
                        String sdpath = Environment.getExternalStorageDirectory() + "/";
                        mSavePath = sdpath + "eeyesdownload";
                        File file = new File(mSavePath);
                        // 判断文件目录是否存在
                        if (!file.exists()) {
                            file.mkdir();
                        }
                        URL url = new URL(mVersion_path);
                        // 创建连接
                        HttpURLConnection conn = (HttpURLConnection) url.openConnection();
                        conn.connect();
                        // 创建输入流
                        InputStream is = conn.getInputStream();
                        // 获取文件大小
                        int length = conn.getContentLength();

                        File apkFile = new File(mSavePath, mVersion_name);
                        FileOutputStream fos = new FileOutputStream(apkFile);
                        int count = 0;
                        // 缓存
                        byte buf[] = new byte[1024];
                        // 写入到文件中，点击取消就停止下载
                        while (!mIsCancel) {
                            int numread = is.read(buf);
                            count += numread;
                            // 计算进度条位置
                            mProgress = (int) (((float) count / length) * 100);
                            // 更新进度
                            mUpdateProgressHandler.sendEmptyMessage(DOWNLOADING);
                            if (numread < 0) {
                                // 下载完成
                                mUpdateProgressHandler.sendEmptyMessage(DOWNLOAD_FINISH);
                                break;
                            }
                            // 写入文件
                            fos.write(buf, 0, numread);
                        }
                        fos.close();
                        is.close();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        }).start();
    }


    /**
     * 安装应用
     */
    protected void installAPK() {
        File apkfile = new File(mSavePath, mVersion_name);
        // Does nothing when the file is missing, and deletes it without installing when the
        // signature check fails.
        if (!apkfile.exists()) {
            return;
        }
        if (!hasSameSignature(apkfile)) {
            apkfile.delete();
            return;
        }
        // 通过Intent安装APK文件
        Intent i = new Intent(Intent.ACTION_VIEW);
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        i.setDataAndType(Uri.parse("file://" + apkfile.toString()), "application/vnd.android.package-archive");
        mContext.startActivity(i);
    }

    /**
     * 校验安装包与当前应用的包名和签名是否一致
     */
    private boolean hasSameSignature(File apkFile) {
        // Returns true only when the archive's package name equals this app's name and both
        // signature arrays are equal element by element, in the same order. For example, an
        // archive signed with a different key, or with an extra one, fails the check. If the
        // archive can't be parsed (null info), has no signatures, or the installed app can't be
        // looked up, the result is false.
        try {
            PackageManager pm = mContext.getPackageManager();
            PackageInfo archive = pm.getPackageArchiveInfo(apkFile.getAbsolutePath(), PackageManager.GET_SIGNATURES);
            PackageInfo installed = pm.getPackageInfo(mContext.getPackageName(), PackageManager.GET_SIGNATURES);
            if (archive == null || archive.signatures == null || archive.signatures.length == 0
                    || installed.signatures == null) {
                return false;
            }
            return mContext.getPackageName().equals(archive.packageName)
                    && Arrays.equals(archive.signatures, installed.signatures);
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}

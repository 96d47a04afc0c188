/*
 * Loads the province.json asset and parses it into one JSONObject, returning null when reading or
 * parsing fails.
 */
package com.garbeza.eeyes.widget.JcdChoose.util;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 获取本地的省市地址Json文件
 */

public class AddressManager {
    /**
     * 获取本地的项目属性省市Json文件
     */
    public static JSONObject getProvinceJson(Context context) {
        String province = "province.json";
        InputStream is = null;
        try {
            is = context.getAssets().open(province);
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            byte[] buffer = new byte[512];
            int len = 0;
            // Reads 512 bytes at a time until end of stream, so the file size is not bounded by
            // the buffer.
            while ((len = is.read(buffer)) != -1) {
                baos.write(buffer, 0, len);
            }
            baos.close();
            is.close();
            // The bytes are decoded with the platform default charset before parsing.
            return new JSONObject(baos.toString());
        } catch (IOException e) {
            e.printStackTrace();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }


}

// Stand-in for the maker's AeUtil, whose library can't be had: shareInstalledApk only, a share
// chooser for the app's APK through a content uri.
package com.stark.apkextract.lib.model;

import android.content.Intent;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.UriUtils;
import com.blankj.utilcode.util.Utils;

import java.io.File;

public class AeUtil {

    public static void shareInstalledApk(AppUtils.AppInfo appInfo) {
        Intent intent = new Intent(Intent.ACTION_SEND)
                .setType("application/vnd.android.package-archive")
                .putExtra(Intent.EXTRA_STREAM, UriUtils.file2Uri(new File(appInfo.getPackagePath())))
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        Utils.getApp().startActivity(Intent.createChooser(intent, appInfo.getName())
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}

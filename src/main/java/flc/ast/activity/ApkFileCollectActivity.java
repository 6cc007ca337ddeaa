/*
 * Reuses the installed-app list screen but fills it only with apps whose package the collect
 * manager holds, and opens CollectEditDialog instead of ApkEditDialog for a tapped row. Both
 * changes go through the parent's hooks, getApkListData and showEditDialog, which the parent calls
 * from its own onCreate and from row taps.
 */
package flc.ast.activity;

import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.AppUtils;
import com.lannotor.qiushuo.R;
import com.stark.apkextract.lib.model.AeCollectManager;

import flc.ast.dialog.CollectEditDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * Collection screen: the list screen showing only the collected apps, each opening
 * CollectEditDialog.
 */
public class ApkFileCollectActivity extends ApkFileListActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The parent's onCreate already loads the list, and through the override below that load
        // keeps only collected apps.
        super.onCreate(savedInstanceState);
        findViewById(R.id.llEntry).setVisibility(View.GONE);
    }

    @Override
    protected void getApkListData() {
        getCollectApkListData();
    }

    public void getCollectApkListData() {
        List<AppUtils.AppInfo> collected = new ArrayList<>();
        // Rows keep the order getAppsInfo returns, and a collected package that is not installed
        // never appears.
        for (AppUtils.AppInfo appInfo : AppUtils.getAppsInfo()) {
            if (AeCollectManager.getInstance().isPackageCollected(appInfo.getPackageName())) {
                collected.add(appInfo);
            }
        }
        mAppAdapter.setList(collected);
    }

    @Override
    protected void showEditDialog(int position) {
        CollectEditDialog dialog = new CollectEditDialog(this);
        dialog.packageName = mAppAdapter.getItem(position).getPackageName();
        dialog.setListener(new ApkFileCollectActivity$EditCallback(this, position));
        dialog.show();
    }
}

/*
 * Lists the installed apps and opens an action menu for a tapped row, wiring each dialog to a
 * listener that keeps the activity and the row position. The list load and the menu are protected
 * hooks that the collection screen overrides, and onCreate calls the load last, after the adapter
 * is attached. Export copies the app's APK on an IO thread while a progress dialog is updated on
 * the UI thread; uninstall goes through UninstallDialog and then the system uninstall.
 */
package flc.ast.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lannotor.qiushuo.R;

import flc.ast.dialog.ApkEditDialog;
import flc.ast.dialog.UninstallDialog;
import flc.ast.dialog.UnzipDialog;

import java.io.File;
import java.io.FileInputStream;

/**
 * Launcher screen: the installed apps, each opening ApkEditDialog, and the entries to the
 * collection and export records screens.
 */
public class ApkFileListActivity extends Activity {

    public Context mContext;
    public BaseQuickAdapter<AppUtils.AppInfo, BaseViewHolder> mAppAdapter =
            new BaseQuickAdapter<AppUtils.AppInfo, BaseViewHolder>(R.layout.item_app) {
                @Override
                protected void convert(@NonNull BaseViewHolder holder, AppUtils.AppInfo item) {
                    holder.setImageDrawable(R.id.ivIcon, item.getIcon());
                    holder.setText(R.id.tvName, item.getName());
                    holder.setText(R.id.tvPackage, item.getPackageName());
                }
            };

    /**
     * The folder that handleExport writes to and the export records screen lists.
     */
    public static File getExportDir(Context context) {
        return context.getExternalFilesDir("export");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_apk_file_list);
        mContext = this;
        RecyclerView rvAppList = findViewById(R.id.rvAppList);
        rvAppList.setLayoutManager(new LinearLayoutManager(this));
        rvAppList.setAdapter(mAppAdapter);
        // Only the position goes on to the menu; the dialogs' listeners hold this position, not
        // the item.
        mAppAdapter.setOnItemClickListener((adapter, view, position) -> showEditDialog(position));
        findViewById(R.id.tvCollect).setOnClickListener(v -> startActivity(new Intent(this, ApkFileCollectActivity.class)));
        findViewById(R.id.tvRecord).setOnClickListener(v -> startActivity(new Intent(this, ApkOutPutRecordActivity.class)));
        // Runs after the adapter is attached so setList lands on the shown list; in the collection
        // screen this call runs its filtered load.
        getApkListData();
    }

    protected void getApkListData() {
        // Rows keep the order getAppsInfo returns.
        mAppAdapter.setList(AppUtils.getAppsInfo());
    }

    protected void showEditDialog(int position) {
        ApkEditDialog dialog = new ApkEditDialog(this);
        dialog.packageName = mAppAdapter.getItem(position).getPackageName();
        dialog.setListener(new ApkFileListActivity$EditCallback(this, position));
        dialog.show();
    }

    public void lookAppDetail(AppUtils.AppInfo appInfo) {
        AppUtils.launchAppDetailsSettings(appInfo.getPackageName());
    }

    /**
     * Copies the app's APK into the export folder as packageName.apk off the main thread, while
     * UnzipDialog shows the progress.
     */
    public void handleExport(AppUtils.AppInfo appInfo) {
        UnzipDialog dialog = new UnzipDialog(this);
        dialog.title = getString(R.string.export_title);
        dialog.show();
        // For package com.example.beta the copy goes to the export folder as com.example.beta.apk,
        // so exporting the same app again writes to the same path.
        File exportFile = new File(getExportDir(this), appInfo.getPackageName() + ".apk");
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Boolean>() {
            @Override
            public Boolean doInBackground() throws Throwable {
                // Reads the installed APK at its package path; the listener fires on the IO thread
                // with a fraction from 0 to 1, so each update is posted to the UI thread and
                // scaled, e.g. 0.5 becomes 50 and a finished copy 100.
                return FileIOUtils.writeFileFromIS(exportFile, new FileInputStream(appInfo.getPackagePath()),
                        progress -> runOnUiThread(() -> dialog.sbProgress.setProgress((int) (progress * 100))));
            }

            @Override
            public void onSuccess(Boolean result) {
                // UnzipDialog ignores dismiss until success is set, so the flag must come first or
                // the dialog stays up.
                dialog.success = true;
                dialog.dismiss();
                // A false result still closes the dialog; only the toast differs.
                ToastUtils.showShort(result ? R.string.export_success_hint : R.string.export_fail_hint);
            }
        });
    }

    public void showUninstallDialog(int position) {
        UninstallDialog dialog = new UninstallDialog(this);
        dialog.setListener(new ApkFileListActivity$UninstallCallback(this, position));
        dialog.show();
    }

    public void uninstallApp(AppUtils.AppInfo appInfo) {
        AppUtils.uninstallApp(appInfo.getPackageName());
    }
}

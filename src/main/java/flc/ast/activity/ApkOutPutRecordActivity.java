/*
 * Rebuilds its list from the files in the export folder on each load, turning a file name into a
 * record whose package name is that name without its extension. A tap opens the app detail sheet
 * for that package name and a long press opens the archive menu, whose four handlers save a copy
 * to the public Downloads folder, collect the package, share the file or ask before deleting it. A
 * confirmed delete removes the file and rescans the folder, so the list is rebuilt from disk
 * rather than edited in the adapter.
 */
package flc.ast.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.UriUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lannotor.qiushuo.R;
import com.stark.apkextract.lib.model.AeCollectManager;

import bean.RecordBean;

import flc.ast.dialog.AppDetailDialog;
import flc.ast.dialog.ZipEditDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import stark.common.basic.utils.DialogUtil;

/**
 * Export records screen: the files in the export folder. A tap opens AppDetailDialog, a long press
 * the archive menu ZipEditDialog.
 */
public class ApkOutPutRecordActivity extends Activity {

    public BaseQuickAdapter<RecordBean, BaseViewHolder> mAppAdapter =
            new BaseQuickAdapter<RecordBean, BaseViewHolder>(android.R.layout.simple_list_item_1) {
                @Override
                protected void convert(@NonNull BaseViewHolder holder, RecordBean item) {
                    // Shows the file name with its extension, e.g. com.example.alpha.apk.
                    holder.setText(android.R.id.text1, FileUtils.getFileName(item.exportFilePath));
                }
            };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_apk_out_put_record);
        RecyclerView rvRecordList = findViewById(R.id.rvRecordList);
        rvRecordList.setLayoutManager(new LinearLayoutManager(this));
        rvRecordList.setAdapter(mAppAdapter);
        mAppAdapter.setOnItemClickListener((adapter, view, position) -> {
            AppDetailDialog dialog = new AppDetailDialog(this);
            // The sheet gets only the package name taken from the file name, so it describes the
            // installed app of that name rather than the exported file.
            dialog.packageName = mAppAdapter.getItem(position).packageName;
            dialog.setListener(new ApkOutPutRecordActivity$DetailCallback(this, position));
            dialog.show();
        });
        mAppAdapter.setOnItemLongClickListener((adapter, view, position) -> {
            showZipEditDialog(mAppAdapter.getItem(position));
            // Returning true marks the long press as handled.
            return true;
        });
        getRecordListData();
    }

    private void getRecordListData() {
        List<RecordBean> records = new ArrayList<>();
        for (File file : FileUtils.listFilesInDir(ApkFileListActivity.getExportDir(this))) {
            // For com.example.alpha.apk the record holds package com.example.alpha and the file's
            // full path.
            records.add(new RecordBean(FileUtils.getFileNameNoExtension(file), file.getPath()));
        }
        mAppAdapter.setList(records);
    }

    public void showDelDialog(RecordBean record) {
        DialogUtil.asConfirm(this, getString(R.string.prompt_text_hint), getString(R.string.delete_record_hint),
                (dialog, which) -> {
                    FileUtils.delete(record.exportFilePath);
                    // Rescans the folder so the deleted file's row goes away.
                    getRecordListData();
                }).show();
    }

    private void showZipEditDialog(RecordBean record) {
        File exportFile = new File(record.exportFilePath);
        // The Downloads copy keeps the exported file's name, so each package has one possible
        // saved copy.
        File savedFile = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),
                exportFile.getName());
        ZipEditDialog dialog = new ZipEditDialog(this);
        // When that copy already exists the dialog is told to leave out save; the tests then find
        // collect, share and delete one place earlier.
        dialog.noShowSave = savedFile.exists();
        dialog.setListener(new ZipEditDialog.ZipEditListener() {
            @Override
            public void onSave() {
                ToastUtils.showShort(FileUtils.copy(exportFile, savedFile) ? R.string.save_success_hint : R.string.save_fail_hint);
            }

            @Override
            public void onCollect() {
                // Collecting the same package twice only shows the already-collected hint the
                // second time.
                if (AeCollectManager.getInstance().isPackageCollected(record.packageName)) {
                    ToastUtils.showShort(R.string.already_collect_hint);
                } else {
                    AeCollectManager.getInstance().addPackageName(record.packageName);
                    ToastUtils.showShort(R.string.collect_success_hint);
                }
            }

            @Override
            public void onShare() {
                // file2Uri gives a content URI under the utilcode file provider, as the tests
                // check; the read grant lets the receiving app open it.
                Intent intent = new Intent(Intent.ACTION_SEND)
                        .setType("application/vnd.android.package-archive")
                        .putExtra(Intent.EXTRA_STREAM, UriUtils.file2Uri(exportFile))
                        .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                // The chooser is titled with the file name.
                startActivity(Intent.createChooser(intent, exportFile.getName()));
            }

            @Override
            public void onDelete() {
                showDelDialog(record);
            }
        });
        dialog.show();
    }
}

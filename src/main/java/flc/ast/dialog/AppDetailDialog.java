/*
 * Bottom sheet showing one app record from ApkOutPutRecordActivity: package name, install path,
 * size and last-modified time, all looked up from packageName. Tapping the package or path text
 * copies it to the clipboard. The install and delete rows close the sheet and call back into the
 * activity. The listener must be an ApkOutPutRecordActivity$DetailCallback, whose activity and
 * stored row position pick the adapter item to act on.
 */
package flc.ast.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.AppUtils;
import com.lannotor.qiushuo.R;

import flc.ast.activity.ApkOutPutRecordActivity;
import flc.ast.activity.ApkOutPutRecordActivity$DetailCallback;
import flc.ast.databinding.DialogAppDetailStyleBinding;

import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.IntentUtils;

import stark.common.basic.base.BaseSmartDialog;

public class AppDetailDialog extends BaseSmartDialog<DialogAppDetailStyleBinding> implements View.OnClickListener {

    private AppDetailListener listener;

    /**
     * Every label in initView and both copy actions derive from this, so it has to be assigned
     * before initView runs.
     */
    public String packageName;

    public AppDetailDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public boolean canceledOnTouchOutside() {
        return true;
    }

    @Override
    public int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_app_detail_style;
    }

    @Override
    public void initView(View view) {
        mDataBinding.llDelete.setOnClickListener(this);
        mDataBinding.llInstall.setOnClickListener(this);
        mDataBinding.tvFolderName.setText(getContext().getString(R.string.package_text_1) + packageName);

        // Size and time come from the path AppUtils reports for the installed package, not from
        // the exported file, and that path is looked up again for each label.
        mDataBinding.tvLocation.setText(getContext().getString(R.string.file_location_text) + AppUtils.getAppPath(packageName));
        mDataBinding.tvSize.setText(getContext().getString(R.string.size_text) + FileUtils.getSize(AppUtils.getAppPath(packageName)));
        // Last-modified milliseconds are shown to minute precision, as year-month-day followed by
        // hour:minute.
        mDataBinding.tvTime.setText(getContext().getString(R.string.time_text) + TimeUtils.millis2String(FileUtils.getFileLastModified(AppUtils.getAppPath(packageName)), "yyyy-MM-dd HH:mm"));
        mDataBinding.tvLocation.setSelected(true);
        mDataBinding.tvFolderName.setOnClickListener(this);
        mDataBinding.tvLocation.setOnClickListener(this);
    }

    public void setListener(AppDetailListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tvFolderName:
                ClipboardUtils.copyText(packageName);
                ToastUtils.showShort(R.string.copy_success_text);
                break;
            case R.id.tvLocation:
                ClipboardUtils.copyText(AppUtils.getAppPath(packageName));
                ToastUtils.showShort(R.string.copy_success_text);
                break;
            // Install launches the installer intent for the record's exportFilePath, not for the
            // installed app's path.
            case R.id.llInstall:
                dismiss();
                if (listener != null) {
                    ApkOutPutRecordActivity$DetailCallback detailCallback = (ApkOutPutRecordActivity$DetailCallback) listener;
                    ApkOutPutRecordActivity activity = detailCallback.this$0;
                    activity.startActivity(IntentUtils.getInstallAppIntent(activity.mAppAdapter.getItem(detailCallback.val$position).exportFilePath));
                }
                break;
            // Deletion is passed to the activity's own delete dialog, with the record at the
            // callback's stored position.
            case R.id.llDelete:
                dismiss();
                if (listener != null) {
                    ApkOutPutRecordActivity$DetailCallback detailCallback = (ApkOutPutRecordActivity$DetailCallback) listener;
                    ApkOutPutRecordActivity activity = detailCallback.this$0;
                    activity.showDelDialog(activity.mAppAdapter.getItem(detailCallback.val$position));
                }
                break;
        }
    }

    /**
     * Empty marker type; onClick casts it to ApkOutPutRecordActivity$DetailCallback, so any other
     * implementation fails with ClassCastException.
     */
    public interface AppDetailListener {
    }

}

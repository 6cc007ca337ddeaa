/*
 * Confirmation dialog for uninstalling one app from ApkFileListActivity: cancel closes it, and
 * confirm asks the activity to uninstall the app at the position held by the listener.
 */
package flc.ast.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.lannotor.qiushuo.R;

import flc.ast.activity.ApkFileListActivity;
import flc.ast.activity.ApkFileListActivity$UninstallCallback;
import flc.ast.databinding.DialogUninstallStyleBinding;

import stark.common.basic.base.BaseSmartDialog;

public class UninstallDialog extends BaseSmartDialog<DialogUninstallStyleBinding> implements View.OnClickListener {

    private UninstallListener listener;

    public UninstallDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_uninstall_style;
    }

    @Override
    public void initView(View view) {
        mDataBinding.ivCancel.setOnClickListener(this);
        mDataBinding.ivConfirm.setOnClickListener(this);
    }

    public void setListener(UninstallListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivCancel:
                dismiss();
                break;
            // Confirm leaves the dialog open and only forwards the adapter item at the callback's
            // stored position to uninstallApp. The listener must be an
            // ApkFileListActivity$UninstallCallback, or the cast fails.
            case R.id.ivConfirm:
                if (listener != null) {
                    ApkFileListActivity$UninstallCallback uninstallCallback = (ApkFileListActivity$UninstallCallback) listener;
                    ApkFileListActivity activity = uninstallCallback.this$0;
                    activity.uninstallApp(activity.mAppAdapter.getItem(uninstallCallback.val$position));
                }
                break;
        }
    }

    public interface UninstallListener {
    }

}

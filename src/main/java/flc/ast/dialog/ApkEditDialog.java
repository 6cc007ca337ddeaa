/*
 * Bottom sheet of five actions for one app row of ApkFileListActivity: view details, add to
 * collection, export, share and uninstall. initView builds the rows from R.array.edit_list and
 * attaches one click handler, which closes the sheet and then acts by row position. Every action
 * except collecting goes back to the activity through the listener, which must be an
 * ApkFileListActivity$EditCallback. Each of those actions reads the app from that activity's
 * adapter at the position the callback stores. The caller sets packageName for the collect row.
 */
package flc.ast.dialog;

import android.Manifest;
import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lannotor.qiushuo.R;
import com.stark.apkextract.lib.model.AeCollectManager;
import com.stark.apkextract.lib.model.AeUtil;

import bean.FuncBean;

import flc.ast.activity.ApkFileListActivity;
import flc.ast.activity.ApkFileListActivity$EditCallback;
import flc.ast.activity.DeleteRequestConfirmListener;
import flc.ast.adapter.FuncAdapter;
import flc.ast.databinding.DialogApkEditStyleBinding;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.base.BaseSmartDialog;
import stark.common.basic.utils.DialogUtil;

public class ApkEditDialog extends BaseSmartDialog<DialogApkEditStyleBinding> {

    /**
     * Only ApkFileListActivity$EditCallback objects work here, because the click handler casts to
     * that type and any other ApkEditListener fails with ClassCastException on a tap.
     */
    private ApkEditListener listener;
    private List<FuncBean> mBeanList;
    private FuncAdapter mFuncAdapter;

    /**
     * Package that the collect row checks and adds; it is read only when the second row is tapped.
     */
    public String packageName;

    public ApkEditDialog(@NonNull Context context) {
        super(context);
    }

    /**
     * Rows are added in click order, with edit_list index i labelling row i, so the array needs at
     * least five entries and the switch in initView depends on this exact order.
     */
    private void getFuncData() {
        String[] editList = getContext().getResources().getStringArray(R.array.edit_list);
        mBeanList.add(new FuncBean(R.drawable.achakanxx, editList[0]));
        mBeanList.add(new FuncBean(R.drawable.afangrushouc, editList[1]));
        mBeanList.add(new FuncBean(R.drawable.adaochu, editList[2]));
        mBeanList.add(new FuncBean(R.drawable.afenxx, editList[3]));
        mBeanList.add(new FuncBean(R.drawable.axiezai, editList[4]));
        mFuncAdapter.setList(mBeanList);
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
        return R.layout.dialog_apk_edit_style;
    }

    @Override
    public void initView(View view) {
        // The list is created here rather than at the field, so getFuncData must run after this
        // line and after the adapter is set.
        mBeanList = new ArrayList<>();
        mDataBinding.rvFuncList.setLayoutManager(new LinearLayoutManager(getContext()));
        mFuncAdapter = new FuncAdapter();
        mDataBinding.rvFuncList.setAdapter(mFuncAdapter);
        getFuncData();

        mFuncAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The sheet closes before the listener check, so a tap always dismisses it even
                // when no listener was set.
                dismiss();
                if (listener == null) return;
                switch (position) {
                    case 0: {
                        ApkFileListActivity$EditCallback editCallback = (ApkFileListActivity$EditCallback) listener;
                        ApkFileListActivity activity = editCallback.this$0;
                        // The item is looked up in the activity's adapter at tap time, using the
                        // position the callback stored.
                        activity.lookAppDetail(activity.mAppAdapter.getItem(editCallback.val$position));
                        break;
                    }
                    case 1:
                        // A package already in AeCollectManager only gets a hint toast and is not
                        // added a second time.
                        if (AeCollectManager.getInstance().isPackageCollected(packageName)) {
                            ToastUtils.showShort(R.string.already_collect_hint);
                        } else {
                            AeCollectManager.getInstance().addPackageName(packageName);
                            ToastUtils.showShort(R.string.collect_success_hint);
                        }
                        break;
                    case 2: {
                        ApkFileListActivity$EditCallback editCallback = (ApkFileListActivity$EditCallback) listener;
                        ApkFileListActivity activity = editCallback.this$0;
                        activity.handleExport(activity.mAppAdapter.getItem(editCallback.val$position));
                        break;
                    }
                    case 3: {
                        ApkFileListActivity$EditCallback editCallback = (ApkFileListActivity$EditCallback) listener;
                        AeUtil.shareInstalledApk(editCallback.this$0.mAppAdapter.getItem(editCallback.val$position));
                        break;
                    }
                    case 4: {
                        ApkFileListActivity$EditCallback editCallback = (ApkFileListActivity$EditCallback) listener;
                        // Uninstalling needs the REQUEST_DELETE_PACKAGES permission
                        if (!PermissionUtils.isGranted(Manifest.permission.REQUEST_DELETE_PACKAGES)) {
                            // Without the permission a confirm dialog opens first, and the
                            // callback is handed to DeleteRequestConfirmListener so the stored row
                            // position stays available to it.
                            DialogUtil.asConfirm(editCallback.this$0.mContext,
                                    editCallback.this$0.getString(R.string.prompt_text_hint),
                                    editCallback.this$0.getString(R.string.get_delete_req_text),
                                    new DeleteRequestConfirmListener(editCallback)).show();
                        } else {
                            // With the permission already granted, the activity's uninstall dialog
                            // opens directly for the stored row position rather than for
                            // packageName.
                            editCallback.this$0.showUninstallDialog(editCallback.val$position);
                        }
                        break;
                    }
                }
            }
        });
    }

    /**
     * Nothing beyond closing the sheet happens on a tap until this is called.
     */
    public void setListener(ApkEditListener listener) {
        this.listener = listener;
    }

    /**
     * Empty marker type; callers pass the concrete callback, which the click handler casts.
     */
    public interface ApkEditListener {
    }
}

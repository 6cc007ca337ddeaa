/*
 * Bottom sheet of four actions for one app in ApkFileCollectActivity: view details, remove from
 * collection, export and share. It takes its labels from edit_list indices 0, 5, 2 and 3 and has
 * no uninstall row. Each tap closes the sheet and then acts by row position. Details, export and
 * share read the app from the activity's adapter at the position held by the listener, which must
 * be an ApkFileCollectActivity$EditCallback. Removal uses packageName and then reloads the
 * activity's collected list.
 */
package flc.ast.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lannotor.qiushuo.R;
import com.stark.apkextract.lib.model.AeCollectManager;
import com.stark.apkextract.lib.model.AeUtil;

import bean.FuncBean;

import flc.ast.activity.ApkFileCollectActivity;
import flc.ast.activity.ApkFileCollectActivity$EditCallback;
import flc.ast.adapter.FuncAdapter;
import flc.ast.databinding.DialogCollectEditStyleBinding;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.base.BaseSmartDialog;

public class CollectEditDialog extends BaseSmartDialog<DialogCollectEditStyleBinding> {

    private CollectEditListener listener;
    private List<FuncBean> mBeanList;
    private FuncAdapter mFuncAdapter;

    /**
     * Must be set before the second row is tapped, because it decides which entry is removed from
     * AeCollectManager.
     */
    public String packageName;

    public CollectEditDialog(@NonNull Context context) {
        super(context);
    }

    /**
     * Row order matches the switch in initView; label index 5 means edit_list needs at least six
     * entries, while indices 1 and 4 are not used here.
     */
    private void getFuncData() {
        String[] editList = getContext().getResources().getStringArray(R.array.edit_list);
        mBeanList.add(new FuncBean(R.drawable.achakanxx, editList[0]));
        mBeanList.add(new FuncBean(R.drawable.afangrushouc, editList[5]));
        mBeanList.add(new FuncBean(R.drawable.adaochu, editList[2]));
        mBeanList.add(new FuncBean(R.drawable.afenxx, editList[3]));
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
        return R.layout.dialog_collect_edit_style;
    }

    @Override
    public void initView(View view) {
        mBeanList = new ArrayList<>();
        mDataBinding.rvFuncList.setLayoutManager(new LinearLayoutManager(getContext()));
        mFuncAdapter = new FuncAdapter();
        mDataBinding.rvFuncList.setAdapter(mFuncAdapter);
        getFuncData();

        mFuncAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Closing comes first, so a tap with no listener still dismisses the sheet.
                dismiss();
                if (listener == null) return;
                switch (position) {
                    case 0: {
                        ApkFileCollectActivity$EditCallback editCallback = (ApkFileCollectActivity$EditCallback) listener;
                        ApkFileCollectActivity activity = editCallback.this$0;
                        activity.lookAppDetail(activity.mAppAdapter.getItem(editCallback.val$position));
                        break;
                    }
                    case 1:
                        // If the package is not in the collection, the tap does nothing beyond
                        // closing the sheet.
                        if (AeCollectManager.getInstance().isPackageCollected(packageName)) {
                            // The activity reloads its collected list only after an actual
                            // removal, so the removed app leaves the screen.
                            AeCollectManager.getInstance().delPackageName(packageName);
                            ToastUtils.showShort(R.string.remove_success_hint);
                            ((ApkFileCollectActivity$EditCallback) listener).this$0.getCollectApkListData();
                        }
                        break;
                    case 2: {
                        ApkFileCollectActivity$EditCallback editCallback = (ApkFileCollectActivity$EditCallback) listener;
                        ApkFileCollectActivity activity = editCallback.this$0;
                        activity.handleExport(activity.mAppAdapter.getItem(editCallback.val$position));
                        break;
                    }
                    case 3: {
                        ApkFileCollectActivity$EditCallback editCallback = (ApkFileCollectActivity$EditCallback) listener;
                        // Sharing uses the adapter item at the stored position, not packageName.
                        AeUtil.shareInstalledApk(editCallback.this$0.mAppAdapter.getItem(editCallback.val$position));
                        break;
                    }
                }
            }
        });
    }

    public void setListener(CollectEditListener listener) {
        this.listener = listener;
    }

    /**
     * Empty marker type; the click handler casts it to ApkFileCollectActivity$EditCallback.
     */
    public interface CollectEditListener {
    }
}

/*
 * Bottom sheet of archive actions (save, collect, share, delete) that reports the chosen one
 * through ZipEditListener. getFuncData drops the save row when noShowSave is true. The click
 * handler then maps positions back to actions using the same flag. The sheet reuses the apk edit
 * layout and is dismissed on every tap.
 */
package flc.ast.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lannotor.qiushuo.R;

import bean.FuncBean;

import flc.ast.adapter.FuncAdapter;
import flc.ast.databinding.DialogApkEditStyleBinding;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.base.BaseSmartDialog;

public class ZipEditDialog extends BaseSmartDialog<DialogApkEditStyleBinding> {

    private ZipEditListener listener;
    private List<FuncBean> mBeanList;
    private FuncAdapter mFuncAdapter;

    /**
     * Must be set before initView builds the list, since changing it afterwards puts the shown
     * rows and the position mapping out of step.
     */
    public boolean noShowSave;

    public ZipEditDialog(@NonNull Context context) {
        super(context);
    }

    /**
     * Labels come from zip_edit_list indices 0 to 3, so the array needs four entries even when the
     * first one is not shown.
     */
    private void getFuncData() {
        String[] editList = getContext().getResources().getStringArray(R.array.zip_edit_list);
        if (!noShowSave) {
            mBeanList.add(new FuncBean(R.drawable.abaocc, editList[0]));
        }
        mBeanList.add(new FuncBean(R.drawable.acmm, editList[1]));
        mBeanList.add(new FuncBean(R.drawable.afenx, editList[2]));
        mBeanList.add(new FuncBean(R.drawable.ashanc, editList[3]));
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
        mBeanList = new ArrayList<>();
        mDataBinding.rvFuncList.setLayoutManager(new LinearLayoutManager(getContext()));
        mFuncAdapter = new FuncAdapter();
        mDataBinding.rvFuncList.setAdapter(mFuncAdapter);
        getFuncData();

        mFuncAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                dismiss();
                if (listener == null) return;
                // Without the save item every later entry moves up by one position
                switch (position) {
                    // Example: with noShowSave true the rows are collect, share and delete, so
                    // position 0 calls onCollect, 1 calls onShare and 2 calls onDelete. With the
                    // flag false there are four rows, and positions 0 to 3 map to save, collect,
                    // share and delete.
                    case 0:
                        if (noShowSave) {
                            listener.onCollect();
                        } else {
                            listener.onSave();
                        }
                        break;
                    case 1:
                        if (noShowSave) {
                            listener.onShare();
                        } else {
                            listener.onCollect();
                        }
                        break;
                    case 2:
                        if (noShowSave) {
                            listener.onDelete();
                        } else {
                            listener.onShare();
                        }
                        break;
                    // Reachable only when the save row is present, because with three rows
                    // position 3 never occurs.
                    case 3:
                        listener.onDelete();
                        break;
                }
            }
        });
    }

    public void setListener(ZipEditListener listener) {
        this.listener = listener;
    }

    /**
     * Callback contract for the four actions; each tap calls one of these methods at most, after
     * dismiss has been called.
     */
    public interface ZipEditListener {
        void onSave();

        void onCollect();

        void onShare();

        void onDelete();
    }
}

/*
 * Progress dialog for an extraction; the caller drives the exposed SeekBar and decides when the
 * dialog may close.
 */
package flc.ast.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.SeekBar;

import androidx.annotation.NonNull;

import com.lannotor.qiushuo.R;

import flc.ast.databinding.DialogUnzipStyleBinding;

import stark.common.basic.base.BaseSmartDialog;

public class UnzipDialog extends BaseSmartDialog<DialogUnzipStyleBinding> {

    public String title;
    public SeekBar sbProgress;
    /**
     * Gates dismiss: until a caller sets this to true, every dismiss call is ignored and the
     * dialog stays up.
     */
    public boolean success;

    public UnzipDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public void dismiss() {
        if (success) {
            super.dismiss();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_unzip_style;
    }

    @Override
    public void initView(View view) {
        // A null or empty title keeps the layout's own text, so title has to be set before
        // initView runs.
        if (!TextUtils.isEmpty(title)) {
            mDataBinding.tvTitle.setText(title);
        }
        // The bar stays null until initView runs.
        sbProgress = mDataBinding.sbProgress;
    }
}

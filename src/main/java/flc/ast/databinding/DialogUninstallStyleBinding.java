package flc.ast.databinding;

import android.view.View;

import com.lannotor.qiushuo.R;

/**
 * The views of dialog_uninstall_style that its dialog reads, looked up in the inflated root.
 */
public class DialogUninstallStyleBinding {
    public final View ivCancel;
    public final View ivConfirm;

    public DialogUninstallStyleBinding(View root) {
        ivCancel = root.findViewById(R.id.ivCancel);
        ivConfirm = root.findViewById(R.id.ivConfirm);
    }
}

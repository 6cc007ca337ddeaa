/*
 * Looks up the detail sheet's six views once from the inflated root; an id missing from the layout
 * leaves its field null.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import com.lannotor.qiushuo.R;

/**
 * The views of dialog_app_detail_style that its dialog reads, looked up in the inflated root.
 */
public class DialogAppDetailStyleBinding {
    /**
     * The two actions are plain views used only as click targets.
     */
    public final View llDelete;
    public final View llInstall;
    /**
     * The tests expect this to show the package name after its label text.
     */
    public final TextView tvFolderName;
    public final TextView tvLocation;
    public final TextView tvSize;
    public final TextView tvTime;

    public DialogAppDetailStyleBinding(View root) {
        llDelete = root.findViewById(R.id.llDelete);
        llInstall = root.findViewById(R.id.llInstall);
        tvFolderName = root.findViewById(R.id.tvFolderName);
        tvLocation = root.findViewById(R.id.tvLocation);
        tvSize = root.findViewById(R.id.tvSize);
        tvTime = root.findViewById(R.id.tvTime);
    }
}

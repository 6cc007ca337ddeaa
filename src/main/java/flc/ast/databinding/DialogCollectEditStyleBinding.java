package flc.ast.databinding;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

import com.lannotor.qiushuo.R;

/**
 * The views of dialog_collect_edit_style that its dialog reads, looked up in the inflated root.
 */
public class DialogCollectEditStyleBinding {
    public final RecyclerView rvFuncList;

    public DialogCollectEditStyleBinding(View root) {
        rvFuncList = root.findViewById(R.id.rvFuncList);
    }
}

package flc.ast.databinding;

import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import com.lannotor.qiushuo.R;

/**
 * The views of dialog_unzip_style that its dialog reads, looked up in the inflated root.
 */
public class DialogUnzipStyleBinding {
    public final TextView tvTitle;
    public final SeekBar sbProgress;

    public DialogUnzipStyleBinding(View root) {
        tvTitle = root.findViewById(R.id.tvTitle);
        sbProgress = root.findViewById(R.id.sbProgress);
    }
}

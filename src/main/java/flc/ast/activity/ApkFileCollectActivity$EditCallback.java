package flc.ast.activity;

import flc.ast.dialog.CollectEditDialog;

/**
 * CollectEditDialog's listener: the collection screen and the row that the menu acts on.
 */
public class ApkFileCollectActivity$EditCallback implements CollectEditDialog.CollectEditListener {
    public final ApkFileCollectActivity this$0;
    public final int val$position;

    public ApkFileCollectActivity$EditCallback(ApkFileCollectActivity activity, int position) {
        this$0 = activity;
        val$position = position;
    }
}

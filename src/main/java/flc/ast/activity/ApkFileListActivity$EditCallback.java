package flc.ast.activity;

import flc.ast.dialog.ApkEditDialog;

/**
 * ApkEditDialog's listener: the list screen and the row that the menu acts on.
 */
public class ApkFileListActivity$EditCallback implements ApkEditDialog.ApkEditListener {
    public final ApkFileListActivity this$0;
    public final int val$position;

    public ApkFileListActivity$EditCallback(ApkFileListActivity activity, int position) {
        this$0 = activity;
        val$position = position;
    }
}

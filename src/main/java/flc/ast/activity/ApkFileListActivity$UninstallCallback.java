package flc.ast.activity;

import flc.ast.dialog.UninstallDialog;

/**
 * UninstallDialog's listener: the list screen and the row to uninstall.
 */
public class ApkFileListActivity$UninstallCallback implements UninstallDialog.UninstallListener {
    public final ApkFileListActivity this$0;
    public final int val$position;

    public ApkFileListActivity$UninstallCallback(ApkFileListActivity activity, int position) {
        this$0 = activity;
        val$position = position;
    }
}

package flc.ast.activity;

import flc.ast.dialog.AppDetailDialog;

/**
 * AppDetailDialog's listener: the export records screen and the record that the sheet shows.
 */
public class ApkOutPutRecordActivity$DetailCallback implements AppDetailDialog.AppDetailListener {
    public final ApkOutPutRecordActivity this$0;
    public final int val$position;

    public ApkOutPutRecordActivity$DetailCallback(ApkOutPutRecordActivity activity, int position) {
        this$0 = activity;
        val$position = position;
    }
}

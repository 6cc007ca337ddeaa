/*
 * Hands the row from the menu's callback through a runtime permission request to the activity's
 * showUninstallDialog, so the uninstall dialog appears only after the grant.
 */
package flc.ast.activity;

import android.Manifest;
import android.content.DialogInterface;

import com.blankj.utilcode.util.PermissionUtils;

/**
 * Confirm of the permission prompt: requests REQUEST_DELETE_PACKAGES and, once it is granted,
 * shows the uninstall dialog for the menu's row.
 */
public class DeleteRequestConfirmListener implements DialogInterface.OnClickListener {

    /**
     * Supplies both the activity and the row position that onGranted needs.
     */
    private final ApkFileListActivity$EditCallback editCallback;

    public DeleteRequestConfirmListener(ApkFileListActivity$EditCallback editCallback) {
        this.editCallback = editCallback;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        PermissionUtils.permission(Manifest.permission.REQUEST_DELETE_PACKAGES)
                .callback(new PermissionUtils.SimpleCallback() {
                    @Override
                    public void onGranted() {
                        editCallback.this$0.showUninstallDialog(editCallback.val$position);
                    }

                    // A denial does nothing, so no uninstall dialog opens.
                    @Override
                    public void onDenied() {
                    }
                })
                .request();
    }
}

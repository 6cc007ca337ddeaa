/*
 * Drives the launcher screen through the test base's helpers: listing, the menu's entries, export,
 * share and both uninstall paths, plus two dialog rules checked on their own. Menu entries are
 * picked by index, with 0 details, 1 collect, 3 share and 4 uninstall, and export goes through its
 * own helper.
 */
package flc.ast;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.UtilsTransActivity;
import com.lannotor.qiushuo.R;
import com.stark.apkextract.lib.model.AeCollectManager;

import flc.ast.activity.ApkFileListActivity;
import flc.ast.dialog.ApkEditDialog;
import flc.ast.dialog.UninstallDialog;
import flc.ast.dialog.UnzipDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ApkFileListActivityTest extends AppTestBase {

    private static final String ALPHA = "com.example.alpha";
    private static final String BETA = "com.example.beta";

    private ApkFileListActivity activity;

    /** Installs two apps, launches the app and opens the menu of BETA, the last row. */
    private void openBetaMenu() throws Exception {
        // Installs and launches only on the first call, so a second call reopens the menu on the
        // same screen.
        if (activity == null) {
            install(ALPHA);
            install(BETA);
            activity = launch();
        }
        // Row 2 is BETA: row 0 is the app itself and row 1 is ALPHA, as listsEveryInstalledApp
        // shows.
        click(row(activity.findViewById(R.id.rvAppList), 2));
    }

    @Test
    public void listsEveryInstalledApp() throws Exception {
        install(ALPHA);
        install(BETA);
        RecyclerView list = launch().findViewById(R.id.rvAppList);
        // The app's own package comes first, then the two installed ones.
        assertEquals(Arrays.asList(app.getPackageName(), ALPHA, BETA), texts(list, R.id.tvPackage));
    }

    @Test
    public void detailsOpenTheSystemDetailsPage() throws Exception {
        openBetaMenu();
        installSettings();
        menu(0);
        Intent intent = nextStarted();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, intent.getAction());
        assertEquals(Uri.parse("package:" + BETA), intent.getData());
    }

    @Test
    public void collectAddsThePackageOnce() throws Exception {
        openBetaMenu();
        menu(1);
        assertTrue(AeCollectManager.getInstance().isPackageCollected(BETA));
        assertFalse(AeCollectManager.getInstance().isPackageCollected(ALPHA));
        assertEquals(app.getString(R.string.collect_success_hint), toast());
        // A second pick of collect on the same package only gets the already-collected hint.
        openBetaMenu();
        menu(1);
        assertEquals(app.getString(R.string.already_collect_hint), toast());
    }

    @Test
    public void exportCopiesTheApkWithProgress() throws Exception {
        openBetaMenu();
        UnzipDialog progress = export();
        // The dialog closes because handleExport sets success before dismiss; the bar ends at 100,
        // a finished fraction of 1 scaled.
        assertFalse(progress.isShowing());
        assertEquals(app.getString(R.string.export_title), ((TextView) progress.findViewById(R.id.tvTitle)).getText().toString());
        assertEquals(100, progress.sbProgress.getProgress());
        File exported = new File(ApkFileListActivity.getExportDir(app), BETA + ".apk");
        // The copy holds BETA's package name as bytes, the content the test expects from the
        // installed APK.
        assertArrayEquals(BETA.getBytes(), Files.readAllBytes(exported.toPath()));
        assertEquals(app.getString(R.string.export_success_hint), toast());
    }

    @Test
    public void shareStartsAChooserWithTheApkUri() throws Exception {
        openBetaMenu();
        menu(3);
        Intent chooser = nextStarted();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Uri uri = chooser.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", uri.getScheme());
        // The stream is a content URI under the utilcode file provider, not a file path.
        assertEquals("com.lannotor.qiushuo.utilcode.fileprovider", uri.getAuthority());
    }

    @Test
    public void uninstallWithPermissionAsksThenStartsTheSystemUninstall() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.REQUEST_DELETE_PACKAGES);
        openBetaMenu();
        // With the permission already held, uninstall opens UninstallDialog directly.
        menu(4);
        UninstallDialog uninstall = (UninstallDialog) dialog();
        click(uninstall.findViewById(R.id.ivCancel));
        assertFalse(uninstall.isShowing());
        // Cancel only closes; no uninstall activity is started.
        assertNull(nextStarted());
        openBetaMenu();
        menu(4);
        click(dialog().findViewById(R.id.ivConfirm));
        Intent intent = nextStarted();
        // Confirm starts the system uninstall for BETA's package.
        assertEquals(Intent.ACTION_DELETE, intent.getAction());
        assertEquals(Uri.parse("package:" + BETA), intent.getData());
    }

    @Test
    public void uninstallWithoutPermissionRequestsItFirst() throws Exception {
        openBetaMenu();
        menu(4);
        // Without the permission a prompt explains the need before any request.
        AlertDialog prompt = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertEquals(app.getString(R.string.get_delete_req_text), shadowOf(prompt).getMessage().toString());
        click(prompt.getButton(AlertDialog.BUTTON_POSITIVE));
        // The positive button sends the request through utilcode's transparent activity.
        UtilsTransActivity request = follow(UtilsTransActivity.class);
        shadowOf(app).grantPermissions(Manifest.permission.REQUEST_DELETE_PACKAGES);
        String[] permissions = {Manifest.permission.REQUEST_DELETE_PACKAGES};
        // The grant is applied and the result delivered by hand, using the request code the shadow
        // recorded.
        request.onRequestPermissionsResult(shadowOf(request).getLastRequestedPermission().requestCode, permissions, new int[]{PackageManager.PERMISSION_GRANTED});
        // Lets onGranted run so the uninstall dialog appears.
        idle(null);
        assertTrue(dialog() instanceof UninstallDialog);
        assertTrue(dialog().isShowing());
        click(dialog().findViewById(R.id.ivConfirm));
        assertEquals(Uri.parse("package:" + BETA), nextStarted().getData());
    }

    @Test
    public void menuClickWithoutListenerOnlyCloses() throws Exception {
        ApkEditDialog menu = new ApkEditDialog(launch());
        menu.packageName = ALPHA;
        menu.show();
        // With no listener set, picking collect only closes the menu: nothing is collected and no
        // toast shows.
        menu(1);
        assertFalse(menu.isShowing());
        assertFalse(AeCollectManager.getInstance().isPackageCollected(ALPHA));
        assertNull(toast());
    }

    @Test
    public void unzipDialogKeepsItsTextAndStaysUntilSuccess() throws Exception {
        UnzipDialog progress = new UnzipDialog(launch());
        progress.title = "";
        // The test expects an empty title to leave the layout's export_text in place.
        progress.show();
        assertEquals(app.getString(R.string.export_text), ((TextView) progress.findViewById(R.id.tvTitle)).getText().toString());
        // Dismiss is ignored while success is false; once it is set, the same call closes the
        // dialog.
        progress.dismiss();
        assertTrue(progress.isShowing());
        progress.success = true;
        progress.dismiss();
        assertFalse(progress.isShowing());
    }
}

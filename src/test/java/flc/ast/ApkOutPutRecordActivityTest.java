/*
 * Exports ALPHA and BETA through the launcher's menus, then checks the export records screen: its
 * file list, the detail sheet's texts and copy actions, install, delete from the sheet and from
 * the archive menu, and how the archive menu's entries move once a Downloads copy exists.
 */
package flc.ast;

import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lannotor.qiushuo.R;
import com.stark.apkextract.lib.model.AeCollectManager;

import bean.RecordBean;

import flc.ast.activity.ApkFileListActivity;
import flc.ast.activity.ApkOutPutRecordActivity;

import java.io.File;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class ApkOutPutRecordActivityTest extends AppTestBase {

    private static final String ALPHA = "com.example.alpha";
    private static final String BETA = "com.example.beta";

    private ApkOutPutRecordActivity records;
    private RecyclerView list;
    private RecordBean first;

    /** Installs two apps, exports both through the list screen's menu and opens the records from the launcher. */
    @Before
    public void exportTwoApps() throws Exception {
        install(ALPHA);
        install(BETA);
        ApkFileListActivity launcher = launch();
        // Positions 1 and 2 skip the app's own row at 0, so ALPHA and BETA are exported.
        for (int position = 1; position <= 2; position++) {
            click(row(launcher.findViewById(R.id.rvAppList), position));
            export();
        }
        click(launcher.findViewById(R.id.tvRecord));
        records = follow(ApkOutPutRecordActivity.class);
        list = records.findViewById(R.id.rvRecordList);
        first = records.mAppAdapter.getItem(0);
    }

    private String text(int id) {
        return ((TextView) dialog().findViewById(id)).getText().toString();
    }

    /**
     * Reads the text of the clipboard's first item.
     */
    private String clipboard() {
        return ((ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip().getItemAt(0).getText().toString();
    }

    private void confirm() {
        // Presses the positive button of the latest AlertDialog, the delete confirmation.
        click(((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE));
    }

    private void archiveMenu() {
        // Long-presses row 0 and idles so the archive menu is showing before an entry is picked.
        idle(row(list, 0)).performLongClick();
        idle(null);
    }

    @Test
    public void listsTheExportedFiles() {
        List<String> names = texts(list, android.R.id.text1);
        // Sorted because the folder listing order is not fixed.
        Collections.sort(names);
        assertEquals(Arrays.asList(ALPHA + ".apk", BETA + ".apk"), names);
    }

    @Test
    public void detailSheetShowsTheAppAndCopiesPackageAndLocation() {
        click(row(list, 0));
        // The sheet describes the installed app, so the location is its source APK in the cache
        // folder, not the exported file.
        String path = new File(app.getCacheDir(), first.packageName + ".src.apk").getPath();
        assertEquals(app.getString(R.string.package_text_1) + first.packageName, text(R.id.tvFolderName));
        assertEquals(app.getString(R.string.file_location_text) + path, text(R.id.tvLocation));
        // 17.000B is the byte length of com.example.alpha, the content these APKs hold, so row 0
        // is expected to be ALPHA.
        assertEquals(app.getString(R.string.size_text) + "17.000B", text(R.id.tvSize));
        // The time is the source file's last-modified time, formatted to the minute.
        assertEquals(app.getString(R.string.time_text) + new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(new File(path).lastModified())), text(R.id.tvTime));
        // Tapping the package or the location copies its bare value, without the label.
        click(dialog().findViewById(R.id.tvFolderName));
        assertEquals(first.packageName, clipboard());
        assertEquals(app.getString(R.string.copy_success_text), toast());
        click(dialog().findViewById(R.id.tvLocation));
        assertEquals(path, clipboard());
    }

    @Test
    public void installStartsTheInstallerForTheExportedFile() {
        click(row(list, 0));
        click(dialog().findViewById(R.id.llInstall));
        Intent intent = nextStarted();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("application/vnd.android.package-archive", intent.getType());
        assertEquals("com.lannotor.qiushuo.utilcode.fileprovider", intent.getData().getAuthority());
        // The installer gets a provider URI whose path ends with the exported file's path.
        assertTrue(intent.getData().getPath().endsWith(first.exportFilePath));
    }

    @Test
    public void deleteFromTheSheetOrTheArchiveMenuRemovesTheFile() {
        click(row(list, 0));
        click(dialog().findViewById(R.id.llDelete));
        // Confirming removes the file and the rescan leaves one row.
        confirm();
        assertFalse(new File(first.exportFilePath).exists());
        assertEquals(1, list.getAdapter().getItemCount());
        RecordBean second = records.mAppAdapter.getItem(0);
        archiveMenu();
        // Index 3 is delete while no Downloads copy exists: save, collect, share, delete.
        menu(3);
        confirm();
        assertFalse(new File(second.exportFilePath).exists());
        assertEquals(0, list.getAdapter().getItemCount());
    }

    @Test
    public void archiveMenuSavesThenLeavesSaveOutAndKeepsEachRowsAction() throws Exception {
        archiveMenu();
        // The first pick saves the file to Downloads under its own name.
        menu(0);
        File saved = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), first.packageName + ".apk");
        assertArrayEquals(first.packageName.getBytes(), Files.readAllBytes(saved.toPath()));
        assertEquals(app.getString(R.string.save_success_hint), toast());

        archiveMenu();
        // With the copy now present, save is left out and index 0 is collect; the second collect
        // only gets the already-collected hint.
        menu(0);
        assertTrue(AeCollectManager.getInstance().isPackageCollected(first.packageName));
        assertEquals(app.getString(R.string.collect_success_hint), toast());
        archiveMenu();
        menu(0);
        assertEquals(app.getString(R.string.already_collect_hint), toast());

        archiveMenu();
        // Index 1 is now share, for the same row's file.
        menu(1);
        Intent chooser = nextStarted();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Uri uri = chooser.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getParcelableExtra(Intent.EXTRA_STREAM);
        assertTrue(uri.getPath().endsWith(first.exportFilePath));

        archiveMenu();
        // Index 2 is now delete.
        menu(2);
        confirm();
        assertFalse(new File(first.exportFilePath).exists());
    }
}

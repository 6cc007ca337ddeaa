/*
 * Gives Robolectric tests of the app a fresh process and helpers that act on screens the way a
 * user would. Before each test, the app is fetched, utilcodex's provider is created through
 * AppStart, and SPUtils' default store is cleared so saved state from earlier tests does not carry
 * over. install and installSettings register packages with the shadow package manager. launch,
 * click, menu and follow drive the screens, and each helper idles the main looper so posted work
 * settles before the next check. dialog, toast and texts read back what the screen shows.
 */
package flc.ast;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.lannotor.qiushuo.R;

import flc.ast.activity.ApkFileListActivity;
import flc.ast.dialog.UnzipDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * Installs apps with real APK files and drives the screens from the launcher, as a user would.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    protected Application app;

    /** Creates utilcodex's provider, as the system does when the app's process starts, and empties the collection. */
    @Before
    public void startProcess() {
        app = RuntimeEnvironment.getApplication();
        AppStart.startProcess(app);
        SPUtils.getInstance().clear();
    }

    /** Installs packageName with an APK file whose bytes are its own name. */
    protected void install(String packageName) throws Exception {
        File apk = new File(app.getCacheDir(), packageName + ".src.apk");
        // The bytes are the name itself, so "com.a" gives a 5-byte file, and any copy of it can be
        // matched to its package by its content.
        Files.write(apk.toPath(), packageName.getBytes());
        PackageInfo packageInfo = new PackageInfo();
        packageInfo.packageName = packageName;
        packageInfo.applicationInfo = new ApplicationInfo();
        packageInfo.applicationInfo.packageName = packageName;
        // sourceDir is the APK path that the package manager reports for this app.
        packageInfo.applicationInfo.sourceDir = apk.getPath();
        shadowOf(app.getPackageManager()).installPackage(packageInfo);
    }

    /** Adds a settings app that shows an app's details page. */
    protected void installSettings() {
        ComponentName details = new ComponentName("com.android.settings", "AppDetails");
        // The filter needs the default category and the package scheme so that a details intent
        // with data such as "package:com.a" resolves to this activity.
        IntentFilter filter = new IntentFilter(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme("package");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(details);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(details, filter);
    }

    /** Runs the menu's export and waits until its progress dialog closes. */
    protected static UnzipDialog export() throws InterruptedException {
        menu(2);
        // The cast holds only if clicking the menu row made an UnzipDialog the latest dialog.
        UnzipDialog progress = (UnzipDialog) dialog();
        // Polls at most 500 times with 10 ms sleeps, about 5 s in total, idling each time so work
        // posted to the main thread, including the dismiss, can run; if time runs out, the dialog
        // is returned still showing.
        for (int i = 0; i < 500 && progress.isShowing(); i++) {
            Thread.sleep(10);
            idle(null);
        }
        return progress;
    }

    protected ApkFileListActivity launch() throws ClassNotFoundException {
        return (ApkFileListActivity) AppStart.launch(app);
    }

    /** Starts the activity that the last click asked for. */
    protected <T extends Activity> T follow(Class<T> type) {
        // Takes the next intent from the shadow's queue of started activities, so two calls follow
        // two different starts.
        return idle(Robolectric.buildActivity(type, nextStarted()).setup().get());
    }

    /**
     * Returns its argument unchanged so it can wrap a value inline, as in
     * idle(list).findViewHolderForAdapterPosition(...).
     */
    protected static <T> T idle(T value) {
        shadowOf(Looper.getMainLooper()).idle();
        return value;
    }

    protected Intent nextStarted() {
        return shadowOf(app).getNextStartedActivity();
    }

    protected static void click(View view) {
        // Idling before the click lets pending layout finish; idling after it runs whatever the
        // click posted.
        idle(view).performClick();
        idle(null);
    }

    protected static View row(RecyclerView list, int position) {
        // A holder exists only for a bound, laid-out row, so a row off screen fails the assertion
        // with a message such as "row 3".
        RecyclerView.ViewHolder holder = idle(list).findViewHolderForAdapterPosition(position);
        assertNotNull("row " + position, holder);
        return holder.itemView;
    }

    /** Clicks row `position` of the menu that the latest dialog shows. */
    protected static void menu(int position) {
        // Positions count from 0, so menu(2) clicks the third row.
        click(row(dialog().findViewById(R.id.rvFuncList), position));
    }

    protected static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    protected static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        // Returns null when no toast has been shown; otherwise it reads the TextView with
        // android.R.id.message inside the toast's view.
        return toast == null ? null : ((TextView) toast.getView().findViewById(android.R.id.message)).getText().toString();
    }

    protected static List<String> texts(RecyclerView list, int id) {
        List<String> texts = new ArrayList<>();
        // Every item's row must be laid out for row() to find it.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            texts.add(((TextView) row(list, i).findViewById(id)).getText().toString());
        }
        return texts;
    }
}

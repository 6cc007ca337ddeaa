package flc.ast;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.blankj.utilcode.util.UtilsFileProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app in Robolectric as a phone's launcher would and prints the texts its screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() throws Exception {
        startProcess(RuntimeEnvironment.getApplication());
        print(launch(RuntimeEnvironment.getApplication()).getWindow().getDecorView());
    }

    /** The system creates the app's providers when its process starts; utilcodex's sets it up. */
    static void startProcess(Context app) {
        Robolectric.buildContentProvider(UtilsFileProvider.class)
                .create(app.getPackageManager().resolveContentProvider("com.lannotor.qiushuo.utilcode.fileprovider", 0));
    }

    /** Starts the activity that the manifest marks MAIN/LAUNCHER. */
    static Activity launch(Context app) throws ClassNotFoundException {
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity activity = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
        shadowOf(activity.getMainLooper()).idle();
        return activity;
    }

    private static void print(View view) {
        if (view instanceof TextView && view.isShown()) {
            System.out.println(((TextView) view).getText());
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            print(((ViewGroup) view).getChildAt(i));
        }
    }
}

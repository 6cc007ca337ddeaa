/*
 * Checks the collection screen reached from the launcher's collect entry: its list holds only the
 * collected installed apps, remove updates both the manager and the list, and each row's menu acts
 * on its own package.
 */
package flc.ast;

import android.net.Uri;

import androidx.recyclerview.widget.RecyclerView;

import com.lannotor.qiushuo.R;
import com.stark.apkextract.lib.model.AeCollectManager;

import flc.ast.activity.ApkFileCollectActivity;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

public class ApkFileCollectActivityTest extends AppTestBase {

    private static final String ALPHA = "com.example.alpha";
    private static final String BETA = "com.example.beta";
    private static final String GAMMA = "com.example.gamma";

    private RecyclerView list;

    /** Installs three apps, collects two and opens the collection from the launcher. */
    @Before
    public void openCollection() throws Exception {
        install(ALPHA);
        install(BETA);
        install(GAMMA);
        AeCollectManager.getInstance().addPackageName(ALPHA);
        AeCollectManager.getInstance().addPackageName(GAMMA);
        click(launch().findViewById(R.id.tvCollect));
        list = follow(ApkFileCollectActivity.class).findViewById(R.id.rvAppList);
    }

    @Test
    public void listsOnlyTheCollectedApps() {
        // BETA is installed but not collected, so only ALPHA and GAMMA appear, in install order.
        assertEquals(Arrays.asList(ALPHA, GAMMA), texts(list, R.id.tvPackage));
    }

    @Test
    public void removeDropsThePackageAndReloadsButLeavesAnUncollectedOneAlone() {
        click(row(list, 0));
        // menu(1) is the remove entry: ALPHA leaves the manager and the reload keeps GAMMA.
        menu(1);
        assertFalse(AeCollectManager.getInstance().isPackageCollected(ALPHA));
        assertEquals(app.getString(R.string.remove_success_hint), toast());
        assertEquals(Collections.singletonList(GAMMA), texts(list, R.id.tvPackage));

        click(row(list, 0));
        // GAMMA is uncollected while its menu is open, so remove then shows no toast and the list
        // still holds GAMMA.
        AeCollectManager.getInstance().delPackageName(GAMMA);
        int toasts = ShadowToast.shownToastCount();
        menu(1);
        assertEquals(toasts, ShadowToast.shownToastCount());
        assertEquals(Collections.singletonList(GAMMA), texts(list, R.id.tvPackage));
    }

    @Test
    public void rowsReachTheirOwnApp() {
        installSettings();
        // Row 1 is GAMMA, so the details page must name GAMMA, not the first row's app.
        click(row(list, 1));
        menu(0);
        assertEquals(Uri.parse("package:" + GAMMA), nextStarted().getData());
    }
}

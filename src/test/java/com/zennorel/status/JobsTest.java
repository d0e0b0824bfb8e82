package com.zennorel.status;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.Button;

import com.zennorel.status.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class JobsTest {
    private final App app = (App) RuntimeEnvironment.getApplication();

    /** Opens the launcher activity that the manifest names, as the host does. */
    private ActivityController<? extends Activity> launch() throws Exception {
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> launcher = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(launcher, intent).setup();
    }

    private static List<Button> buttons(Activity main) {
        ViewGroup root = (ViewGroup) ((ViewGroup) main.findViewById(android.R.id.content)).getChildAt(0);
        List<Button> buttons = new ArrayList<>();
        for (int i = 0; i < root.getChildCount(); i++) {
            if (root.getChildAt(i) instanceof Button) {
                buttons.add((Button) root.getChildAt(i));
            }
        }
        return buttons;
    }

    @Test
    public void startCreatesAppAndOpensLauncherWithNineLanguagesAndBanner() throws Exception {
        Activity main = launch().get();
        assertTrue(main instanceof MainActivity);
        assertEquals(9, buttons(main).size());
        assertSame(main.findViewById(R.id.adView), app.banner.getParent());
    }
}

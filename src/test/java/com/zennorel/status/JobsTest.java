/*
 * Robolectric tests run the app from its manifest launcher through the category and status
 * screens. They check list rows, toolbar titles, back navigation and its slide animations, and the
 * rating dialog. They also cover timed interstitials and the single banner moving between screens.
 * Activities are built from the intents the screens start, as the system would, and rows are read
 * only after the main looper idles.
 */
package com.zennorel.status;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.zennorel.status.activity.CategoryActivity;
import com.zennorel.status.activity.MainActivity;
import com.zennorel.status.activity.StatusActivity;
import com.zennorel.status.utils.Utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class JobsTest {
    /**
     * The Robolectric application is created from the manifest; casting it to App exposes the
     * banner field that several screens share.
     */
    private final App app = (App) RuntimeEnvironment.getApplication();

    /** Opens the launcher activity that the manifest names, as the host does. */
    private ActivityController<? extends Activity> launch() throws Exception {
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The launcher class is resolved by name rather than hard-coded; asSubclass throws if the
        // named class is not an Activity.
        Class<? extends Activity> launcher = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() drives create, start, resume and makes the activity visible, so onResume-time
        // work such as banner loading has run.
        return Robolectric.buildActivity(launcher, intent).setup();
    }

    /**
     * No TITLE extra is passed, and a null categoryId becomes a null extra.
     */
    private static <T extends Activity> T open(Class<T> screen, String table, String categoryId) {
        Intent intent = new Intent().putExtra(Utils.TABLE_NAME, table).putExtra(Utils.CATEGORY_ID, categoryId);
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private static List<Button> buttons(Activity main) {
        // Only direct children of the layout's root are scanned, so buttons nested deeper are not
        // counted.
        ViewGroup root = (ViewGroup) ((ViewGroup) main.findViewById(android.R.id.content)).getChildAt(0);
        List<Button> buttons = new ArrayList<>();
        for (int i = 0; i < root.getChildCount(); i++) {
            if (root.getChildAt(i) instanceof Button) {
                buttons.add((Button) root.getChildAt(i));
            }
        }
        return buttons;
    }

    private static List<String> rows(Activity screen, int listId, int textId) {
        // Idling runs posted layout work; without it the RecyclerView may have no children yet.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = screen.findViewById(listId);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            rows.add(((TextView) list.getChildAt(i).findViewById(textId)).getText().toString());
        }
        // getChildCount counts only laid-out rows, so a list longer than the screen would fail
        // here rather than silently drop items.
        assertEquals(list.getAdapter().getItemCount(), rows.size());
        return rows;
    }

    private static String title(Activity screen) {
        return ((Toolbar) screen.findViewById(R.id.toolbar)).getTitle().toString();
    }

    @Test
    public void startCreatesAppAndOpensLauncherWithNineLanguagesAndBanner() throws Exception {
        Activity main = launch().get();
        assertTrue(main instanceof MainActivity);
        assertEquals(9, buttons(main).size());
        // After resume the banner sits inside the start screen's adView container.
        assertSame(main.findViewById(R.id.adView), app.banner.getParent());
    }

    @Test
    public void eachLanguageButtonListsItsCategoriesInIdOrder() throws Exception {
        Activity main = launch().get();
        List<String> tables = new ArrayList<>();
        for (Button button : buttons(main)) {
            button.performClick();
            // getNextStartedActivity removes the intent it returns, so each click's intent is read
            // exactly once.
            Intent next = shadowOf(main).getNextStartedActivity();
            assertEquals(CategoryActivity.class.getName(), next.getComponent().getClassName());
            String table = next.getStringExtra(Utils.TABLE_NAME);
            tables.add(table);
            Activity categories = Robolectric.buildActivity(CategoryActivity.class, next).setup().get();
            // Category screens use the table name, for example english_cat, as their title.
            assertEquals(table, title(categories));
            List<String> rows = rows(categories, R.id.category_rv, R.id.category_name);
            // Every language has two categories except english_cat, which has three, listed as
            // Love, Friendship and Motivation.
            assertEquals(table.equals("english_cat") ? 3 : 2, rows.size());
            if (table.equals("english_cat")) {
                assertEquals(Arrays.asList("Love", "Friendship", "Motivation"), rows);
            }
        }
        // The expected order is the order of the buttons in the start layout.
        assertEquals(Arrays.asList("hindi_cat", "english_cat", "marathi_cat", "punjabi_cat", "gujarati_cat",
                "tamil_cat", "telugu_cat", "Kannad_cat", "bangla_cat"), tables);
    }

    @Test
    public void categoryRowOpensItsStatusesAndAnUnknownIdListsNone() {
        Activity categories = open(CategoryActivity.class, "english_cat", null);
        assertEquals("Friendship", rows(categories, R.id.category_rv, R.id.category_name).get(1));
        ((RecyclerView) categories.findViewById(R.id.category_rv)).getChildAt(1).performClick();
        Intent next = shadowOf(categories).getNextStartedActivity();
        assertEquals(StatusActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("2", next.getStringExtra(Utils.CATEGORY_ID));
        assertEquals("english_status", next.getStringExtra(Utils.TABLE_NAME));
        assertEquals("Friendship", next.getStringExtra(Utils.TITLE));

        Activity statuses = Robolectric.buildActivity(StatusActivity.class, next).setup().get();
        assertEquals("Friendship", title(statuses));
        // Sets are compared because the test fixes which statuses appear, not their order.
        assertEquals(new HashSet<>(Arrays.asList("A true friend is always there.", "Friends are the family we choose.",
                "Good friends make life sweet.")), new HashSet<>(rows(statuses, R.id.status_rv, R.id.status_text)));
        // For id 99 both the adapter count and the laid-out rows are zero, so the size check in
        // rows still passes.
        assertTrue(rows(open(StatusActivity.class, "english_status", "99"), R.id.status_rv, R.id.status_text).isEmpty());
    }

    @Test
    public void backClosesCategoryAndStatusScreensWithSlide() {
        for (Activity screen : Arrays.asList(open(CategoryActivity.class, "english_cat", null),
                open(StatusActivity.class, "english_status", "1"))) {
            screen.onBackPressed();
            assertTrue(screen.isFinishing());
            // The shadow records the last overridePendingTransition call, so both screens must
            // slide in from the left and out to the right.
            assertEquals(R.anim.slide_in_left, shadowOf(screen).getPendingTransitionEnterAnimationResourceId());
            assertEquals(R.anim.slide_out_right, shadowOf(screen).getPendingTransitionExitAnimationResourceId());
        }
    }

    @Test
    public void backOnStartScreenAsksForRatingAndOpensStoreListing() throws Exception {
        Activity main = launch().get();
        main.onBackPressed();
        // Back on the start screen shows a dialog instead of finishing.
        assertFalse(main.isFinishing());
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Having Fun?", dialog.getTitleView().getText().toString());
        assertEquals(main.getString(R.string.rate_message), dialog.getContentView().getText().toString());
        assertTrue(shadowOf(dialog).isCancelable());

        // The positive action opens the store listing through an ACTION_VIEW intent.
        dialog.getActionButton(DialogAction.POSITIVE).performClick();
        Intent store = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals(Uri.parse("https://play.google.com/store/apps/details?id=com.zennorel.status"), store.getData());
    }

    private static int interstitialsShown() {
        // The InterstitialAd stub logs one line under the Ads tag per show(), so the log count
        // equals the number of ads shown.
        return ShadowLog.getLogsForTag("Ads").size();
    }

    @Test
    public void everyLoadedInterstitialIsShownTwentySecondsLater() throws Exception {
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        looper.idle();
        // A second round shows that after one ad is shown another is loaded and again shown 20 s
        // later.
        for (int shown = 1; shown <= 2; shown++) {
            // onAdLoaded posts show() from a thread of its own: wait until it is scheduled.
            long due = SystemClock.uptimeMillis() + 20000;
            // This waits at most 500 sleeps of 10 ms, about 5 s of real time. It stops early once
            // the last scheduled task falls at least 20000 ms after the current looper time.
            for (int i = 0; i < 500 && looper.getLastScheduledTaskTime().toMillis() < due; i++) {
                Thread.sleep(10);
            }
            // Idling 19999 ms stops one millisecond short of the 20000 ms delay, so the count must
            // still be the previous total.
            looper.idleFor(Duration.ofMillis(19999));
            assertEquals(shown - 1, interstitialsShown());
            looper.idleFor(Duration.ofMillis(1));
            assertEquals(shown, interstitialsShown());
        }
    }

    @Test
    public void sharedBannerMovesToTheScreenInFront() throws Exception {
        ActivityController<? extends Activity> mainController = launch();
        Activity main = mainController.get();
        buttons(main).get(1).performClick();
        // The start screen is paused first, matching the system's order, before the next screen
        // resumes and takes the banner.
        mainController.pause();
        Activity categories = Robolectric.buildActivity(CategoryActivity.class, shadowOf(main).getNextStartedActivity())
                .setup().get();
        assertSame(categories.findViewById(R.id.adView), app.banner.getParent());
        // A view has at most one parent, so moving the banner leaves the start screen's container
        // empty.
        assertEquals(0, ((ViewGroup) main.findViewById(R.id.adView)).getChildCount());

        categories.onBackPressed();
        // Resuming the start screen calls loadAd again, which pulls the banner back from the
        // category screen.
        mainController.resume();
        assertSame(main.findViewById(R.id.adView), app.banner.getParent());
        assertEquals(0, ((ViewGroup) categories.findViewById(R.id.adView)).getChildCount());
    }
}

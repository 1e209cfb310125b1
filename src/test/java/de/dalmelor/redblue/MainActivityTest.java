/*
 * Drives the real activity under Robolectric. Each step clicks a view and then idles the main
 * looper, so fragment transactions and posted work finish before the next assertion. The helpers
 * find views on whatever screen fills the container and read the board's private drawables by
 * reflection to check colours and alpha. Each test builds its own activity. The board tests rely
 * on the layout of mode 4's first level noted in the tap test.
 */
package de.dalmelor.redblue;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import de.dalmelor.redblue.adapter.TitleAdapter;
import de.dalmelor.redblue.frags.GameFragment;
import de.dalmelor.redblue.frags.SelectFragment;
import de.dalmelor.redblue.frags.TitleFragment;
import de.dalmelor.redblue.game.GridView;
import de.dalmelor.redblue.tutorial.TutorialFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The screens' jobs, run from the app's start as a player would: title, tutorial, level list,
 * game, finish and rating. The shipped levels: modes 4, 6 and 8 with three levels each.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private ActivityController<MainActivity> controller;
    private MainActivity activity;

    private void start() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        // setup() runs create, start and resume; idling afterwards lets the title fragment's
        // commit run.
        idle();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private Fragment screen() {
        // The top screen is whichever fragment fills the container after the last replace or pop.
        return activity.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    private <T extends View> T find(int id) {
        return screen().getView().findViewById(id);
    }

    private RecyclerView recycler() {
        return find(R.id.recycler);
    }

    /**
     * getChildAt counts attached children, so a position only works while that cell is laid out;
     * these short lists fit on screen.
     */
    private TextView cell(int position) {
        return (TextView) recycler().getChildAt(position);
    }

    private void click(View view) {
        view.performClick();
        idle();
    }

    private void openLevel(int mode, int level) {
        // Both are screen positions, not mode numbers or ids: openLevel(0, 2) opens the third
        // level of 4 × 4.
        click(cell(mode));
        click(cell(level));
    }

    private GridView gridView() {
        return (GridView) ((ViewGroup) find(R.id.grid_container)).getChildAt(0);
    }

    private Drawable cellDrawable(int index) {
        // GridView's private grid array holds one Drawable per cell, row by row.
        return ((Drawable[]) ReflectionHelpers.getField(gridView(), "grid"))[index];
    }

    private int color(int index) {
        // Takes the drawable currently in effect and reads its fill colour.
        return ((GradientDrawable) cellDrawable(index).getCurrent()).getColor().getDefaultColor();
    }

    private int res(int colorRes) {
        // Resolves a colour resource to the ARGB value the drawables report.
        return activity.getResources().getColor(colorRes);
    }

    private void tap(int index) {
        final GridView view = gridView();
        // The side length is the square root of the cell count: 16 cells give 4.
        final int size = (int) Math.sqrt(((Drawable[]) ReflectionHelpers.getField(view, "grid")).length);
        // Aims at the cell's centre: index 6 on a 4 × 4 board is column 2, row 1, so x = 2.5 / 4
        // of the width and y = 1.5 / 4 of the height.
        final float x = (index % size + 0.5f) * view.getWidth() / size;
        final float y = (index / size + 0.5f) * view.getHeight() / size;
        // A down and an up at the same point make one tap.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, y, 0));
        idle();
    }

    private int levelId() {
        // The game screen's argument is its level id, stored under the key ScreenFragment uses.
        return screen().getArguments().getInt("arg");
    }

    /**
     * Taps every free cell of the open, empty board to the given board: once for red, twice for
     * blue.
     */
    private void fill(String board) {
        final String field = activity.getEntryForId(levelId()).getField();
        for (int i = 0; i < field.length(); i++) {
            // Only 'x' cells are free and get tapped, so board needs the right chars only at free
            // positions.
            if (field.charAt(i) == 'x') {
                // From empty, one tap makes a cell red and two make it blue.
                for (int taps = board.charAt(i) == '1' ? 1 : 2; taps > 0; taps--) {
                    tap(i);
                }
            }
        }
    }

    private void solve() {
        // Filling in the solution makes the board correct, which reaches onFinished through the
        // GridView's onCorrect.
        fill(activity.getEntryForId(levelId()).getSolution());
    }

    private void answerRating(int button) {
        // The rating question is the latest AlertDialog and must still be open.
        final AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        click(dialog.getButton(button));
        // Clears the latest dialog, so a later null check sees only dialogs opened after this
        // answer.
        ShadowAlertDialog.reset();
    }

    @Test
    public void startShowsOneCellPerModeInAutofitColumns() {
        start();
        assertTrue(screen() instanceof TitleFragment);
        assertEquals(3, recycler().getAdapter().getItemCount());
        // Titles come from the mode_title string: mode 4 gives "4 × 4".
        assertEquals("4 × 4", cell(0).getText().toString());
        assertEquals("8 × 8", cell(2).getText().toString());
        // With modes present the empty view stays hidden.
        assertEquals(View.GONE, find(R.id.empty_view).getVisibility());
        assertNotNull(screen().getView().getBackground());
        final int columnWidth = activity.getResources().getDimensionPixelSize(R.dimen.title_column_width);
        // The column count is how many whole columns fit the measured width: 1080 px with 300 px
        // columns gives 3.
        assertEquals(recycler().getMeasuredWidth() / columnWidth,
                ((GridLayoutManager) recycler().getLayoutManager()).getSpanCount());
    }

    @Test
    public void titleWithoutModesShowsEmptyView() {
        start();
        final RecyclerView recycler = recycler();
        // An adapter with no modes hides the list and shows the empty view at once.
        recycler.setAdapter(new TitleAdapter(Collections.<Integer>emptyList(), activity, activity));
        assertEquals(View.GONE, recycler.getVisibility());
        assertEquals(View.VISIBLE, find(R.id.empty_view).getVisibility());
    }

    @Test
    public void tutorialStepsThroughSevenAndWrapsThenBackShowsTitle() {
        start();
        click(find(R.id.btn_information));
        assertTrue(screen() instanceof TutorialFragment);
        final String[] texts = activity.getResources().getStringArray(R.array.tutorial_strings);
        final int[] images = {R.drawable.tut_01, R.drawable.tut_02, R.drawable.tut_03, R.drawable.tut_04,
                R.drawable.tut_05, R.drawable.tut_06, R.drawable.tut_07};
        final ImageView image = find(R.id.iv);
        // Eight taps over seven pages: at taps = 7 the index 7 % 7 = 0 is the first page again.
        for (int taps = 0; taps <= 7; taps++) {
            assertEquals(texts[taps % 7], ((TextView) find(R.id.cl_tv_status)).getText().toString());
            // Compares the resource the shown drawable was created from.
            assertEquals(images[taps % 7], shadowOf(image.getDrawable()).getCreatedFromResId());
            click(image);
        }
        click(find(R.id.cl_bt_back));
        assertTrue(screen() instanceof TitleFragment);
    }

    @Test
    public void modeShowsItsLevelsAndLevelShowsItsBoard() {
        start();
        // Position 1 is the second mode, 6.
        click(cell(1));
        assertTrue(screen() instanceof SelectFragment);
        assertEquals("6 × 6", ((TextView) find(R.id.heading)).getText().toString());
        assertEquals(3, recycler().getAdapter().getItemCount());
        // Levels are numbered from 1.
        assertEquals("2", cell(1).getText().toString());
        click(cell(1));
        assertTrue(screen() instanceof GameFragment);
        final String field = activity.getEntryForId(levelId()).getField();
        // A 6 × 6 board holds 36 cells.
        assertEquals(36, field.length());
        for (int i = 0; i < field.length(); i++) {
            final char given = field.charAt(i);
            // A level not yet played shows only its given cells: '1' red, '0' blue, anything else
            // empty.
            assertEquals(res(given == '1' ? R.color.cell_red : given == '0' ? R.color.cell_blue : R.color.cell_none), color(i));
        }
        // Back pops the game screen and returns to the level list underneath.
        activity.onBackPressed();
        idle();
        assertTrue(screen() instanceof SelectFragment);
    }

    @Test
    public void tapCyclesFreeCellAndGivenCellShowsLockedFor500ms() {
        start();
        openLevel(0, 0);
        // level 1: xxx1 xxxx x0xx 00xx
        tap(0);
        // Free cell 0 goes red, then blue, then empty again on the third tap.
        assertEquals(res(R.color.cell_red), color(0));
        tap(0);
        assertEquals(res(R.color.cell_blue), color(0));
        tap(0);
        assertEquals(res(R.color.cell_none), color(0));
        // Cell 3 is a given red cell: a tap shows it as locked without changing it.
        tap(3);
        assertEquals(res(R.color.cell_locked), color(3));
        // The locked colour lasts 500 ms of looper time; after that the given red returns.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals(res(R.color.cell_red), color(3));
    }

    @Test
    public void undoTakesBackOneTapAndResetClearsTheBoard() {
        start();
        openLevel(0, 0);
        tap(0);
        tap(1);
        // Undo takes back only the last tap, on cell 1, so cell 0 stays red.
        click(find(R.id.btn_undo));
        assertEquals(res(R.color.cell_red), color(0));
        assertEquals(res(R.color.cell_none), color(1));
        tap(1);
        // Reset empties every free cell but keeps the given ones, such as cell 3's red.
        click(find(R.id.btn_reset));
        assertEquals(res(R.color.cell_none), color(0));
        assertEquals(res(R.color.cell_none), color(1));
        assertEquals(res(R.color.cell_red), color(3));
    }

    @Test
    public void fullWrongBoardDimsTheFirstFaultyColumn() {
        start();
        openLevel(0, 0);
        // rows 1001 1100 1010 0011: every row is fine, column 0 holds three red cells
        fill("1001110010100011");
        // Column 0 is indexes 0, 4, 8 and 12, dimmed to alpha 127; every other cell keeps full
        // alpha 255. The full board is wrong, so no rating dialog opens.
        for (int i = 0; i < 16; i++) {
            assertEquals("cell " + i, i % 4 == 0 ? 127 : 255, cellDrawable(i).getAlpha());
        }
    }

    @Test
    public void playersCellsAreKeptWhenTheLevelIsLeftAndAfterARestart() {
        start();
        openLevel(0, 0);
        // Leaving pauses the game screen, which saves the player's cells; reopening reads them
        // back from the database.
        tap(0);
        activity.onBackPressed();
        idle();
        // After back the level list shows, so cell 0 is level 1.
        click(cell(0));
        assertEquals(res(R.color.cell_red), color(0));

        // Full teardown; the new start reads the same database, so the red cell survives a
        // restart.
        controller.pause().stop().destroy();
        start();
        openLevel(0, 0);
        assertEquals(res(R.color.cell_red), color(0));
        assertEquals(res(R.color.cell_none), color(1));
    }

    @Test
    public void finishingALevelOpensTheNextAndMarksItSolved() {
        start();
        openLevel(0, 0);
        final int first = levelId();
        solve();
        // No closes the dialog and leaves the game flow as it is.
        answerRating(DialogInterface.BUTTON_NEGATIVE);
        assertTrue(screen() instanceof GameFragment);
        // The open screen is the mode's next level as getNext finds it.
        assertEquals(activity.getNext(activity.getEntryForId(first)).getId(), levelId());
        assertTrue(activity.getEntryForId(first).isSolved());
        // Back returns to the level list, rebuilt on resume, where level 1 is now activated and
        // level 2 is not.
        activity.onBackPressed();
        idle();
        assertTrue(cell(0).isActivated());
        assertFalse(cell(1).isActivated());
    }

    @Test
    public void finishingTheLastLevelOfAModeShowsTheLevelList() {
        start();
        // Position 2 is mode 4's last level, so there is no next one and the pop leaves the level
        // list showing.
        openLevel(0, 2);
        solve();
        answerRating(DialogInterface.BUTTON_NEGATIVE);
        assertTrue(screen() instanceof SelectFragment);
        assertTrue(cell(2).isActivated());
    }

    @Test
    public void ratingIsAskedAfterEachLevelUntilYesOpensTheStore() {
        start();
        final Intent store = new Intent(Intent.ACTION_VIEW,
                Uri.parse("market://details?id=" + activity.getPackageName()));
        final ResolveInfo storeApp = new ResolveInfo();
        storeApp.activityInfo = new ActivityInfo();
        storeApp.activityInfo.packageName = "store";
        storeApp.activityInfo.name = "Store";
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(store, storeApp);

        openLevel(0, 0);
        // After each solve the next level is open, so solve() can run again without navigating.
        solve();
        answerRating(DialogInterface.BUTTON_NEGATIVE);
        // After No, no activity is started.
        assertNull(shadowOf(activity).getNextStartedActivity());
        solve();
        answerRating(DialogInterface.BUTTON_POSITIVE);
        // Yes starts an activity whose data is the store link.
        assertEquals(store.getData(), shadowOf(activity).getNextStartedActivity().getData());
        // The third solve finishes the mode's last level. Once rated, no dialog opens, and the
        // reset in answerRating makes null mean no new one.
        solve();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void ratingWithoutAStoreAppShowsTheLink() {
        start();
        openLevel(0, 0);
        solve();
        // With no store app registered, Yes starts nothing, and a toast shows the link instead.
        answerRating(DialogInterface.BUTTON_POSITIVE);
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals(activity.getString(R.string.store_not_found, "market://details?id=" + activity.getPackageName()),
                ShadowToast.getTextOfLatestToast());
    }
}

/*
 * Hosts one container in which each screen replaces the last and is pushed on the back stack, and
 * serves as the command and data listener of every screen. onCreate builds the database helper,
 * start counter and ad manager before any screen exists, so every later callback can use them.
 * Data calls pass straight through to DBHelper. Finishing a level saves it, pops the game screen
 * and pushes the next level. onStop queues reminder REMINDER_ID one day ahead and onStart dequeues
 * the same id, so the reminder is only pending while the activity is stopped.
 */
package de.dalmelor.redblue;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.util.Log;

import de.dalmelor.rating.Rating;
import de.dalmelor.redblue.db.DBEntry;
import de.dalmelor.redblue.db.DBHelper;
import de.dalmelor.redblue.frags.GameFragment;
import de.dalmelor.redblue.frags.SelectFragment;
import de.dalmelor.redblue.frags.TitleFragment;
import de.dalmelor.redblue.push.LocalNotificationManager;
import de.dalmelor.redblue.tutorial.TutorialFragment;
import de.dalmelor.startcounter.StartCounter;

import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * The start: hosts the screens, answers their commands and serves them the levels.
 */
public class MainActivity extends FragmentActivity implements CommandListener, DataListener{

    /**
     * Tag for the track lines in the log.
     */
    private static final String TAG = MainActivity.class.getName();
    /**
     * The one reminder that is queued while the app is in the background.
     */
    private static final int REMINDER_ID = 1;

    private final Rating rating = new Rating(Constants.market);
    private final LocalNotificationManager notificationManager = new LocalNotificationManager();
    /**
     * The three fields below are null until onCreate, so nothing may call the data or ad methods
     * before it.
     */
    private DBHelper db;
    private StartCounter startCounter;
    private AdManager adManager;

    @Override
    protected void onCreate(final Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        db = new DBHelper(this);
        startCounter = new StartCounter(this);
        adManager = new AdManager(this);
        // Runs on every creation, a recreated one too, because each creation inflates a new banner
        // view.
        adManager.showBanner(findViewById(R.id.banner));
        // savedInstanceState is null only on a fresh launch. After recreation the fragment manager
        // restores the screens itself, and adding the title again would stack a second one.
        // Counting the start here too keeps a rotation from counting as a start.
        if (savedInstanceState == null){
            startCounter.incStarts();
            getSupportFragmentManager().beginTransaction().add(R.id.container, new TitleFragment())
                    .commit();
        }
    }

    @Override
    protected void onStart(){
        super.onStart();
        notificationManager.dequeueNotification(this, REMINDER_ID);
    }

    @Override
    protected void onStop(){
        super.onStop();
        notificationManager.queueNotification(this, REMINDER_ID, 1, TimeUnit.DAYS);
    }

    /**
     * Every navigation command goes through here, so back, or onBack's popBackStack, always
     * returns to the screen underneath.
     */
    private void show(final Fragment fragment){
        getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment)
                .addToBackStack(null).commit();
    }

    @Override
    public void onTutorial(){
        show(new TutorialFragment());
    }

    @Override
    public void onSelectLevel(final int id){
        show(GameFragment.newInstance(id));
    }

    @Override
    public void onSelectMode(final int mode){
        show(SelectFragment.newInstance(mode));
    }

    @Override
    public void onBack(){
        getSupportFragmentManager().popBackStack();
    }

    /**
     * Saves the level as solved and opens the next level of its mode, or, after the last one, the
     * level list. While the game is not rated, asks for a rating.
     */
    @Override
    public void onFinished(final DBEntry entry){
        // The entry is saved before the game screen is popped. Popping it before the next level is
        // pushed keeps at most one game screen on the stack, above the level list.
        entry.setSolved(true);
        saveDBEntry(entry);
        getSupportFragmentManager().popBackStack();
        final DBEntry next = getNext(entry);
        // After a mode's last level next is null, so only the pop happens and the level list
        // shows, rebuilt on resume with the level now solved.
        if (next != null){
            onSelectLevel(next.getId());
        }
        // Asked after every finished level until rate() has run. A No does nothing, so the
        // question returns after the next level.
        if (!rating.isRated(this)){
            askForRating(new BooleanDialogCallback(){
                @Override
                public void callback(final Boolean yes){
                    if (yes){
                        rating.rate(MainActivity.this);
                        rating.openMarket(MainActivity.this);
                    }
                }
            });
        }
    }

    private void askForRating(final BooleanDialogCallback callback){
        // One listener serves both buttons. Only BUTTON_POSITIVE counts as yes, so the negative
        // button passes false.
        final DialogInterface.OnClickListener answer = new DialogInterface.OnClickListener(){
            @Override
            public void onClick(final DialogInterface dialog, final int which){
                callback.callback(which == DialogInterface.BUTTON_POSITIVE);
            }
        };
        new AlertDialog.Builder(this).setTitle(R.string.rate_title).setMessage(R.string.rate_message)
                .setPositiveButton(R.string.rate_yes, answer).setNegativeButton(R.string.rate_no, answer)
                .show();
    }

    /**
     * No analytics service here: the screen name goes to the log.
     */
    @Override
    public void track(final String name){
        // Every screen calls this from onResume with its class name.
        Log.i(TAG, "track " + name);
    }

    @Override
    public List<DBEntry> getEntriesForMode(final int mode){
        return db.getEntriesForMode(mode);
    }

    @Override
    public DBEntry getEntryForId(final int id){
        return db.getEntryForId(id);
    }

    /**
     * No interstitial during the first Constants.FREESTARTS starts.
     */
    @Override
    public boolean showInterstitial(final String placement, final boolean checkImpressions){
        // Checked before the ad manager, so calls during the free starts do not advance its
        // impression count either. starts() already includes this launch, because onCreate counted
        // it before any screen could call here.
        if (startCounter.starts() <= Constants.FREESTARTS){
            return false;
        }
        return adManager.showInterstitial(placement, checkImpressions);
    }

    @Override
    public List<Integer> getModes(){
        return db.getModes();
    }

    @Override
    public DBEntry getNext(final DBEntry entry){
        return db.getNext(entry);
    }

    @Override
    public String getTitleForMode(final int mode){
        // The mode is the board's side length and fills the string's format argument; the tests
        // expect "4 × 4" for mode 4.
        return getString(R.string.mode_title, mode);
    }

    @Override
    public void saveDBEntry(final DBEntry entry){
        db.save(entry);
    }
}

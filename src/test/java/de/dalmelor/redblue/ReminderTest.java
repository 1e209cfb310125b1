/*
 * Drives MainActivity through Robolectric's lifecycle controller and watches the shadow
 * AlarmManager to check two things: leaving the app schedules one alarm about a day ahead, and
 * coming back cancels it. The second trip to the background leaves an alarm in place. The test
 * fires that alarm's PendingIntent by hand, then idles the main looper so the manifest's receiver
 * runs and posts a notification, which is read back from the shadow NotificationManager. The steps
 * must run in this order, since each check reads whatever alarm the previous lifecycle step left
 * behind.
 */
package de.dalmelor.redblue;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlarmManager;

import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The reminder: queued when the app goes to the background, dequeued when it comes back, posted
 * by the manifest's receiver when its alarm fires.
 */
@RunWith(RobolectricTestRunner.class)
public class ReminderTest {

    @Test
    public void reminderIsQueuedInTheBackgroundDequeuedOnReturnAndPostedWhenDue() throws Exception {
        final ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        final MainActivity activity = controller.get();
        final ShadowAlarmManager alarms = shadowOf((AlarmManager) activity.getSystemService(Context.ALARM_SERVICE));
        // setup() has already run create, start and resume, so an app in the foreground must have
        // nothing scheduled.
        assertNull(alarms.getNextScheduledAlarm());

        controller.pause().stop();
        // The expected time is taken just after stop(), and the 1000 ms tolerance covers the time
        // between scheduling and this read.
        final long inADay = System.currentTimeMillis() + TimeUnit.DAYS.toMillis(1);
        assertEquals(inADay, alarms.getNextScheduledAlarm().getTriggerAtMs(), 1000);
        controller.restart().resume();
        assertNull(alarms.getNextScheduledAlarm());

        controller.pause().stop();
        // Sending the alarm's own operation plays the part of the system firing it; the broadcast
        // is delivered only once the main looper is idled.
        alarms.getNextScheduledAlarm().operation.send();
        shadowOf(Looper.getMainLooper()).idle();
        final NotificationManager manager = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
        final Notification notification = shadowOf(manager).getAllNotifications().get(0);
        final String pushmsg = activity.getString(R.string.pushmsg);
        assertEquals(pushmsg, notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals(pushmsg, notification.extras.getString(Notification.EXTRA_TEXT));
        assertEquals(R.drawable.ic_redblue, notification.getSmallIcon().getResId());
        assertTrue((notification.flags & Notification.FLAG_AUTO_CANCEL) != 0);
        final PendingIntent tap = notification.contentIntent;
        // Tapping the notification must lead back to MainActivity, as the saved intent's component
        // shows.
        assertEquals(MainActivity.class.getName(), shadowOf(tap).getSavedIntent().getComponent().getClassName());
    }
}

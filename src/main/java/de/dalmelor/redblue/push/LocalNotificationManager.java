/*
 * Schedules delayed local notifications through AlarmManager and shows them when the alarm
 * broadcasts back to this receiver. queueNotification and dequeueNotification both get their
 * PendingIntent from alarmIntent, and cancel can only find the alarm that set registered because
 * the intent is the same for the same id. On arrival, onReceive reads the id back from the intent
 * action and posts a LocalNotification that opens MainActivity when tapped.
 */
package de.dalmelor.redblue.push;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Notification;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import de.dalmelor.redblue.MainActivity;
import de.dalmelor.redblue.R;

import java.util.concurrent.TimeUnit;

public class LocalNotificationManager extends BroadcastReceiver {

  private static final String TAG = LocalNotificationManager.class.getName();

  private AlarmManager alarmManager(Context context) {
    return (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
  }

  public void queueNotification(Context context, int id, long delay, TimeUnit unit) {
    Log.d(TAG, String.format("queue %d - %d - %s", id, delay, unit.name()));
    // Converts the delay to milliseconds and adds it to wall-clock time, so 2 HOURS fires 7200000
    // ms after now; RTC_WAKEUP wakes the device for it.
    alarmManager(context).set(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + TimeUnit.MILLISECONDS.convert(delay, unit), alarmIntent(context, id));
  }

  public void dequeueNotification(Context context, int id) {
    Log.d(TAG, String.format("dequeue %d", id));
    alarmManager(context).cancel(alarmIntent(context, id));
  }

  private PendingIntent alarmIntent(Context context, int id) {
    Intent intent = new Intent(context, getClass());
    // The id goes into both the data URI and the action so intents for different ids do not match
    // each other; since every PendingIntent uses request code 0, equal intents would otherwise
    // share one PendingIntent and one alarm.
    intent.setData(Uri.parse("custom://" + id));
    intent.setAction(String.valueOf(id));
    return PendingIntent.getBroadcast(context, 0, intent, 0);
  }

  @Override
  public void onReceive(Context context, Intent intent) {
    Log.d(TAG, String.format("receive intent %s", intent.toString()));
    showNotification(context, intent);
    setResultCode(Activity.RESULT_OK);
  }

  private void showNotification(Context context, Intent intent) {
    Log.d(TAG, String.format("show notification %s", intent.toString()));

    Intent i = new Intent(context, MainActivity.class);
    i.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
        | Intent.FLAG_ACTIVITY_SINGLE_TOP
        | Intent.FLAG_ACTIVITY_CLEAR_TOP);
    // The flags bring an existing MainActivity forward instead of stacking another instance on
    // top.
    PendingIntent notifyIntent = PendingIntent.getActivity(context, 0, i, 0);

    // Integer.valueOf parses the action written by alarmIntent; a broadcast with a non-numeric
    // action would throw NumberFormatException here.
    new LocalNotification.Builder(context).withId(Integer.valueOf(intent.getAction()))
        .withTitle(context.getString(R.string.pushmsg))
        .withMessage(context.getString(R.string.pushmsg))
        .withSmallIcon(R.drawable.ic_redblue)
        .withContentIntent(notifyIntent)
        .withFlag(Notification.FLAG_AUTO_CANCEL)
        .build().show();
  }
}

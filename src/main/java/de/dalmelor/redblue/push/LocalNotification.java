/*
 * Wraps an Android notification built through NotificationCompat: callers chain with-calls on a
 * Builder, build() passes it to the package-private constructor, which creates the Notification
 * once and looks up the NotificationManager, and show() posts it under the stored id. Flags are
 * assigned after building, so they replace whatever flags NotificationCompat set.
 */
package de.dalmelor.redblue.push;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;

import android.support.v4.app.NotificationCompat;

public class LocalNotification {

  private Notification notification;
  private int id;
  private NotificationManager notificationManager;

  /**
   * Reads every Builder field, so values never set keep Java defaults: id 0, color 0, small icon
   * 0, and null title, message, large icon and content intent.
   */
  LocalNotification(Builder builder) {
    notification = new NotificationCompat.Builder(builder.ctx)
        .setContentTitle(builder.title)
        .setContentText(builder.message)
        .setSmallIcon(builder.smallIcon)
        .setLargeIcon(builder.largeIcon)
        .setColor(builder.color)
        .setContentIntent(builder.contentIntent)
        .build();
    this.id = builder.id;
    this.notificationManager = (NotificationManager) builder.ctx.getSystemService(Context.NOTIFICATION_SERVICE);
    notification.flags = builder.flags;
  }

  public void show() {
    // Posting again with the same id replaces the earlier notification with that id instead of
    // adding a second one.
    notificationManager.notify(id, notification);
  }

  public static class Builder {

    int id;
    String title;
    String message;
    int smallIcon;
    Bitmap largeIcon;
    int color;
    int flags;
    PendingIntent contentIntent;
    Context ctx;

    public Builder(Context ctx) {
      this.ctx = ctx;
    }

    public Builder withId(int id) {
      this.id = id;
      return this;
    }

    public Builder withTitle(String title) {
      this.title = title;
      return this;
    }

    public Builder withMessage(String message) {
      this.message = message;
      return this;
    }

    public Builder withSmallIcon(int smallIcon) {
      this.smallIcon = smallIcon;
      return this;
    }

    public Builder withLargeIcon(Bitmap largeIcon) {
      this.largeIcon = largeIcon;
      return this;
    }

    public Builder withColor(int color) {
      this.color = color;
      return this;
    }

    public Builder withFlag(int flag) {
      // Flags accumulate by bitwise OR, so withFlag(1) then withFlag(4) yields 5; the Builder
      // offers no way to clear a flag once set.
      this.flags |= flag;
      return this;
    }

    public Builder withContentIntent(PendingIntent contentIntent) {
      this.contentIntent = contentIntent;
      return this;
    }

    public LocalNotification build() {
      return new LocalNotification(this);
    }
  }
}

/*
 * Checks that MainActivity schedules a daily repeating alarm at 16:25. Firing that alarm must
 * lead, through a broadcast, to NotificationService posting a notification. Its title must be one
 * of the service's notification_text entries, and tapping it must open MainActivity.
 */
package notification;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.norvirel.vitthalapp.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

import java.util.Arrays;
import java.util.Calendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class NotificationTest {

    @Test
    public void homeScreenSchedulesTheDailyReminder() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The time is taken before setup, so the trigger must come after a moment no later than
        // the scheduling.
        long now = System.currentTimeMillis();
        Robolectric.buildActivity(MainActivity.class).setup();

        AlarmManager alarmManager = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);
        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf(alarmManager).getNextScheduledAlarm();
        assertEquals(AlarmManager.INTERVAL_DAY, alarm.interval);
        // An example: at 17:00 the next 16:25 is tomorrow, 23 hours 25 minutes ahead, which is
        // still inside the window.
        assertTrue("the next 16:25", alarm.triggerAtTime > now && alarm.triggerAtTime <= now + AlarmManager.INTERVAL_DAY);
        Calendar at = Calendar.getInstance();
        at.setTimeInMillis(alarm.triggerAtTime);
        assertEquals(16, at.get(Calendar.HOUR_OF_DAY));
        assertEquals(25, at.get(Calendar.MINUTE));

        // The alarm goes off: its broadcast starts the service, which posts the reminder.
        alarm.operation.send();
        // Idling delivers the broadcast to its receiver, which starts the service.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        Intent start = shadowOf(app).getNextStartedService();
        assertEquals(NotificationService.class.getName(), start.getComponent().getClassName());
        NotificationService service = Robolectric.buildService(NotificationService.class, start).create().get();
        // The service is only created, and onHandleIntent is called directly, so the notification
        // is posted before it is read.
        service.onHandleIntent(start);

        NotificationManager notificationManager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification notification = shadowOf(notificationManager).getAllNotifications().get(0);
        assertTrue(Arrays.asList(service.notification_text).contains(
                notification.extras.getString(Notification.EXTRA_TITLE)));
        // The notification's content intent must target MainActivity.
        Intent tapped = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(MainActivity.class.getName(), tapped.getComponent().getClassName());
    }
}

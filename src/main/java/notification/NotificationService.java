/*
 * Shows a reminder notification each time the service handles an intent. onHandleIntent picks one
 * of four fixed messages at random, logs it, and builds a notification that uses the message as
 * title and ticker, plays the default sound and opens MainActivity when tapped.
 */
package notification;

import android.app.IntentService;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.BitmapFactory;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.norvirel.vitthalapp.MainActivity;
import com.norvirel.vitthalapp.R;

import java.util.Random;

public class NotificationService extends IntentService {

    /**
     * Every notification is posted under this one id, so a new reminder replaces any one still
     * showing.
     */
    private static final int NOTIFICATION_ID = 1;
    private static final String TAG = "BANANEALARM";
    private NotificationManager notificationManager;
    private PendingIntent pendingIntent;
    /**
     * The range must stay within the indices of notification_text (0 to 3), or the lookup below
     * goes out of bounds.
     */
    int maxValue = 3; // The maximum number you want to generate
    int minValue = 0; // The minimum number you want to generate
    String[] notification_text = {"It's time to worship now", "Don't miss today's Ganapati darshan",
            "Open the app & worship lord Ganesha", "It's time to pray for yourself"};

    public NotificationService() {
        super("AlarmService");
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    protected void onHandleIntent(Intent intent) {

        Random random = new Random();
        // nextInt(3 - 0 + 1) returns 0 to 3, and adding minValue 0 leaves one index for each of
        // the four messages.
        int randomNumber = random.nextInt(maxValue - minValue + 1) + minValue;

        Log.i(TAG, "Alarm Service has started." + notification_text[randomNumber]);

        Context context = getApplicationContext();
        notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        Intent myIntent = new Intent(this, MainActivity.class);
        // Request code 1 with FLAG_UPDATE_CURRENT reuses the same PendingIntent on every run and
        // updates it in place.
        pendingIntent = PendingIntent.getActivity(context, 1, myIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        Resources r = getResources();

        NotificationCompat.Builder notification = new NotificationCompat.Builder(this);
        notification
                .setContentIntent(pendingIntent)
                .setSmallIcon(R.mipmap.icon)
                .setLargeIcon(BitmapFactory.decodeResource(r, R.mipmap.icon))
                .setTicker(notification_text[randomNumber])
                .setAutoCancel(true)
                .setContentTitle(notification_text[randomNumber])
                .setDefaults(Notification.DEFAULT_SOUND);

        notificationManager =
                (NotificationManager) getSystemService(NOTIFICATION_SERVICE);

        notificationManager.notify(NOTIFICATION_ID, notification.build());
    }
}

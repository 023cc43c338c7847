/*
 * Builds and shows an AlertDialog whose positive button opens the system wireless settings and
 * whose negative button cancels. The context given to the constructor both owns the dialog and
 * starts the settings activity, so it has to be one that can display a dialog, such as an
 * activity.
 */
package Helper;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;

/**
 * Tells the user that there is no network connection and offers the system's network settings.
 */
public class NetworkConnection {

    private Context mContext;

    public NetworkConnection(Context context) {
        mContext = context;
    }

    public void showSettingsAlert() {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(mContext);
        alertDialog.setTitle("No network connection");
        alertDialog.setMessage("Network is not enabled. Do you want to go to the settings menu?");
        alertDialog.setPositiveButton("Settings", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                // The intent names only the settings action, and the system resolves which screen
                // handles it.
                mContext.startActivity(new Intent(Settings.ACTION_WIRELESS_SETTINGS));
            }
        });
        alertDialog.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                // Cancel only dismisses the dialog and starts nothing.
                dialog.cancel();
            }
        });
        alertDialog.show();
    }
}

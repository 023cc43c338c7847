package livewallpaper;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * Reads and writes the app's default shared preferences. Writes made between connectDB() and
 * closeDB() are committed together by closeDB().
 */
public class SharedPreferenceManager {

    private Context context;
    private SharedPreferences preferences;
    private SharedPreferences.Editor editor;

    public SharedPreferenceManager(Context context) {
        this.context = context;
    }

    public void connectDB() {
        preferences = PreferenceManager.getDefaultSharedPreferences(context);
        editor = preferences.edit();
    }

    public void setString(String key, String value) {
        editor.putString(key, value);
    }

    public String getString(String key) {
        return preferences.getString(key, "");
    }

    public void closeDB() {
        editor.commit();
    }
}

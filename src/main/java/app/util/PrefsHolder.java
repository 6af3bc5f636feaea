/*
 * Lazily creates one shared holder whose Store reads and writes strings in the private preferences
 * file "app"; instance stays null until init runs, and each Store call fetches the preferences
 * again through App.instance.
 */
package app.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.cai.music.base.App;

public class PrefsHolder {
    public static PrefsHolder instance;

    private final Store store = new Store();

    public static void init() {
        if (instance == null) {
            instance = new PrefsHolder();
        }
    }

    public Store getStore() {
        return store;
    }

    /** The app's key-value store: its shared preferences. */
    public static class Store {
        private SharedPreferences prefs() {
            return App.instance.getSharedPreferences("app", Context.MODE_PRIVATE);
        }

        public void putString(String key, String value) {
            prefs().edit().putString(key, value).apply();
        }

        public String getString(String key) {
            // Gives null for a key that was never stored.
            return prefs().getString(key, null);
        }
    }
}

package app.core.http;

import android.widget.Toast;

import com.cai.music.base.App;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonParseException;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Makes the server's APIs. The server's address is the setting "server.url" (a system property).
 */
public class HttpManager {
    private static final HttpManager INSTANCE = new HttpManager();

    /** Turns a data object into org.json's JSONObject for NetCallback&lt;JSONObject&gt;. */
    private final Gson gson = new GsonBuilder()
            .registerTypeAdapter(JSONObject.class, (JsonDeserializer<JSONObject>) (json, type, context) -> {
                try {
                    return new JSONObject(json.toString());
                } catch (JSONException e) {
                    throw new JsonParseException(e);
                }
            })
            .create();

    private Retrofit retrofit;

    public static HttpManager getInstance() {
        return INSTANCE;
    }

    /** Built again only when the server's address changes, so requests share one client. */
    public synchronized <T> T create(Class<T> api) {
        String url = System.getProperty("server.url", "http://localhost:8080/");
        if (retrofit == null || !retrofit.baseUrl().toString().equals(url)) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(url)
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build();
        }
        return retrofit.create(api);
    }

    public static void showMessage(String message, int duration) {
        Toast.makeText(App.instance, message, duration).show();
    }
}

/*
 * Declares a form-encoded POST to cache/put that sends a key and a string value and answers with a
 * BaseBean holding a JSONObject; HttpManager.create builds it.
 */
package app.net.api;

import com.cai.music.net.bean.BaseBean;

import org.json.JSONObject;

import io.reactivex.Observable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * The server's key-value cache.
 */
public interface ListCacheEntity {
    @FormUrlEncoded
    @POST("cache/put")
    Observable<BaseBean<JSONObject>> put(@Field("key") String key, @Field("value") String value);
}

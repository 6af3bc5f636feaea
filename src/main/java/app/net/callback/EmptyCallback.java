/*
 * Retrofit callback for calls that return no body; it ignores both the response and any failure,
 * so callers need not handle the outcome.
 */
package app.net.callback;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * <pre>
 *   desc   : 空 Callback
 * </pre>
 */
public class EmptyCallback implements Callback<Void> {
    @Override
    public void onResponse(Call<Void> call, Response<Void> response) {

    }

    @Override
    public void onFailure(Call<Void> call, Throwable t) {

    }
}

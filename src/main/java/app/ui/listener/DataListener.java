/*
 * Receives a request's data on success, or a code and message on failure.
 */
package app.ui.listener;

public interface DataListener {
    void onSuccess(Object data);

    void onFailure(int code, String message);
}

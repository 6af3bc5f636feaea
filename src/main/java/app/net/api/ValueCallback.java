/*
 * One-method callback taking a value and an int code; RewardDialog keeps one.
 */
package app.net.api;

public interface ValueCallback<T> {
    void onResult(T value, int code);
}

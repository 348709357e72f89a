package app.core.data.api.callback;

/**
 * A callback interface for returning one string parameter.
 */
public interface ResultCallback {
    /**
     * The single string is the only channel back; no separate error callback is defined.
     */
    void onResult(String result);
}

package app.net.api;

/**
 * The listener that a reward request hands its answer to.
 */
public interface RewardDialogListener {
}

/*
 * Declares the lifecycle states a load request can be in, from pending to cleared.
 */
package loader.state;

public enum RequestStatus {
    PENDING,
    RUNNING,
    WAITING_FOR_SIZE,
    COMPLETE,
    FAILED,
    CLEARED
}

/*
 * Receives a disk operation's result, or the exception it threw.
 */
package ai.belmetor.library.internal.storage.operation;

public interface DiskOperationCallback<T> {
    void onSuccess(T result);

    void onFailure(Throwable throwable);
}

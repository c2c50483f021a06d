/*
 * Fetches user attributes through the service and, on success, replaces the whole cache with the
 * fetched list, with each entry stamped with the email. The eTag reaches the request, but the
 * email is used only to tag the cached entries. A failure is only logged and leaves the cache as
 * it was.
 */
package ai.belmetor.library.networkv2.service.userattributes;

import ai.belmetor.library.model.UserAttributeModel;
import ai.belmetor.library.networkv2.request.Request;
import ai.belmetor.library.util.BelmetorSDKLogger;

import java.util.ArrayList;
import java.util.List;

class UserAttributesSyncer {

    private final UserAttributesService service;
    private final UserAttributesCache cache;

    public UserAttributesSyncer(
            UserAttributesService service,
            UserAttributesCache cache) {
        this.service = service;
        this.cache = cache;
    }

    public void syncUserAttributes(String email, String eTag) {
        Request pushRequest = service.createRequest(eTag);
        service.doRequest(pushRequest, new Request.Callbacks<List<UserAttributeModel>, Throwable>() {
            @Override
            public void onSucceeded(List<UserAttributeModel> userAttributes) {
                // A null result leaves the cache untouched instead of clearing it.
                if (userAttributes != null) {
                    // Entries are stamped with isSynced false and actionPerformed 1 before they
                    // are cached.
                    List<UserAttributeModel> syncedUserAttributes = toSyncedAttributes(userAttributes, email, false, 1);

                    // Clearing before insertAll makes the cache hold exactly the latest fetched
                    // set, with no stale entries left over.
                    cache.clear();
                    cache.insertAll(syncedUserAttributes);
                }
            }

            @Override
            public void onFailed(Throwable throwable) {
                BelmetorSDKLogger.e("BELMETOR-Core", "Syncing user attributes got error: " + throwable.getMessage(), throwable);
            }
        });
    }

    /**
     * Returns a new list of the same size and order, with the same three fields set on each
     * entry's builder; the input list itself is not modified.
     */
    public List<UserAttributeModel> toSyncedAttributes(List<UserAttributeModel> userAttributes, String email, boolean isSynced, int actionPerformed) {
        List<UserAttributeModel> fetchedAttributes = new ArrayList<>();
        for (UserAttributeModel userAttribute : userAttributes) {
            fetchedAttributes.add(
                    userAttribute.toBuilder()
                            .setSynced(isSynced)
                            .setEmail(email)
                            .setActionPerformed(actionPerformed)
                            .build());
        }
        return fetchedAttributes;
    }
}

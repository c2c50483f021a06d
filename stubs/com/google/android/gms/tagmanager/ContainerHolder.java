// Stand-in for Google Tag Manager (Google Play services), which Maven Central does not serve: holds
// the loaded container.
package com.google.android.gms.tagmanager;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;

public class ContainerHolder implements Result {
    public interface ContainerAvailableListener {
        void onContainerAvailable(ContainerHolder containerHolder, String containerVersion);
    }

    private final Container container;
    private final Status status;
    private ContainerAvailableListener listener;

    ContainerHolder(Container container, Status status) {
        this.container = container;
        this.status = status;
    }

    public Container getContainer() {
        return container;
    }

    @Override
    public Status getStatus() {
        return status;
    }

    public void setContainerAvailableListener(ContainerAvailableListener listener) {
        this.listener = listener;
    }
}

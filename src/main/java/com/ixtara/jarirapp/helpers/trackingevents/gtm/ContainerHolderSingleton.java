package com.ixtara.jarirapp.helpers.trackingevents.gtm;

import com.google.android.gms.tagmanager.ContainerHolder;

/**
 * Keeps the tag-manager container holder loaded at start so later code can reach the container.
 */
public class ContainerHolderSingleton {

    private static ContainerHolder containerHolder;

    private ContainerHolderSingleton() {
    }

    public static ContainerHolder getContainerHolder() {
        return containerHolder;
    }

    public static void setContainerHolder(ContainerHolder c) {
        containerHolder = c;
    }
}

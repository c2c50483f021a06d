/*
 * Eagerly created singleton that holds a list of ShowRooms in memory. The setter stores the
 * caller's list reference, so the caller and getter share that object.
 */
package com.ixtara.jarirapp.helpers.managers;

import com.ixtara.jarirapp.models.genral.ShowRooms;

import java.util.ArrayList;

public class BranchesManager {
    private static final BranchesManager ourInstance = new BranchesManager();
    private ArrayList<ShowRooms> mBranches;

    public static BranchesManager getInstance() {
        return ourInstance;
    }

    private BranchesManager() {
        mBranches = new ArrayList<>();
    }

    public ArrayList<ShowRooms> getResultBranches() {
        return mBranches;
    }

    public void setResultBranches(ArrayList<ShowRooms> mBranches) {
        this.mBranches = mBranches;
    }
}

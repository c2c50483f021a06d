/*
 * Records one store-credit history entry as four strings: an action, a balance, a balance change
 * and a date.
 */
package com.ixtara.jarirapp.models.model.user;

import java.io.Serializable;

/**
 * A store credit balance change.
 */
public class StoreCreditBalanceHistoryItem implements Serializable {

    private static final long serialVersionUID = 1L;

    private String action;
    /**
     * The balance and the change are both stored text with no arithmetic between them, so the
     * class never checks that one follows from the other.
     */
    private String balance;
    private String balanceChange;
    private String date;

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public String getBalanceChange() {
        return balanceChange;
    }

    public void setBalanceChange(String balanceChange) {
        this.balanceChange = balanceChange;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }
}

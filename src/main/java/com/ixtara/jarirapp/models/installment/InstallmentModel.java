/*
 * Serializable holder for one installment entry: a duration, a progress value, and a date and
 * amount kept as preformatted strings. The only constructor takes all four values, so every
 * instance starts fully set and the setters change them later.
 */
package com.ixtara.jarirapp.models.installment;

import java.io.Serializable;

public class InstallmentModel implements Serializable {
    /**
     * Fields have package access, so classes in this package can read or change them without going
     * through the setters.
     */
    int installment_duration;
    /**
     * No range is enforced here; any float is accepted.
     */
    float progress_value;
    String installment_date;
    String installment_value;
    public InstallmentModel(int installment_duration,float progress_value,String installment_date,String installment_value){
        this.installment_duration = installment_duration;
        this.progress_value = progress_value;
        this.installment_date = installment_date;
        this.installment_value = installment_value;

    }

    public int getInstallment_duration() {
        return installment_duration;
    }

    public void setInstallment_duration(int installment_duration) {
        this.installment_duration = installment_duration;
    }

    public float getProgress_value() {
        return progress_value;
    }

    public void setProgress_value(float progress_value) {
        this.progress_value = progress_value;
    }

    public String getInstallment_date() {
        return installment_date;
    }

    public void setInstallment_date(String installment_date) {
        this.installment_date = installment_date;
    }

    public String getInstallment_value() {
        return installment_value;
    }

    public void setInstallment_value(String installment_value) {
        this.installment_value = installment_value;
    }
}

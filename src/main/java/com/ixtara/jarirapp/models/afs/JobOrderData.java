package com.ixtara.jarirapp.models.afs;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.ArrayList;

/**
 * The customer's service (job) orders (serviceorder/afsOrderList).
 */
public class JobOrderData implements Serializable {

    @SerializedName("job_orders")
    @Expose
    private ArrayList<JobOrderDetails> job_orders = new ArrayList<>();

    public ArrayList<JobOrderDetails> getJob_orders() {
        return job_orders;
    }

    public void setJob_orders(ArrayList<JobOrderDetails> job_orders) {
        this.job_orders = job_orders;
    }
}

package com.ixtara.jarirapp.models.afs;

import java.io.Serializable;

/**
 * The customer's service (job) orders (serviceorder/afsOrderList).
 */
public class JobOrderData implements Serializable {
}

/*
 * Builds the list of tracking steps shown for a whole order or for one package, then asks the list
 * adapter to redraw. Each setOrderStatus overload copies thirteen status integers from a status
 * mapping into this singleton's fields, picks date strings from the order or package, and calls
 * fillOrderStatusList. fillOrderStatusList reads those fields and appends one OrderStatusModel for
 * each non-zero status, in a fixed order. The fields are overwritten on every call, so a fill only
 * reflects the mapping copied just before it. The list is only appended to, never cleared, so a
 * caller that refills it must clear it first.
 */
package com.ixtara.jarirapp.helpers;

import android.app.Activity;
import android.view.View;

import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.adapters.cart.OrderStatusAdapter;
import com.ixtara.jarirapp.models.OrderStatusModel;
import com.ixtara.jarirapp.models.newapi.OrderList;
import com.ixtara.jarirapp.models.newapi.checkout.OrderModelResponse;

import java.util.ArrayList;

public class OrderStatusHelper {
    public static OrderStatusHelper sInstance;
    /**
     * Written by setOrderStatus and read only by fillOrderStatusList. Any non-zero value other
     * than 1 still shows the step, but never marks it as current.
     */
    int Order_Placed, Pending_Payment, Paid, Processing, Preparing, Ready_For_Collection, Shipped,
            Delivered, Collected, Returned, Unsuccessful_Delivery, Partially_Returned, Cancelled;

    /**
     * Creates the shared instance on the first call and returns that same object on every later
     * call.
     */
    public static OrderStatusHelper getInstance() {
        if (sInstance == null) {
            sInstance = new OrderStatusHelper();
        }
        return sInstance;
    }

    /**
     * Order-detail overload. It returns without touching the list or the adapter when the order
     * has no status mapping. It always passes false for isMIPsNotRequired. Each date string stays
     * "" when its source is not valid, which makes the matching step text empty.
     */
    public void setOrderStatus(Activity activity, OrderModelResponse order, ArrayList<OrderStatusModel> orderStatusModelArrayList, OrderStatusAdapter orderStatusAdapter, View layNoRecord, String orderStatus, String dateCreated) {
        if (order.getStatus_mapping() == null)
            return;

        Order_Placed = order.getStatus_mapping().getOrder_Placed();
        Pending_Payment = order.getStatus_mapping().getPending_Payment();
        Paid = order.getStatus_mapping().getPaid();
        Processing = order.getStatus_mapping().getProcessing();
        Preparing = order.getStatus_mapping().getPreparing();
        Ready_For_Collection = order.getStatus_mapping().getReady_For_Collection();
        Shipped = order.getStatus_mapping().getShipped();
        Delivered = order.getStatus_mapping().getDelivered();
        Collected = order.getStatus_mapping().getCollected();
        Returned = order.getStatus_mapping().getReturned();
        Unsuccessful_Delivery = order.getStatus_mapping().getUnsuccessful_Delivery();
        Partially_Returned = order.getStatus_mapping().getPartially_Returned();
        Cancelled = order.getStatus_mapping().getCancelled();

        String createdAt = "", expectedPaymentDate = "", deliveryDate = "", expectedDeliveryDate = "";

        if (AppConfigHelper.isValid(order.getCreated_at())) {
            createdAt = order.getCreated_at();
        }

        // The payment deadline becomes the "pay before" text of the Pending Payment step.
        if (AppConfigHelper.isValid(order.getPayment().getPayment_deadline_format())) {
            expectedPaymentDate = order.getPayment().getPayment_deadline_format();
        }

        // Picks the delivery date with a three-step fallback: the first item of the first
        // consignment, then the order's delivery message, then the shipping date format. The
        // isEmpty checks short-circuit, so get(0) runs only on non-empty lists. For example, with
        // no consignments and an invalid order delivery message, the shipping date format is used;
        // if that is also invalid, deliveryDate stays "".
        if (!order.getTotals().getExtension_attributes().getConsignments().isEmpty() &&
                !order.getTotals().getExtension_attributes().getConsignments().get(0).getItems().isEmpty() &&
                AppConfigHelper.isValid(order.getTotals().getExtension_attributes().getConsignments().get(0).getItems().get(0).getDelivery_message())) {
            deliveryDate = order.getTotals().getExtension_attributes().getConsignments().get(0).getItems().get(0).getDelivery_message();
        } else if (AppConfigHelper.isValid(order.getDelivery_message())) {
            deliveryDate = order.getDelivery_message();
        } else if (AppConfigHelper.isValid(order.getShippingDateFormat())) {
            deliveryDate = order.getShippingDateFormat();
        }

        // expectedDeliveryDate feeds the Delivered, Collected, Returned and Partially Returned
        // texts.
        if (AppConfigHelper.isValid(order.getDeliveryDateFormat())) {
            expectedDeliveryDate = order.getDeliveryDateFormat();
        }

        fillOrderStatusList(activity, orderStatusModelArrayList, createdAt, expectedPaymentDate, deliveryDate, expectedDeliveryDate, false);

        // The adapter is notified only when at least one step was added and an adapter was
        // supplied. An all-zero mapping leaves the adapter untouched.
        if (!orderStatusModelArrayList.isEmpty() && orderStatusAdapter != null) {
            orderStatusAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Order-list overload. Unlike the first overload, it also works out isMIPsNotRequired from the
     * first package's shipments. It then follows the same fill and notify path.
     */
    public void setOrderStatus(Activity activity, OrderList.OrderItem order, ArrayList<OrderStatusModel> orderStatusModelArrayList, OrderStatusAdapter orderStatusAdapter, View layNoRecord, String orderStatus, String dateCreated) {

        Order_Placed = order.getStatus_mapping().getOrder_Placed();
        Pending_Payment = order.getStatus_mapping().getPending_Payment();
        Paid = order.getStatus_mapping().getPaid();
        Processing = order.getStatus_mapping().getProcessing();
        Preparing = order.getStatus_mapping().getPreparing();
        Ready_For_Collection = order.getStatus_mapping().getReady_For_Collection();
        Shipped = order.getStatus_mapping().getShipped();
        Delivered = order.getStatus_mapping().getDelivered();
        Collected = order.getStatus_mapping().getCollected();
        Returned = order.getStatus_mapping().getReturned();
        Unsuccessful_Delivery = order.getStatus_mapping().getUnsuccessful_Delivery();
        Partially_Returned = order.getStatus_mapping().getPartially_Returned();
        Cancelled = order.getStatus_mapping().getCancelled();

        boolean isMIPsNotRequired = false;
        // isMIPsNotRequired becomes true only when the first package has at least one shipment and
        // that shipment's track summary is valid. The flag is passed to every step model built by
        // the fill.
        if (!order.getPackages().isEmpty() && !order.getPackages().get(0).getShipments().isEmpty())
            if (AppConfigHelper.isValid(order.getPackages().get(0).getShipments().get(0).getTrack_summary())) {
                isMIPsNotRequired = true;
            }

        String createdAt = "", expectedPaymentDate = "", deliveryDate = "", expectedDeliveryDate = "";

        if (AppConfigHelper.isValid(order.getCreated_at())) {
            createdAt = order.getCreated_at();
        }

        if (AppConfigHelper.isValid(order.getPayment().getPayment_deadline_format())) {
            expectedPaymentDate = order.getPayment().getPayment_deadline_format();
        }

        // Here the delivery date falls back in two steps: the first item of the first package,
        // then the order's shipping date format.
        if (!order.getPackages().isEmpty() && !order.getPackages().get(0).getItems().isEmpty() &&
                AppConfigHelper.isValid(order.getPackages().get(0).getItems().get(0).getDelivery_message())) {
            deliveryDate = order.getPackages().get(0).getItems().get(0).getDelivery_message();
        } else if (AppConfigHelper.isValid(order.getShippingDateFormat())) {
            deliveryDate = order.getShippingDateFormat();
        }

        if (AppConfigHelper.isValid(order.getDeliveryDateFormat())) {
            expectedDeliveryDate = order.getDeliveryDateFormat();
        }

        fillOrderStatusList(activity, orderStatusModelArrayList, createdAt, expectedPaymentDate, deliveryDate, expectedDeliveryDate, isMIPsNotRequired);

        if (!orderStatusModelArrayList.isEmpty() && orderStatusAdapter != null) {
            orderStatusAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Package overload. The mapping, the created date and every date come from package1, but
     * isMIPsNotRequired is still taken from the order's first package, not from package1.
     */
    public void setOrderStatus(Activity activity, OrderList.OrderItem order, OrderList.Packages package1, ArrayList<OrderStatusModel> orderStatusModelArrayList, OrderStatusAdapter orderStatusAdapter, View layNoRecord) {
        Order_Placed = package1.getStatus_mapping().getOrder_Placed();
        Pending_Payment = package1.getStatus_mapping().getPending_Payment();
        Paid = package1.getStatus_mapping().getPaid();
        Processing = package1.getStatus_mapping().getProcessing();
        Preparing = package1.getStatus_mapping().getPreparing();
        Ready_For_Collection = package1.getStatus_mapping().getReady_For_Collection();
        Shipped = package1.getStatus_mapping().getShipped();
        Delivered = package1.getStatus_mapping().getDelivered();
        Collected = package1.getStatus_mapping().getCollected();
        Returned = package1.getStatus_mapping().getReturned();
        Unsuccessful_Delivery = package1.getStatus_mapping().getUnsuccessful_Delivery();
        Partially_Returned = package1.getStatus_mapping().getPartially_Returned();
        Cancelled = package1.getStatus_mapping().getCancelled();

        boolean isMIPsNotRequired = false;
        if (!order.getPackages().isEmpty() && !order.getPackages().get(0).getShipments().isEmpty()) {
            if (AppConfigHelper.isValid(order.getPackages().get(0).getShipments().get(0).getTrack_summary())) {
                isMIPsNotRequired = true;
            }
        }

        String createdAt = "", expectedPaymentDate = "", deliveryDate = "", expectedDeliveryDate = "";

        if (AppConfigHelper.isValid(package1.getCreated_at())) {
            createdAt = package1.getCreated_at();
        }

        // For a package, the Pending Payment text uses the first item's delivery message, or else
        // the raw shipping date, in place of a payment deadline.
        if (!package1.getItems().isEmpty() && AppConfigHelper.isValid(package1.getItems().get(0).getDelivery_message())) {
            expectedPaymentDate = package1.getItems().get(0).getDelivery_message();
        } else if (AppConfigHelper.isValid(package1.getShipping_date())) {
            expectedPaymentDate = package1.getShipping_date();
        }

        // This uses the same first item's delivery message as the date above, but it falls back to
        // the formatted shipping date rather than the raw one.
        if (!package1.getItems().isEmpty() && AppConfigHelper.isValid(package1.getItems().get(0).getDelivery_message())) {
            deliveryDate = package1.getItems().get(0).getDelivery_message();
        } else if (AppConfigHelper.isValid(package1.getShippingDateFormat())) {
            deliveryDate = package1.getShippingDateFormat();
        }


        if (AppConfigHelper.isValid(package1.getDeliveryDateFormat())) {
            expectedDeliveryDate = package1.getDeliveryDateFormat();
        }

        fillOrderStatusList(activity, orderStatusModelArrayList, createdAt, expectedPaymentDate, deliveryDate, expectedDeliveryDate, isMIPsNotRequired);

        if (!orderStatusModelArrayList.isEmpty() && orderStatusAdapter != null) {
            orderStatusAdapter.notifyDataSetChanged();
        }
    }


    /**
     * Appends steps in this order: Order Placed, Pending Payment, Paid, Processing, Preparing,
     * Ready For Collection, Shipped, Delivered, Collected, Returned, Unsuccessful Delivery,
     * Partially Returned, Cancelled. The "== 1" result goes into the third constructor flag for
     * most steps, the fourth for Pending Payment, Returned, Unsuccessful Delivery and Partially
     * Returned, and the fifth for Cancelled. The sixth flag is always false.
     */
    private void fillOrderStatusList(Activity activity, ArrayList<OrderStatusModel> orderStatusModelArrayList, String createdAt, String expectedPaymentDate, String deliveryDate, String expectedDeliveryDate, boolean isMIPsNotRequired) {
        String strOrderPlaced = activity.getResources().getString(R.string.order_placed_status);
        String strProcessing = activity.getResources().getString(R.string.processing_status);
        String strPreparing = activity.getResources().getString(R.string.preparing_status);
        String strPendingPayment = activity.getResources().getString(R.string.pending_payment_status);
        String strPaid = activity.getResources().getString(R.string.paid_status);
        String strReadyForCollection = activity.getResources().getString(R.string.ready_for_collection_status);
        String strShipped = activity.getResources().getString(R.string.shipped_status);
        String strDelivered = activity.getResources().getString(R.string.delivered_status);
        String strCollected = activity.getResources().getString(R.string.collected_status);
        String strReturned = activity.getResources().getString(R.string.returned_status);
        String strUnsuccessfulDelivery = activity.getResources().getString(R.string.unsuccessful_delivery_status);
        String strPartiallyReturned = activity.getResources().getString(R.string.partially_returned_status);
        String strCancelled = activity.getResources().getString(R.string.cancelled_status);
        OrderStatusModel orderStatusModel;

        // A status value of 0 hides the step, 1 marks it as the current one
        if (Order_Placed != 0) {
            // The step text is the place_on1 label, a space, then the date. An invalid createdAt
            // leaves the text "" while the step is still added.
            String value = "";
            if (AppConfigHelper.isValid(createdAt)) {
                value = activity.getResources().getString(R.string.place_on1) + " " + createdAt;
            }
            orderStatusModel = new OrderStatusModel(strOrderPlaced, value, (Order_Placed == 1), false, false, false, isMIPsNotRequired);
            orderStatusModelArrayList.add(orderStatusModel);
        }

        if (Pending_Payment != 0) {
            String value = "";
            if (AppConfigHelper.isValid(expectedPaymentDate)) {
                value = activity.getResources().getString(R.string.pay_before) + " " + expectedPaymentDate;
            }
            orderStatusModel = new OrderStatusModel(strPendingPayment, value, false, (Pending_Payment == 1), false, false, isMIPsNotRequired);
            orderStatusModelArrayList.add(orderStatusModel);
        }

        if (Paid != 0) {
            String value = "";
            orderStatusModel = new OrderStatusModel(strPaid, value, (Paid == 1), false, false, false, isMIPsNotRequired);
            orderStatusModelArrayList.add(orderStatusModel);
        }

        if (Processing != 0) {
            String value = "";
            orderStatusModel = new OrderStatusModel(strProcessing, value, (Processing == 1), false, false, false, isMIPsNotRequired);
            orderStatusModelArrayList.add(orderStatusModel);
        }

        if (Preparing != 0) {
            String value = "";
            orderStatusModel = new OrderStatusModel(strPreparing, value, (Preparing == 1), false, false, false, isMIPsNotRequired);
            orderStatusModelArrayList.add(orderStatusModel);
        }

        // When this step is current, the label depends on Shipped: lblshippedon if Shipped is also
        // 1, ready_since otherwise. When it is not current, the text is ready_since, then " : ",
        // then the date. For example, with both statuses at 1 and deliveryDate "D", this step
        // reads lblshippedon + " D".
        if (Ready_For_Collection != 0) {
            String value = "";
            if (Ready_For_Collection == 1) {
                if (Shipped == 1) {
                    if (AppConfigHelper.isValid(deliveryDate)) {
                        value = activity.getResources().getString(R.string.lblshippedon) + " " + deliveryDate;
                    }
                } else {
                    if (AppConfigHelper.isValid(deliveryDate)) {
                        value = activity.getResources().getString(R.string.ready_since) + " " + deliveryDate;
                    }
                }
            } else {
                if (AppConfigHelper.isValid(deliveryDate)) {
                    value = activity.getResources().getString(R.string.ready_since) + " : " + deliveryDate;
                }
            }
            orderStatusModel = new OrderStatusModel(strReadyForCollection, value, (Ready_For_Collection == 1), false, false, false, isMIPsNotRequired);
            orderStatusModelArrayList.add(orderStatusModel);
        }

        // This mirrors the block above with the labels swapped. With both statuses at 1, Shipped
        // gets the ready_since label while Ready For Collection gets lblshippedon. A non-current
        // Shipped step uses lblshippedon + " : ".
        if (Shipped != 0) {
            String value = "";
            if (Shipped == 1) {
                if (Ready_For_Collection == 1) {
                    if (AppConfigHelper.isValid(deliveryDate)) {
                        value = activity.getResources().getString(R.string.ready_since) + " " + deliveryDate;
                    }
                } else {
                    if (AppConfigHelper.isValid(deliveryDate)) {
                        value = activity.getResources().getString(R.string.lblshippedon) + " " + deliveryDate;
                    }
                }
            } else {
                if (AppConfigHelper.isValid(deliveryDate)) {
                    value = activity.getResources().getString(R.string.lblshippedon) + " : " + deliveryDate;
                }
            }
            orderStatusModel = new OrderStatusModel(strShipped, value, (Shipped == 1), false, false, false, isMIPsNotRequired);
            orderStatusModelArrayList.add(orderStatusModel);
        }

        if (Delivered != 0) {
            String value = "";
            if (AppConfigHelper.isValid(expectedDeliveryDate)) {
                // The current case appends the date straight after lblestimatedate with no space
                // or separator. Other non-zero values insert " : " between them.
                value = ((Delivered == 1) ? (activity.getResources().getString(R.string.lblestimatedate)) : (activity.getResources().getString(R.string.lblestimatedate) + " : ")) + expectedDeliveryDate;
            }
            orderStatusModel = new OrderStatusModel(strDelivered, value, (Delivered == 1), false, false, false, isMIPsNotRequired);
            orderStatusModelArrayList.add(orderStatusModel);
        }

        if (Collected != 0) {
            String value = "";
            if (AppConfigHelper.isValid(expectedDeliveryDate)) {
                // A current Collected step uses the lbldeliveredon label. Otherwise it falls back
                // to the estimate label with " : ", using the same expectedDeliveryDate.
                value = ((Collected == 1) ? (activity.getResources().getString(R.string.lbldeliveredon)) : (activity.getResources().getString(R.string.lblestimatedate) + " : ")) + expectedDeliveryDate;
            }
            orderStatusModel = new OrderStatusModel(strCollected, value, (Collected == 1), false, false, false, isMIPsNotRequired);
            orderStatusModelArrayList.add(orderStatusModel);
        }

        if (Returned != 0) {
            String value = "";
            if (AppConfigHelper.isValid(expectedDeliveryDate)) {
                // Returned and Partially Returned both use the returned_on1 label followed by
                // expectedDeliveryDate.
                value = activity.getResources().getString(R.string.returned_on1) + " " + expectedDeliveryDate;
            }
            orderStatusModel = new OrderStatusModel(strReturned, value, false, (Returned == 1), false, false, isMIPsNotRequired);
            orderStatusModelArrayList.add(orderStatusModel);
        }

        if (Unsuccessful_Delivery != 0) {
            String value = "";
            orderStatusModel = new OrderStatusModel(strUnsuccessfulDelivery, value, false, (Unsuccessful_Delivery == 1), false, false, isMIPsNotRequired);
            orderStatusModelArrayList.add(orderStatusModel);
        }

        if (Partially_Returned != 0) {
            String value = "";
            if (AppConfigHelper.isValid(expectedDeliveryDate)) {
                value = activity.getResources().getString(R.string.returned_on1) + " " + expectedDeliveryDate;
            }
            orderStatusModel = new OrderStatusModel(strPartiallyReturned, value, false, (Partially_Returned == 1), false, false, isMIPsNotRequired);
            orderStatusModelArrayList.add(orderStatusModel);
        }

        if (Cancelled != 0) {
            String value = "";
            // Cancelled is the only step whose current state sets the fifth constructor flag.
            orderStatusModel = new OrderStatusModel(strCancelled, value, false, false, (Cancelled == 1), false, isMIPsNotRequired);
            orderStatusModelArrayList.add(orderStatusModel);
        }
    }
}

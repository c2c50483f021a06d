/*
 * Describes one shipment, with its source, estimated delivery date and list of line items, as read
 * from XML by Simple XML, and lets it travel between Android components as a Parcelable. Shipment
 * writes its int, then its string, then its item list; each nested ShipmentItem is written through
 * its own writeToParcel and rebuilt through its CREATOR. The parcel constructors must read fields
 * in exactly the order writeToParcel writes them, because a Parcel carries no field names.
 */
package com.ixtara.jarirapp.models.internal.checkout;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;

public class Shipment implements Parcelable {
    /**
     * Bound from the fulfill_from tag; as a primitive int it reads 0 when the tag is absent, which
     * cannot be told apart from an explicit 0.
     */
    @Element(name = "fulfill_from", required = false)
    private int fulfillForm;

    @Element(name = "estimated_delivery_Date", required = false)
    private String estimatedDeliveryDate;

    public ArrayList<ShipmentItem> getItems() {
        return items;
    }

    public void setItems(ArrayList<ShipmentItem> items) {
        this.items = items;
    }

    /**
     * Each item child inside an items wrapper becomes one ShipmentItem; if the wrapper is absent
     * the list stays null rather than empty.
     */
    @ElementList(entry = "item", name = "items", required = false)
    private ArrayList<ShipmentItem> items;

    public static class ShipmentItem implements Parcelable{

        @Element(name = "sku", required = false)
        private String sku;
        /**
         * Numeric tags bind to primitives, so a missing qty or price reads as 0.
         */
        @Element(name = "qty_ordered", required = false)
        private int qty;
        @Element(name = "name", required = false)
        private String name;
        @Element(name = "unit_price", required = false)
        private float unitPrice;
        @Element(name = "unit_price_after_discount", required = false)
        private float unitPriceAfterDiscount;
        @Element(name = "amount", required = false)
        private float amount;

        /**
         * Parcel looks up this static CREATOR when it rebuilds items from the list written by
         * Shipment.writeToParcel.
         */
        public static final Creator<ShipmentItem> CREATOR = new Creator<ShipmentItem>() {
            @Override
            public ShipmentItem createFromParcel(Parcel in) {
                return new ShipmentItem(in);
            }

            @Override
            public ShipmentItem[] newArray(int size) {
                return new ShipmentItem[size];
            }
        };

        public String getSku() {
            return sku;
        }

        public void setSku(String sku) {
            this.sku = sku;
        }

        public int getQty() {
            return qty;
        }

        public void setQty(int qty) {
            this.qty = qty;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public float getUnitPrice() {
            return unitPrice;
        }

        public void setUnitPrice(float unitPrice) {
            this.unitPrice = unitPrice;
        }

        public float getUnitPriceAfterDiscount() {
            return unitPriceAfterDiscount;
        }

        public void setUnitPriceAfterDiscount(float unitPriceAfterDiscount) {
            this.unitPriceAfterDiscount = unitPriceAfterDiscount;
        }

        public float getAmount() {
            return amount;
        }

        public void setAmount(float amount) {
            this.amount = amount;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.sku);
            dest.writeInt(this.qty);
            dest.writeString(this.name);
            dest.writeFloat(this.unitPrice);
            dest.writeFloat(this.unitPriceAfterDiscount);
            dest.writeFloat(this.amount);
        }

        /**
         * Simple XML instantiates the item through this no-argument constructor before filling the
         * annotated fields.
         */
        public ShipmentItem(){}

        /**
         * Reads sku, qty, name and the three floats in the same order writeToParcel wrote them;
         * swapping any two reads would shift every later value.
         */
        public ShipmentItem(Parcel in) {
            this.sku = in.readString();
            this.qty = in.readInt();
            this.name = in.readString();
            this.unitPrice = in.readFloat();
            this.unitPriceAfterDiscount = in.readFloat();
            this.amount = in.readFloat();
        }
    }

    public int getFulfillForm() {
        return fulfillForm;
    }

    public void setFulfillForm(int fulfillForm) {
        this.fulfillForm = fulfillForm;
    }

    public String getEstimatedDeliveryDate() {
        return estimatedDeliveryDate;
    }

    public void setEstimatedDeliveryDate(String estimatedDeliveryDate) {
        this.estimatedDeliveryDate = estimatedDeliveryDate;
    }

    public static final Creator<Shipment> CREATOR = new Creator<Shipment>() {
        @Override
        public Shipment createFromParcel(Parcel in) {
            return new Shipment(in);
        }

        @Override
        public Shipment[] newArray(int size) {
            return new Shipment[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.fulfillForm);
        dest.writeString(this.estimatedDeliveryDate);
        // writeList records each item's class name alongside its data, which is why the reading
        // side needs ShipmentItem's class loader to find the CREATOR.
        dest.writeList(this.items);
    }

    public Shipment(){}

    public Shipment(Parcel in) {
        this.fulfillForm = in.readInt();
        this.estimatedDeliveryDate = in.readString();
        // Runs after the int and the string, mirroring writeToParcel; the class loader lets Parcel
        // resolve the ShipmentItem class recorded for each entry.
        this.items = in.readArrayList(ShipmentItem.class.getClassLoader());
    }
}

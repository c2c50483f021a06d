/*
 * Holds one spare-part line that Gson reads using each field's @SerializedName key. It is the
 * element type of the spare parts list in JobOrderDetails, and it implements Serializable so that
 * list can go through Java serialization with its parent.
 */
package com.ixtara.jarirapp.models.afs;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

@SuppressWarnings("unused")
public class SparePart implements Serializable
{
    @SerializedName("line_no")
    private int lineNo;
    @SerializedName("part_item_number")
    private String partItemNumber;
    @SerializedName("description")
    private String description;
    /**
     * Price is a float, so decimal amounts are approximated; under_warranty arrives as a string
     * rather than a boolean.
     */
    @SerializedName("price")
    private float price;
    @SerializedName("under_warranty")
    private String underWarranty;

    public int getLineNo()
    {
        return lineNo;
    }

    public void setLineNo(int lineNo)
    {
        this.lineNo = lineNo;
    }

    public String getPartItemNumber()
    {
        return partItemNumber;
    }

    public void setPartItemNumber(String partItemNumber)
    {
        this.partItemNumber = partItemNumber;
    }

    public String getDescription()
    {
        return description;
    }

    public void setDescription(String description)
    {
        this.description = description;
    }

    public float getPrice()
    {
        return price;
    }

    public void setPrice(float price)
    {
        this.price = price;
    }

    public String getUnderWarranty()
    {
        return underWarranty;
    }

    public void setUnderWarranty(String underWarranty)
    {
        this.underWarranty = underWarranty;
    }
}

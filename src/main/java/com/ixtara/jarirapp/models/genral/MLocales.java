/*
 * Keeps one language variant of a name, map name, display order and shipping notes. It can cross
 * Android process boundaries through Parcelable or through Java serialization. writeToParcel and
 * the Parcel constructor, which is reached through CREATOR, must handle the same five strings in
 * the same order.
 */
package com.ixtara.jarirapp.models.genral;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class MLocales implements Parcelable, Serializable
{

    private String locale;
    private String name;
    private String map_name;
    private String display_order;

    public MLocales(String locale, String name, String map_name, String display_order)
    {
        this.locale = locale;
        this.name = name;
        this.map_name = map_name;
        this.display_order = display_order;
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them; adding a field means
     * changing both methods, or every later value shifts by one position.
     */
    protected MLocales(Parcel in)
    {
        locale = in.readString();
        name = in.readString();
        map_name = in.readString();
        display_order = in.readString();
        // The field initializer for shipping_notes runs before this constructor body, so this read
        // overwrites that default with the parcelled value.
        shipping_notes = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeString(locale);
        dest.writeString(name);
        dest.writeString(map_name);
        dest.writeString(display_order);
        dest.writeString(shipping_notes);
    }

    /**
     * Zero, because the parcel holds only strings and no file descriptors.
     */
    @Override
    public int describeContents()
    {
        return 0;
    }

    public static final Creator<MLocales> CREATOR = new Creator<MLocales>()
    {
        @Override
        public MLocales createFromParcel(Parcel in)
        {
            return new MLocales(in);
        }

        @Override
        public MLocales[] newArray(int size)
        {
            return new MLocales[size];
        }
    };

    public String getLocale()
    {
        return locale;
    }

    public void setLocale(String locale)
    {
        this.locale = locale;
    }

    public String getName()
    {
        return name;
    }

    public void setName(String name)
    {
        this.name = name;
    }

    public String getMap_name()
    {
        return map_name;
    }

    public void setMap_name(String map_name)
    {
        this.map_name = map_name;
    }

    public String getDisplay_order()
    {
        return display_order;
    }

    public void setDisplay_order(String display_order)
    {
        this.display_order = display_order;
    }

    /**
     * Declared after the constructors, but still initialised before any constructor body runs, so
     * the four-argument constructor leaves it at this default.
     */
    private String shipping_notes = "";


    public String getShipping_notes()
    {
        return shipping_notes;
    }

    public void setShipping_notes(String shipping_notes)
    {
        this.shipping_notes = shipping_notes;
    }
}

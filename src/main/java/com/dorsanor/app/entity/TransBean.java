/*
 * Parcelable carrier of a one-byte type, a text message and an optional byte payload whose length
 * sits in datalength. writeToParcel and the Parcel constructor must keep the same field order.
 */
package com.dorsanor.app.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class TransBean implements Parcelable
{
    private byte type = 0x00;
    private String text = "";
    private byte[] data = null;
    private int datalength = 0;

    public TransBean()
    {
        this.type = 0x00;
        this.data = null;
        this.text = "";
        this.datalength = 0;
    }

    /**
     * Copies data into a new array; a null array leaves data null and datalength 0.
     */
    public TransBean(byte type, String msg, byte[] data)
    {
        this.type = type;
        this.text = msg;
        if (data != null) {
            this.datalength = data.length;
            this.data = new byte[this.datalength];
            System.arraycopy(data, 0, this.data, 0, this.datalength);
        }
    }

    /**
     * Reads fields in the order writeToParcel writes them. For a 3-byte payload, the int 3 sizes
     * the buffer that readByteArray then fills.
     */
    public TransBean(Parcel in)
    {
        type = in.readByte();
        datalength = in.readInt();
        text = in.readString();
        if (datalength > 0) {
            data = new byte[datalength];
            in.readByteArray(data);
        }
    }

    public static Parcelable.Creator<TransBean> CREATOR = new Parcelable.Creator<TransBean>()
    {
        public TransBean createFromParcel(Parcel in) {
            return new TransBean(in);
        }

        public TransBean[] newArray(int size) {
            return new TransBean[size];
        }
    };

    @Override
    public int describeContents()
    {
        return 0;
    }

    public byte getType() {
        return type;
    }

    public void setType(byte type) {
        this.type = type;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    /**
     * Returns the stored array itself, not a copy.
     */
    public byte[] getData() {
        return data;
    }

    /**
     * A null argument is ignored, which leaves the earlier payload and length in place.
     */
    public void setData(byte[] data) {
        if (data != null) {
            this.datalength = data.length;
            this.data = new byte[this.datalength];
            System.arraycopy(data, 0, this.data, 0, this.datalength);
        }
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeByte(type);
        dest.writeInt(datalength);
        dest.writeString(text);
        // An empty array is not written, so after a round trip it comes back as null with
        // datalength 0.
        if (data != null && datalength > 0) dest.writeByteArray(data);
    }

}

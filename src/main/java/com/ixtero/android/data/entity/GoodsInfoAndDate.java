/*
 * Flattens a JSON reply that groups goods by date into lists of date-and-goods pairs.
 * parseFromJson reads the top-level selllist and buylist objects and hands each to
 * parseListFromJsonObj. That method walks every date key, turns each element of its array into a
 * GoodsInfo through the shared Gson, and pairs it with that key. Each pair can then travel as a
 * Parcel holding the date string and the nested GoodsInfo.
 */
package com.ixtero.android.data.entity;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.ArrayMap;

import com.google.gson.Gson;
import com.hjq.gson.factory.GsonFactory;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GoodsInfoAndDate implements Parcelable {

    private String date;
    private GoodsInfo goodsInfo;

    protected GoodsInfoAndDate() {
    }

    /**
     * When the text is a JSON object, the map always holds both keys. A key gets an empty list
     * when it is missing, is not an object, or holds goods that Gson fails to parse. When the text
     * is not a JSON object, the map comes back empty. For example, selllist {"d1":[a,b],"d2":[c]}
     * yields three pairs, two dated d1 and one dated d2.
     */
    public static Map<String, ArrayList<GoodsInfoAndDate>> parseFromJson(String string) {
        Map<String, ArrayList<GoodsInfoAndDate>> map = new ArrayMap<>();
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(string);
            try {
                JSONObject sellObj = jsonObject.getJSONObject("selllist");
                ArrayList<GoodsInfoAndDate> sellList = parseListFromJsonObj(sellObj);
                map.put("selllist", sellList);
            } catch (Exception e) {
                e.printStackTrace();
                map.put("selllist", new ArrayList<>());
            }
            try {
                JSONObject buyObj = jsonObject.getJSONObject("buylist");
                ArrayList<GoodsInfoAndDate> buyList = parseListFromJsonObj(buyObj);
                map.put("buylist", buyList);
            } catch (Exception e) {
                e.printStackTrace();
                map.put("buylist", new ArrayList<>());
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return map;
    }

    // Keys of the object are dates, each mapping to an array of goods
    private static ArrayList<GoodsInfoAndDate> parseListFromJsonObj(JSONObject jsonObject) {
        ArrayList<GoodsInfoAndDate> list = new ArrayList<>();
        // A JSONException, such as a date whose value is not an array, stops the walk and returns
        // the pairs built so far. A Gson failure is not caught here and reaches parseFromJson.
        try {
            Gson gson = GsonFactory.getSingletonGson();
            String date;
            JSONArray array;
            for (Iterator<String> it = jsonObject.keys(); it.hasNext(); ) {
                date = it.next();
                array = jsonObject.getJSONArray(date);
                for (int i = 0; i < array.length(); i++) {
                    JSONObject object = array.getJSONObject(i);
                    // Each element is turned back into text and parsed again by Gson so the
                    // SerializedName keys of GoodsInfo apply.
                    GoodsInfo goodsInfo = gson.fromJson(object.toString(), GoodsInfo.class);
                    // Every goods object gets its own pair carrying the date key it was listed
                    // under.
                    GoodsInfoAndDate goodsInfoAndDate = new GoodsInfoAndDate();
                    goodsInfoAndDate.setDate(date);
                    goodsInfoAndDate.setGoodsInfo(goodsInfo);
                    list.add(goodsInfoAndDate);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return list;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The date is written first and the GoodsInfo second; the Parcel constructor reads them in
        // the same order.
        dest.writeString(this.date);
        dest.writeParcelable(this.goodsInfo, flags);
    }

    protected GoodsInfoAndDate(Parcel in) {
        this.date = in.readString();
        this.goodsInfo = in.readParcelable(GoodsInfo.class.getClassLoader());
    }

    public static final Creator<GoodsInfoAndDate> CREATOR = new Creator<GoodsInfoAndDate>() {
        @Override
        public GoodsInfoAndDate createFromParcel(Parcel source) {
            return new GoodsInfoAndDate(source);
        }

        @Override
        public GoodsInfoAndDate[] newArray(int size) {
            return new GoodsInfoAndDate[size];
        }
    };

    public String getDate() {
        return date;
    }

    public GoodsInfo getGoodsInfo() {
        return goodsInfo;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setGoodsInfo(GoodsInfo goodsInfo) {
        this.goodsInfo = goodsInfo;
    }
}

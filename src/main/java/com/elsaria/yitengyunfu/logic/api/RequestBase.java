/*
 * Holds the outgoing request: the operation name, the user check fields, the device code, the
 * location, and a map of per-operation Data. toString() converts the object to JSON with Gson,
 * using the capitalised field names as keys. It then encrypts that JSON with DesCipher and
 * Base64-encodes it, the reverse of what DecryptingStringCallback does to replies.
 */
package com.elsaria.yitengyunfu.logic.api;

import android.util.Base64;

import com.elsaria.yitengyunfu.app.ThisApp;
import com.elsaria.yitengyunfu.logic.utils.DesCipher;

import java.io.Serializable;
import java.util.Map;

public class RequestBase implements Serializable {

    private String OpName;

    private String CheckUser;

    private String DeviceCode;

    private String CheckToken;

    private String Longitude;

    private String Latitude;
    /**
     * Parameters for the operation, written as a nested JSON object.
     */
    private Map<String,Object> Data;

    public String getOpName() {
        return OpName;
    }

    public void setOpName(String opName) {
        OpName = opName;
    }

    public String getCheckUser() {
        return CheckUser;
    }

    public void setCheckUser(String checkUser) {
        CheckUser = checkUser;
    }

    public String getDeviceCode() {
        return DeviceCode;
    }

    public void setDeviceCode(String deviceCode) {
        DeviceCode = deviceCode;
    }

    public String getCheckToken() {
        return CheckToken;
    }

    public void setCheckToken(String checkToken) {
        CheckToken = checkToken;
    }

    public String getLongitude() {
        return Longitude;
    }

    public void setLongitude(String longitude) {
        Longitude = longitude;
    }

    public String getLatitude() {
        return Latitude;
    }

    public void setLatitude(String latitude) {
        Latitude = latitude;
    }

    public Map<String, Object> getData() {
        return Data;
    }

    public void setData(Map<String, Object> data) {
        Data = data;
    }

    @Override
    public String toString() {
        // JSON is built first, so the encrypted text covers every field, including Data.
        String reqJson = ThisApp.gson.toJson(this);
        // The key literal is not empty, so the encrypted branch is the one that runs.
        if("YOUR_DES_KEY".length() > 0){
            DesCipher dc = new DesCipher("YOUR_DES_KEY");
            try {
                // If encryption throws, the stack trace is printed and the plain JSON built above
                // is returned unencrypted.
                reqJson = Base64.encodeToString(dc.encrypt(reqJson.getBytes()), Base64.DEFAULT);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return reqJson;
    }
}

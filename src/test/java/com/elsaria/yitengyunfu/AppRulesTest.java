/*
 * Unit checks, under Robolectric, of the logic helpers the account tests rely on. They cover the
 * encrypted request and reply format, date shifting, ID card, phone and password validation, and
 * PrefsManager keeping values across a fresh instance. The protocol test plays the server's side
 * with its own DesCipher, so it passes only when the app's cipher and encoding match it.
 */
package com.elsaria.yitengyunfu;

import com.elsaria.yitengyunfu.app.ThisApp;
import com.elsaria.yitengyunfu.logic.api.ResponseUserInfoApi;
import com.elsaria.yitengyunfu.logic.callback.DecryptingStringCallback;
import com.elsaria.yitengyunfu.logic.utils.DesCipher;
import com.elsaria.yitengyunfu.logic.utils.IdCardUtils;
import com.elsaria.yitengyunfu.logic.utils.PrefsManager;
import com.elsaria.yitengyunfu.logic.utils.StringUtils;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.Collections;
import java.util.GregorianCalendar;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The rules in logic that the jobs rest on (the request/reply protocol, dates, ID cards,
 * phone and password checks, stored prefs).
 */
@RunWith(RobolectricTestRunner.class)
public class AppRulesTest {

    /**
     * Plays the server's part in both directions of the protocol round trip.
     */
    private final DesCipher des = new DesCipher("YOUR_DES_KEY");

    @Test
    public void desProtocolRoundTrip() throws Exception {
        // A request as the server reads it: Base64, then DES, then JSON.
        String requestData = ThisApp.createRequest("UserLogin", Collections.singletonMap("Phone", "13900000000")).toString();
        // The MIME decoder skips any line breaks in the request's Base64 text.
        JsonObject request = JsonParser.parseString(new String(
                des.decrypt(Base64.getMimeDecoder().decode(requestData)), StandardCharsets.UTF_8)).getAsJsonObject();
        // OpName carries the operation, and Data carries the map passed to createRequest.
        assertEquals("UserLogin", request.get("OpName").getAsString());
        assertEquals("13900000000", request.getAsJsonObject("Data").get("Phone").getAsString());

        // A reply as the server writes it, decoded the way every callback gets it.
        String reply = Base64.getEncoder().encodeToString(des.encrypt(
                "{\"Code\":1,\"Msg\":\"成功\",\"Data\":{\"UserId\":\"U0001\",\"UserNikeName\":\"演示用户\"}}".getBytes(StandardCharsets.UTF_8)));
        // A minimal OkHttp response: the builder needs a request, protocol, code and message, and
        // the URL is never contacted.
        Response response = new Response.Builder().request(new Request.Builder().url("http://127.0.0.1/Server.ashx").build())
                .protocol(Protocol.HTTP_1_1).code(200).message("OK")
                .body(ResponseBody.create(MediaType.get("text/plain"), reply)).build();
        // parseNetworkResponse is called directly with no request made, so onError is left empty.
        String json = (String) new DecryptingStringCallback() {
            @Override
            public void onError(Call call, Exception e) {
            }
        }.parseNetworkResponse(response);
        // Parsed into ResponseUserInfoApi with the app's shared Gson.
        ResponseUserInfoApi api = ThisApp.gson.fromJson(json, ResponseUserInfoApi.class);
        assertEquals(1, api.getCode());
        assertEquals("演示用户", api.getData().getUserNikeName());
    }

    /** The date ranges of the prescription history and the calendar. */
    @Test
    public void formatDateShiftsTheNamedField() {
        // Month 0 is January, so the day is 31 January 2024.
        java.util.Date day = new GregorianCalendar(2024, 0, 31).getTime();
        assertEquals("2024-01-31", StringUtils.formatDate(day, "yyyy-MM-dd", "TODAY", 0));
        // Shifting MONTH by -1 crosses the year: 31 January 2024 becomes 31 December 2023.
        assertEquals("2023-12-31", StringUtils.formatDate(day, "yyyy-MM-dd", "MONTH", -1));
        // Adding one DAY to 31 January rolls over into February.
        assertEquals("2024-02-01", StringUtils.formatDate(day, "yyyy-MM-dd", "DAY", 1));
        // YEAR +1 keeps the month and the day.
        assertEquals("2025-01-31", StringUtils.formatDate(day, "yyyy-MM-dd", "YEAR", 1));
    }

    /** Adding a patient: the ID card's check digit and birthday; the account forms' phone and password rules. */
    @Test
    public void idCardPhoneAndPasswordChecks() {
        assertTrue(IdCardUtils.isValid("110105198001010016"));
        // The 15-digit form is accepted as well as the 18-digit one.
        assertTrue(IdCardUtils.isValid("110105800101001"));
        // The same number with a different last character fails the check digit.
        assertFalse(IdCardUtils.isValid("110105198001010017"));
        // 30 February is not a date, so the birthday check fails.
        assertFalse(IdCardUtils.isValid("110105198002300016"));
        // 17 digits fit neither length.
        assertFalse(IdCardUtils.isValid("11010519800101001"));

        assertTrue(StringUtils.isValidPhone("13900000000"));
        assertFalse(StringUtils.isValidPhone("1390000"));
        // Eleven digits still fail when they start with 2.
        assertFalse(StringUtils.isValidPhone("23900000000"));
        assertTrue(StringUtils.isValidPassword("abc123"));
        // Digits alone are refused, and abc12 fails on length with five characters.
        assertFalse(StringUtils.isValidPassword("123456"));
        assertFalse(StringUtils.isValidPassword("abc12"));
    }

    /** The returning start reads back what the login stored, after the app is started again. */
    @Test
    public void prefsSurviveARestart() throws Exception {
        // Clearing the singleton field drops the current manager, the way a restarted process
        // starts without one.
        Field instance = PrefsManager.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        // The default true comes back because nothing is stored yet in this test's application.
        assertTrue(PrefsManager.getInstance().getBoolean("isLoginOut", true));
        PrefsManager.getInstance().putString("phone", "13900000000");
        PrefsManager.getInstance().putBoolean("isLoginOut", false);
        instance.set(null, null);
        // The new manager reads back the values the previous one stored.
        assertEquals("13900000000", PrefsManager.getInstance().getString("phone", ""));
        assertFalse(PrefsManager.getInstance().getBoolean("isLoginOut", true));
    }
}

package com.ot.taxi48c.api;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.io.IOException;

import junit.framework.Assert;

import retrofit2.Response;

/**
 * Envelope for every reply; JSON fields that are absent keep these defaults because Gson uses the
 * no-arg constructor.
 */
public class ServiceResponse<T> {

    public int code = 0;
    public T payload = null;
    public Integer error = 0;
    public String message = null;
    public boolean isSuccessul;

    /**
     * Consumes the error body, so only one of these extract calls can read it per response. An
     * empty or non-JSON body gives 0 or "".
     */
    public static int extractError(Response response) {
        try {
            ServiceResponse serviceResponse = new Gson().fromJson(response.errorBody().string(), ServiceResponse.class);
            return serviceResponse == null ? 0 : serviceResponse.error;
        } catch (IOException | JsonSyntaxException e) {
            return 0;
        }
    }

    public static String extractMessage(Response response) {
        try {
            ServiceResponse serviceResponse = new Gson().fromJson(response.errorBody().string(), ServiceResponse.class);
            return serviceResponse == null ? "" : serviceResponse.message;
        } catch (IOException | JsonSyntaxException e) {
            return "";
        }
    }

    /**
     * Status and success flag always come from HTTP and override the JSON; a null body or an empty
     * error body fails the assertion, and an error body that is not JSON gives a response with no
     * message.
     */
    public static <T> ServiceResponse<T> from(Response<ServiceResponse<T>> response) {
        ServiceResponse<T> serviceResponse = null;
        if (response.isSuccessful()) {
            serviceResponse = response.body();
        } else {
            try {
                serviceResponse = new Gson().fromJson(response.errorBody().string(), ServiceResponse.class);
            } catch (IOException e) {
                Assert.fail(e.getMessage());
            } catch (JsonSyntaxException e) {
                serviceResponse = new ServiceResponse<>();
            }
        }
        Assert.assertNotNull(serviceResponse);
        serviceResponse.isSuccessul = response.isSuccessful();
        serviceResponse.code = response.code();
        return serviceResponse;
    }
}

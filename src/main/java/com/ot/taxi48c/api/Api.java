/*
 * Declares the HTTP endpoints as a Retrofit interface. Every call targets index.php and picks the
 * server action through the q query value, so the base URL given when Retrofit builds this
 * interface decides the host. Each method returns an RxJava Observable. Most wrap the body in
 * Response, so a caller can pass it to ServiceResponse.from, which reads the JSON error body on
 * failure and copies the HTTP status and success flag over the parsed fields.
 */
package com.ot.taxi48c.api;

import com.ot.taxi48c.api.dto.StreetSectorDTO;
import com.ot.taxi48c.model.Client;
import com.ot.taxi48c.model.GeoLocation;
import com.ot.taxi48c.model.Order;
import com.ot.taxi48c.model.Version;

import io.reactivex.Observable;

import retrofit2.Response;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface Api {

    @GET("index.php?q=database")
    Observable<Response<ServiceResponse<StreetSectorDTO>>> fetchDatabase();

    /**
     * Unlike most calls, the result is not wrapped in Response, so the subscriber cannot see the
     * HTTP status or the error body. The longitude key is sent spelled as longtitude.
     */
    @GET("index.php?q=query_location")
    Observable<ServiceResponse<GeoLocation>> queryLocation(@Query("latitude") Double latitude, @Query("longtitude") Double longtitude);

    /**
     * Form-encoded POST: the order travels as one string field in the request body, while q stays
     * in the URL.
     */
    @FormUrlEncoded
    @POST("index.php?q=makeOrder")
    Observable<Response<ServiceResponse<String>>> makeOrder(@Field("order") String order);

    @GET("index.php?q=fetchSector")
    Observable<Response<ServiceResponse<String>>> fetchSector(@Query("street") int streetId, @Query("house") String house);

    @FormUrlEncoded
    @POST("index.php?q=register")
    Observable<Response<ServiceResponse<Client>>> register(@Field("uid") String uid, @Field("number") String number, @Field("partner") String partner);

    @FormUrlEncoded
    @POST("index.php?q=verifyCode")
    Observable<Response<Void>> verifyCode(@Field("code") String code);

    @GET("index.php?q=removeRegistration")
    Observable<Response<Void>> removeRegistration();

    @FormUrlEncoded
    @POST("index.php?q=auth")
    Observable<Response<ServiceResponse<Client>>> auth(@Field("uid") String uid, @Field("version") String version, @Field("code") int code);

    @GET("index.php?q=getActiveOrder")
    Observable<Response<ServiceResponse<Order>>> fetchActiveOrder();

    @GET("index.php?q=cancelOrder")
    Observable<Response<Void>> cancelOrder(@Query("id") Integer orderId, @Query("client") Integer client);

    @GET("index.php?q=linkCall")
    Observable<Response<Void>> linkCall(@Query("driver") String driver, @Query("client") String client);

    /**
     * This overloads register by parameter types only: this GET sends the push id and returns no
     * body, while the form-encoded register above returns a Client.
     */
    @GET("index.php?q=registerPushId")
    Observable<Response<Void>> register(@Query("uid") String uid, @Query("push") String push);

    @GET("index.php?q=version")
    Observable<Response<ServiceResponse<Version>>> checkVersion();

    @FormUrlEncoded
    @POST("index.php?q=feedback")
    Observable<Response<ServiceResponse<Void>>> sendFeedback(@Field("uid") String uid, @Field("text") String text);

    @GET("index.php?q=changeName")
    Observable<Response<ServiceResponse<Void>>> changeName(@Query("name") String name);

    @FormUrlEncoded
    @POST("index.php?q=saveReview")
    Observable<Response<Void>> review(@Field("orderId") int orderId, @Field("rating") int rating, @Field("review") String review);

    @FormUrlEncoded
    @POST("index.php?q=preRegistration")
    Observable<Response<ServiceResponse<String>>> preRegister(@Field("phone") String phone, @Field("partner") String partner);
}

/*
 * Declares the app's Retrofit endpoints as calls that callers run with execute or enqueue. Form
 * posts send @Field values as form fields, multipart posts send files and @PartMap entries as
 * parts, and @Query values are appended to the URL. The paths have no leading slash, so they
 * resolve under the base URL's path, which Retrofit requires to end in a slash.
 */
package app.network;

import com.google.gson.JsonObject;
import com.quirzo.core.callback.AboutItem;
import com.quirzo.core.callback.ApiResponse;
import com.quirzo.core.callback.Banner;
import com.quirzo.core.callback.CategoryResponse;
import com.quirzo.core.callback.GlobalMessage;
import com.quirzo.core.callback.ItemListResponse;
import com.quirzo.core.callback.ItemsResponse;
import com.quirzo.core.callback.Language;
import com.quirzo.core.callback.MapDataResponse;
import com.quirzo.core.callback.OfferCallback;
import com.quirzo.core.callback.OfferItem;
import com.quirzo.core.callback.ReferHistoryResponse;
import com.quirzo.core.callback.StatusResponse;
import com.quirzo.core.callback.WebItem;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Query;

/** The app's endpoints, relative to ApiUrls.baseUrl. */
public interface ApiService {
    /**
     * The credentials go as form fields, and the answer is parsed as an ApiResponse.
     */
    @FormUrlEncoded
    @POST("api/login")
    Call<ApiResponse> login(@Field("email") String email, @Field("password") String password);

    @FormUrlEncoded
    @POST("api/signup")
    Call<ApiResponse> signup(@Field("name") String name, @Field("email") String email,
                             @Field("password") String password, @Field("refer") String refer);

    @FormUrlEncoded
    @POST("api/verify-otp")
    Call<ApiResponse> Verify_OTP(@Field("otp") String otp, @Field("email") String recipient);

    @FormUrlEncoded
    @POST("api/session")
    Call<ApiResponse> session(@Field("user_id") String userId);

    @GET("api/settings")
    Call<JsonObject> settings();

    @GET("api/languages")
    Call<List<Language>> languages();

    /**
     * The JSON body comes from AppUtils.buildRequest, and callbacks such as ClaimCallback handle
     * its answer.
     */
    @POST("api/user")
    Call<ApiResponse> ApiUser(@Body JsonObject body);

    @GET("api/messages")
    Call<List<GlobalMessage>> globalMessages(@Query("user_id") String userId);

    @FormUrlEncoded
    @POST("api/messages/read")
    Call<ApiResponse> updateGlobalMsg(@Field("id") String id);

    @GET("api/items")
    Call<ItemsResponse> items();

    @GET("api/item-list")
    Call<ItemListResponse> itemList();

    @GET("api/banners")
    Call<List<Banner>> banners();

    /**
     * page is sent as a query parameter, so each call fetches one page.
     */
    @GET("api/map-data")
    Call<List<MapDataResponse>> mapData(@Query("page") int page);

    @GET("api/categories")
    Call<CategoryResponse> categories();

    @GET("api/about")
    Call<List<AboutItem>> aboutUs();

    @GET("api/spin")
    Call<ApiResponse> spinStatus(@Query("user_id") String userId);

    @GET("api/scratch")
    Call<StatusResponse> scratchStatus(@Query("user_id") String userId);

    /**
     * points is sent as an integer form field alongside the account text.
     */
    @FormUrlEncoded
    @POST("api/withdraw")
    Call<ApiResponse> withdraw(@Field("user_id") String userId, @Field("category_id") String categoryId,
                               @Field("points") int points, @Field("account") String account);

    @GET("api/refer-history")
    Call<ReferHistoryResponse> referHistory(@Query("user_id") String userId);

    /**
     * Paged like mapData; EntryAdapter shows the rows.
     */
    @GET("api/web-tasks")
    Call<List<WebItem>> webTasks(@Query("page") int page);

    @GET("api/offers")
    Call<List<OfferItem>> offers();

    @GET("api/offer-list")
    Call<List<OfferCallback.Offer>> offerList();

    /**
     * Sends one file part, plus text parts keyed by the map's names.
     */
    @Multipart
    @POST("api/complete-offer")
    Call<StatusResponse> completeOffer(@Part MultipartBody.Part image, @PartMap Map<String, RequestBody> params);

    /**
     * Same path as updateProfilewithProfile but with no picture; AppUtils.buildProfileParams
     * builds the map.
     */
    @Multipart
    @POST("api/profile")
    Call<ApiResponse> updateProfile(@PartMap Map<String, RequestBody> params);

    /**
     * Adds the image as a file part; the text parts are the same as for updateProfile.
     */
    @Multipart
    @POST("api/profile")
    Call<ApiResponse> updateProfilewithProfile(@Part MultipartBody.Part image,
                                               @PartMap Map<String, RequestBody> params);
}

/*
 * Declares Retrofit endpoints for uploading images and submitting forms, plus GETs for downloading
 * raw content. Each upload or form call passes the user token as the utoken query parameter and
 * sends text fields as query parameters, while files travel as multipart parts. Upload and form
 * calls return the body as a String, which needs a scalars converter; the download calls return
 * ResponseBody with the raw bytes.
 */
package com.dorsanor.app.utils.imageUtil;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface UploadImageService {
    /**
     * Each map entry becomes one part, named by its key.
     */
    @Multipart
    @POST("app/api/getImgUrl")
    Call<String> uploadImage(@Query("utoken") String toekn, @PartMap Map<String, RequestBody> params);

    /**
     * The escaped quotes close the part name and append a filename attribute to its
     * Content-Disposition header. The server therefore receives the body as a file upload named
     * clientAvator.png under the field name file.
     */
    @Multipart
    @POST("app/User/change_headimg")
    Call<String> modifyAvatorImage(@Query("utoken") String toekn, @Part("file\"; filename=\"clientAvator.png\"") RequestBody avatar);

    /**
     * Overloads uploadImage with a type query parameter and a single file part.
     */
    @Multipart
    @POST("app/jinjian/upload")
    Call<String> uploadImage(@Query("utoken") String utoken, @Query("type") String type, @Part("file\"; filename=\"avator.png\"") RequestBody avatar);

    /**
     * The multipart variant attaches one image. A null file is skipped by Retrofit, so the part is
     * simply omitted.
     */
    @Multipart
    @POST("app/Article/setArticle")
    Call<String> lanchArticle(@Query("utoken") String utoken, @Query("title") String title, @Query("content") String content, @Query("is_draft") String isDraft, @Query("articleId") String articleId, @Query("tagId") String tagId,@Part("file\"; filename=\"article.png\"") RequestBody file);

    @POST("app/Article/setArticle")
    Call<String> lanchArticle(@Query("utoken") String utoken, @Query("title") String title, @Query("content") String content, @Query("is_draft") String isDraft, @Query("articleId") String articleId, @Query("tagId") String tagId);

    /**
     * Three report overloads: no image, any number of images through a part map, or one image
     * named fili1.png under field file1.
     */
    @POST("app/Article/report")
    Call<String> report(@Query("utoken") String utoken, @Query("des") String des, @Query("tel") String tel, @Query("type") String type, @Query("fromId") String fromId);

    @Multipart
    @POST("app/Article/report")
    Call<String> report(@Query("utoken") String utoken, @Query("des") String des, @Query("tel") String tel, @Query("type") String type, @Query("fromId") String fromId,@PartMap Map<String, RequestBody> filePaths);

    @Multipart
    @POST("app/Article/report")
    Call<String> report(@Query("utoken") String utoken, @Query("des") String des, @Query("tel") String tel, @Query("type") String type, @Query("fromId") String fromId,@Part("file1\"; filename=\"fili1.png\"") RequestBody file);


    @Multipart
    @POST("app/wsjinjian/upload")
    Call<String> uploadCertificate(@Query("utoken") String utoken, @Query("type") String type, @Part MultipartBody.Part file);

    @POST("app/Article/opinion")
    Call<String> submitSuggestion(@Query("utoken") String utoken, @Query("des") String des, @Query("tel") String tel);

    @Multipart
    @POST("app/Article/opinion")
    Call<String> submitSuggestion(@Query("utoken") String utoken, @Query("des") String des, @Query("tel") String tel,@PartMap Map<String, RequestBody> files);

    /**
     * All six images share the field name file and differ only by filename. Passing null for an
     * image leaves its part out.
     */
    @Multipart
    @POST("app/Article/opinion")
    Call<String> submitSuggestion(@Query("utoken") String utoken, @Query("des") String des, @Query("tel") String tel,@Part("file\"; filename=\"suggestion1.png\"") RequestBody image1,@Part("file\"; filename=\"suggestion1.png\"") RequestBody image2,@Part("file\"; filename=\"suggestion3.png\"") RequestBody image3,@Part("file\"; filename=\"suggestion4.png\"") RequestBody image4,@Part("file\"; filename=\"suggestion5.png\"") RequestBody image5,@Part("file\"; filename=\"suggestion6.png\"") RequestBody image6);


    @Multipart
    @POST("app/userrole/set_role_base")
    Call<String> submitExpertData(@Query("utoken") String utoken,@Query("real_name") String realName,@Query("company") String company,@Query("position") String position,@Query("introduction") String introduction,@Part MultipartBody.Part file);


    /**
     * Same as the previous overload, with extra parts from the map sent after the named file.
     */
    @Multipart
    @POST("app/userrole/set_role_base")
    Call<String> submitExpertData(@Query("utoken") String utoken,@Query("real_name") String realName,@Query("company") String company,@Query("position") String position,@Query("introduction") String introduction,@Part MultipartBody.Part file,@PartMap Map<String, RequestBody> filePaths);

    /**
     * Editing sends only map parts, with no single named file part.
     */
    @Multipart
    @POST("app/userrole/up_role_base")
    Call<String> editExpertData(@Query("utoken") String utoken,@Query("real_name") String realName,@Query("company") String company,@Query("position") String position,@Query("introduction") String introduction,@PartMap Map<String, RequestBody> filePaths);

    @Multipart
    @POST("app/userrole/addtopic")
    Call<String> startTopic(@Query("utoken") String utoken,@Query("title") String title,@Query("duration") String duration,@Query("price") String price,@Query("introduction") String introduction,@PartMap Map<String, RequestBody> filePaths);

    /**
     * The non-multipart variant sends every field in the query string and no file.
     */
    @POST("app/userrole/addtopic")
    Call<String> startTopic(@Query("utoken") String utoken,@Query("title") String title,@Query("duration") String duration,@Query("price") String price,@Query("introduction") String introduction);


    /**
     * Same fields as startTopic plus the id of the topic to change, with files in the map.
     */
    @Multipart
    @POST("app/userrole/uptopic")
    Call<String> editTopic(@Query("utoken") String utoken,@Query("id") String id,@Query("title") String title,@Query("duration") String duration,@Query("price") String price,@Query("introduction") String introduction,@PartMap Map<String, RequestBody> filePaths);

    @POST("app/userrole/uptopic")
    Call<String> editTopic(@Query("utoken") String utoken,@Query("id") String id,@Query("title") String title,@Query("duration") String duration,@Query("price") String price,@Query("introduction") String introduction);

    /**
     * Twenty-one query parameters plus one background file. The keys are sent exactly as
     * annotated, so some differ from the Java names: begin is sent as direction, and actStartTime
     * as actSatrtTime.
     */
    @Multipart
    @POST("app/merchantmember/add_member_card")
    Call<String> addLeaguercard(
                              @Query("utoken") String utoken,
                               @Query("title") String title,
                               @Query("background") String background,
                               @Query("cardType") String cardType,
                               @Query("rule") String rule,
                               @Query("actSatrtTime") String actStartTime,
                               @Query("actEndTime") String actEndTime,
                               @Query("endTime") String endTime,
                               @Query("weekLimit") String weekLimit,
                               @Query("privilegeInfo") String privilegeInfo,
                               @Query("direction") String begin,
                               @Query("tel") String tel,
                               @Query("activeName") String activeName,
                               @Query("activeSex") String activeSex,
                               @Query("activeBirth") String activeBirth,
                               @Query("activeEmail") String activeEmail,
                               @Query("activeAddress") String activeAddress,
                               @Query("activeEdu") String activeEdu,
                               @Query("activeIndusty") String activeIndusty,
                               @Query("activeIncome") String activeIncome,
                               @Query("activeHobby") String activeHobby,
                               @Part MultipartBody.Part background_file
    );

    /**
     * Sends only the id and background as queries; every other field or file comes from the part
     * map.
     */
    @Multipart
    @POST("app/merchantmember/set_member_card_one")
    Call<String> editLeaguercardShopinfo(
                               @Query("utoken") String utoken,
                                @Query("id") String id,
                                @Query("background") String background,
                                @PartMap Map<String, RequestBody> params
    );

    @GET
    Call<ResponseBody> downloadPic(@Url String url);

    @GET("https://api.weixin.qq.com/sns/oauth2/access_token?appid=APPID&secret=SECRET&code=CODE&grant_type=authorization_code")
    Call<ResponseBody> getToken(@Url String url);

    /**
     * Same path and shape as the first uploadImage, under another method name.
     */
    @Multipart
    @POST("app/api/getImgUrl")
    Call<String> uploadFiles(@Query("utoken") String token,@PartMap Map<String, RequestBody> params);
}

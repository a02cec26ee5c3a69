/*
 * Each public method builds its request parts with part, putPart, listParts or mapParts, picks the
 * service overload with or without files, and enqueues the call. UploadCallback decodes the
 * envelope, then calls onSuc with the whole raw body or onFail with a message the caller can show
 * directly. getService builds a new Retrofit and OkHttpClient on every call, so requests share no
 * client state. downloadPic alone skips the envelope and hands the raw ResponseBody on.
 */
package com.dorsanor.app.utils.imageUtil;

import com.dorsanor.app.MyApplication;
import com.dorsanor.app.entity.HttpResponseBean;
import com.dorsanor.app.entity.client.StartArtcileBean;
import com.dorsanor.app.entity.merchant.LeaguercardBean;
import com.dorsanor.app.listener.UploadImageListener;
import com.dorsanor.app.presenter.client.EditExpertDataView;
import com.dorsanor.app.presenter.client.EditTopicView;
import com.dorsanor.app.presenter.client.ExpertIdentificationView;
import com.dorsanor.app.presenter.client.ReportView;
import com.dorsanor.app.presenter.client.StartArticleView;
import com.dorsanor.app.presenter.client.SubmitSuggestionView;
import com.dorsanor.app.presenter.client.TopicView;
import com.dorsanor.app.presenter.client.UserinfoView;
import com.dorsanor.app.presenter.common.DownloadView;
import com.dorsanor.app.presenter.merchant.AddLeaguercardView;
import com.dorsanor.app.presenter.merchant.EditLeaguercardShopinfoView;
import com.dorsanor.app.utils.JsonConvert;
import com.dorsanor.app.utils.LogUtil;
import com.dorsanor.app.utils.TextUtil;
import com.dorsanor.app.utils.http.ResponseCode;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * Multipart uploads through UploadImageService. Text fields go in the query; files are parts.
 * A value that names an existing local file is sent as a file part, any other value (an image
 * URL the server handed out earlier) as a text part under the same name. List uploads name
 * their parts file1, file2, ... The answer is the usual {"code","msg","data"} envelope, and the
 * caller's listener or view hears the result on the main thread.
 */
public class UploadUtil {
    /**
     * This is the base for every UploadImageService path; Retrofit rejects a base URL that does
     * not end in "/".
     */
    private static final String BASE_URL = "https://api.example/public/index.php/";

    /**
     * Called once per request, so each upload gets its own client with 60-second connect, read and
     * write timeouts.
     */
    private static UploadImageService getService() {
        // The scalars converter makes Call<String> results arrive as the raw body text, which
        // UploadCallback parses itself.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(BASE_URL)
                .client(new OkHttpClient.Builder()
                        .connectTimeout(60, TimeUnit.SECONDS)
                        .readTimeout(60, TimeUnit.SECONDS)
                        .writeTimeout(60, TimeUnit.SECONDS)
                        .build())
                .addConverterFactory(ScalarsConverterFactory.create())
                .build();
        return retrofit.create(UploadImageService.class);
    }

    /**
     * 上传图片，返回 data 中 file1...fileN 对应的图片地址
     */
    public static void uploadImage(String token, List<String> paths, final UploadImagesListener listener) {
        // An empty list sends no parts, and a null list throws NullPointerException in listParts
        // before any request is made.
        getService().uploadImage(token, listParts(paths)).enqueue(new UploadCallback() {
            @Override
            void onSuc(String body) {
                // data is read as a String-to-String map, for example {"file1":"<url>"}; a missing
                // or null data member gives null urls, and that null is passed to the listener.
                @SuppressWarnings("unchecked")
                Map<String, String> urls = (Map<String, String>) JsonConvert.analysisJson(body,
                        new TypeToken<Map<String, String>>() {
                        }.getType(), "data");
                listener.uploadImageSuc(urls);
            }

            @Override
            void onFail(String msg) {
                listener.uploadImageFail(msg);
            }
        });
    }

    //修改头像
    public static void modifyClientAvator(String token, String filePath, final UserinfoView view) {
        // The avatar goes as a bare image body rather than a named part, so the service interface
        // decides how it is sent.
        getService().modifyAvatorImage(token, fileBody(filePath)).enqueue(new UploadCallback() {
            @Override
            void onSuc(String body) {
                view.uploadAvatorSuc();
            }

            @Override
            void onFail(String msg) {
                view.onFail(msg);
            }
        });
    }

    //进件证件照
    public static void uploadCertificate(String token, String type, String filePath, final UploadImageListener listener) {
        // part sends filePath as a file when it names a local file and as text under "file"
        // otherwise; a null path gives a null part.
        getService().uploadCertificate(token, type, part("file", filePath)).enqueue(new UploadCallback() {
            @Override
            void onSuc(String body) {
                listener.uploadImageSuc();
            }

            @Override
            void onFail(String msg) {
                listener.uploadImageFail(msg);
            }
        });
    }

    /**
     * Publishes or saves an article for the logged-in user; the picture is optional.
     */
    public static void lanchArticle(String filePath, String title, String content, String isDraft, String articleId,
                                    String tagId, final StartArticleView view) {
        // Unlike the other uploads, the token is taken from the application rather than passed in.
        String token = MyApplication.getInstance().getToken();
        Call<String> call;
        // A null or empty filePath picks the overload without a picture body.
        if (TextUtil.isEmptyString(filePath)) {
            call = getService().lanchArticle(token, title, content, isDraft, articleId, tagId);
        } else {
            call = getService().lanchArticle(token, title, content, isDraft, articleId, tagId, fileBody(filePath));
        }
        call.enqueue(new UploadCallback() {
            @Override
            void onSuc(String body) {
                // The article bean is read from the envelope's data member, and a missing or null
                // data member gives a null bean.
                view.startArtcileSuc((StartArtcileBean) JsonConvert.analysisJson(body, StartArtcileBean.class, "data"));
            }

            @Override
            void onFail(String msg) {
                view.startArticleFail(msg);
            }
        });
    }

    //举报
    public static void report(String token, String des, String tel, String type, String fromId, List<String> filePaths,
                              final ReportView view) {
        Call<String> call;
        // A null or empty list picks the text-only overload; otherwise the images go as file1,
        // file2 and so on.
        if (filePaths == null || filePaths.isEmpty()) {
            call = getService().report(token, des, tel, type, fromId);
        } else {
            call = getService().report(token, des, tel, type, fromId, listParts(filePaths));
        }
        call.enqueue(new UploadCallback() {
            @Override
            void onSuc(String body) {
                view.reprotSuc();
            }

            @Override
            void onFail(String msg) {
                view.reprotFail(msg);
            }
        });
    }

    //意见反馈
    public static void submitSuggestion(String token, String des, String tel, List<String> filePaths,
                                        final SubmitSuggestionView view) {
        Call<String> call;
        if (filePaths == null || filePaths.isEmpty()) {
            call = getService().submitSuggestion(token, des, tel);
        } else {
            call = getService().submitSuggestion(token, des, tel, listParts(filePaths));
        }
        call.enqueue(new UploadCallback() {
            @Override
            void onSuc(String body) {
                view.submitSuggestionSuc();
            }

            @Override
            void onFail(String msg) {
                view.submitSuggestionFail(msg);
            }
        });
    }

    /**
     * Expert application: the occupational photo as part "occupational_photos", the introduction
     * images under their map keys.
     */
    public static void submitExpertData(String token, String realName, String company, String position, String introduction,
                                        String filePath, Map<String, String> images, final ExpertIdentificationView view) {
        // The photo part is built before the branch, so both overloads send it.
        MultipartBody.Part photo = part("occupational_photos", filePath);
        Call<String> call;
        if (images == null || images.isEmpty()) {
            call = getService().submitExpertData(token, realName, company, position, introduction, photo);
        } else {
            // mapParts uses the caller's keys as part names, so {"img1": path} sends a part called
            // img1.
            call = getService().submitExpertData(token, realName, company, position, introduction, photo, mapParts(images));
        }
        call.enqueue(new UploadCallback() {
            @Override
            void onSuc(String body) {
                view.submitExpertDataSuc();
            }

            @Override
            void onFail(String msg) {
                view.onFail(msg);
            }
        });
    }

    /**
     * Edits the expert data. The photo ("occupational_photos") and the introduction images go in
     * one part map; each is a new local file or the URL already stored.
     */
    public static void editExpertData(String token, String realName, String company, String position, String introduction,
                                      String photo, Map<String, String> images, final EditExpertDataView view) {
        // LinkedHashMap keeps insertion order: the photo comes first, then the images in the order
        // the caller's map iterates.
        Map<String, RequestBody> parts = new LinkedHashMap<>();
        // A null photo adds nothing, and the request then has no occupational_photos part at all.
        putPart(parts, "occupational_photos", photo);
        if (images != null) {
            for (Map.Entry<String, String> entry : images.entrySet()) {
                putPart(parts, entry.getKey(), entry.getValue());
            }
        }
        getService().editExpertData(token, realName, company, position, introduction, parts).enqueue(new UploadCallback() {
            @Override
            void onSuc(String body) {
                view.editExpertDataSuc();
            }

            @Override
            void onFail(String msg) {
                view.editExpertDataFail(msg);
            }
        });
    }

    //发布话题
    public static void startTopic(String token, String title, String duration, String price, String introduction,
                                  List<String> imgs, final TopicView view) {
        Call<String> call;
        if (imgs == null || imgs.isEmpty()) {
            call = getService().startTopic(token, title, duration, price, introduction);
        } else {
            call = getService().startTopic(token, title, duration, price, introduction, listParts(imgs));
        }
        call.enqueue(new UploadCallback() {
            @Override
            void onSuc(String body) {
                view.startTopicSuc();
            }

            @Override
            void onFail(String msg) {
                view.onFail(msg);
            }
        });
    }

    //编辑话题
    public static void editTopic(String token, String id, String title, String duration, String price, String introduction,
                                 List<String> imgs, final EditTopicView view) {
        Call<String> call;
        if (imgs == null || imgs.isEmpty()) {
            call = getService().editTopic(token, id, title, duration, price, introduction);
        } else {
            call = getService().editTopic(token, id, title, duration, price, introduction, listParts(imgs));
        }
        call.enqueue(new UploadCallback() {
            @Override
            void onSuc(String body) {
                view.editTopicSuc();
            }

            @Override
            void onFail(String msg) {
                view.editTopicFail(msg);
            }
        });
    }

    /**
     * Creates a member card; the shop head image goes as part "background_file".
     */
    public static void addLeaguercard(String token, LeaguercardBean bean, final AddLeaguercardView view) {
        // Every card field is sent as text; only the merchant head becomes a part, as a file when
        // it is a local path and otherwise as its URL text.
        getService().addLeaguercard(token, bean.getTitle(), bean.getBackground(), bean.getCardType(), bean.getRule(),
                String.valueOf(bean.getActSatrtTime()), String.valueOf(bean.getActEndTime()), String.valueOf(bean.getEndTime()),
                bean.getWeekLimit(), bean.getPrivilegeInfo(), bean.getDirection(), bean.getTel(),
                bean.getActiveName(), bean.getActiveSex(), bean.getActiveBirth(), bean.getActiveEmail(),
                bean.getActiveAddress(), bean.getActiveEdu(), bean.getActiveIndusty(), bean.getActiveIncome(),
                bean.getActiveHobby(), part("background_file", bean.getMerchantHead()))
                .enqueue(new UploadCallback() {
                    @Override
                    void onSuc(String body) {
                        view.addLeaguercardSuc();
                    }

                    @Override
                    void onFail(String msg) {
                        view.addLeaguercardFail(msg);
                    }
                });
    }

    /**
     * Sets a member card's background (a URL, in the query) and shop head ("merchantHead" part).
     */
    public static void editLeaguercardShopinfo(String token, String id, String background, String avatorImage,
                                               final EditLeaguercardShopinfoView view) {
        Map<String, RequestBody> parts = new LinkedHashMap<>();
        // If avatorImage is null the map stays empty, and the request carries only the query
        // fields.
        putPart(parts, "merchantHead", avatorImage);
        getService().editLeaguercardShopinfo(token, id, background, parts).enqueue(new UploadCallback() {
            @Override
            void onSuc(String body) {
                view.editLeaguercardShopinfoSuc();
            }

            @Override
            void onFail(String msg) {
                view.editLeaguercardShopinfoFail(msg);
            }
        });
    }

    //下载图片
    public static void downloadPic(String url, final DownloadView view) {
        // Uses a plain Callback<ResponseBody>, so no envelope is read; failures are reported only
        // through the HTTP status message or the exception text.
        getService().downloadPic(url).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // A non-2xx status and a missing body both fail with the HTTP status message.
                if (response.isSuccessful() && response.body() != null) {
                    view.downloadPicSuc(response.body());
                } else {
                    view.downloadPicFail(response.message());
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // Network errors pass on the exception's message, which may be null.
                view.downloadPicFail(t.getMessage());
            }
        });
    }

    private static RequestBody fileBody(String path) {
        return RequestBody.create(MediaType.parse("image/*"), new File(path));
    }

    /**
     * A value counts as local only if it names an existing regular file; a URL or a path to a
     * missing file gives false and is sent as text.
     */
    private static boolean isLocalFile(String value) {
        return value != null && new File(value).isFile();
    }

    private static MultipartBody.Part part(String name, String value) {
        // Null in, null out; callers pass the result straight on to the service.
        if (value == null) {
            return null;
        }
        if (isLocalFile(value)) {
            // The last segment of the path becomes the upload's filename, so /sdcard/DCIM/a.jpg is
            // sent as a.jpg.
            return MultipartBody.Part.createFormData(name, new File(value).getName(), fileBody(value));
        }
        // createFormData with a String value makes a plain text field with no filename.
        return MultipartBody.Part.createFormData(name, value);
    }

    private static void putPart(Map<String, RequestBody> parts, String name, String value) {
        if (value == null) {
            return;
        }
        if (isLocalFile(value)) {
            // The extra text in the key closes the name inside a form-data name="..." header and
            // adds a filename. For example, key file1 with /sdcard/a.jpg becomes file1";
            // filename="a.jpg, so the part is seen as a file.
            parts.put(name + "\"; filename=\"" + new File(value).getName(), fileBody(value));
        } else {
            // A non-file value, such as a URL kept from an earlier upload, goes as a text/plain
            // part under the bare name.
            parts.put(name, RequestBody.create(MediaType.parse("text/plain"), value));
        }
    }

    /**
     * Numbering starts at 1 and follows list order. A null entry is skipped but still uses up its
     * number, so [a, null, c] gives parts file1 and file3.
     */
    private static Map<String, RequestBody> listParts(List<String> paths) {
        Map<String, RequestBody> parts = new LinkedHashMap<>();
        for (int i = 0; i < paths.size(); i++) {
            putPart(parts, "file" + (i + 1), paths.get(i));
        }
        return parts;
    }

    /**
     * Like listParts, but the caller's keys name the parts; null values are skipped.
     */
    private static Map<String, RequestBody> mapParts(Map<String, String> values) {
        Map<String, RequestBody> parts = new LinkedHashMap<>();
        for (Map.Entry<String, String> entry : values.entrySet()) {
            putPart(parts, entry.getKey(), entry.getValue());
        }
        return parts;
    }

    /**
     * Reads the envelope: code 200 is success, anything else fails with the server's msg.
     */
    private abstract static class UploadCallback implements Callback<String> {
        @Override
        public void onResponse(Call<String> call, Response<String> response) {
            // A non-2xx response leaves body() null, so it takes the empty-body path below instead
            // of being parsed.
            String body = response.body();
            LogUtil.LogDebug("upload onResponse=" + body);
            // A null or empty body fails with RESPONSE_BODY_NULL's message before any parsing.
            if (TextUtil.isEmptyString(body)) {
                onFail(ResponseCode.RESPONSE_BODY_NULL.getMessage());
                return;
            }
            try {
                // Malformed JSON throws JsonSyntaxException, a subclass of JsonParseException,
                // which the catch below turns into the parse-error message.
                HttpResponseBean httpResponseBean = JsonConvert.analysisJson(body, HttpResponseBean.class);
                // Only code 200 counts as success; for example, {"code":0,"msg":"x"} reaches
                // onFail with "x".
                if (httpResponseBean.getCode() == ResponseCode.SUCCESS_CODE.getCode()) {
                    onSuc(body);
                } else {
                    onFail(httpResponseBean.getMsg());
                }
            } catch (JsonParseException e) {
                onFail(ResponseCode.HTTP_CLIENT_EXCEPTION.getMessage());
            }
        }

        @Override
        public void onFailure(Call<String> call, Throwable t) {
            LogUtil.LogDebug("upload onFailure=" + t.getMessage());
            // Transport errors such as timeouts or a lost connection report the exception's text.
            onFail(t.getMessage());
        }

        /**
         * Receives the whole raw body, so each caller reads the part of data it needs.
         */
        abstract void onSuc(String body);

        /**
         * Receives a message ready to show: the server's msg, a local ResponseCode message, or an
         * exception's text.
         */
        abstract void onFail(String msg);
    }
}

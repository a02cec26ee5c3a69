/*
 * Shows images from a URL list in a pager with a "current/total" counter, and on long press offers
 * two actions: scan the image for a QR code, or save it. Remote (http) images are downloaded
 * through UploadUtil, written to qrcode.png in the app's external files directory, and then
 * scanned or reported as saved in downloadPicSuc. Local images are resolved to a file path and
 * scanned at once. Decoded text in the expected comma-separated form becomes a signed startService
 * request to ClientPresenter. selectPosition carries the chosen action across the asynchronous
 * download.
 */
package com.dorsanor.app.view.activity;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.dorsanor.app.MyApplication;
import com.dorsanor.app.R;
import com.dorsanor.app.adapter.ImagePagerAdapter;
import com.dorsanor.app.dagger.component.ActivityComponent;
import com.dorsanor.app.entity.SelectItem;
import com.dorsanor.app.listener.OnImageLongClickListener;
import com.dorsanor.app.listener.SelectItemClickListener;
import com.dorsanor.app.presenter.client.ClientPresenter;
import com.dorsanor.app.presenter.client.ServiceView;
import com.dorsanor.app.presenter.common.DownloadView;
import com.dorsanor.app.utils.LogUtil;
import com.dorsanor.app.utils.MD5Utils;
import com.dorsanor.app.utils.TextUtil;
import com.dorsanor.app.utils.imageUtil.UploadUtil;
import com.dorsanor.app.view.BaseActivity;
import com.dorsanor.app.view.widget.dialog.SelectDialog;
import com.dorsanor.app.zxing.RGBLuminanceSource;

import es.dmoral.toasty.Toasty;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

import javax.inject.Inject;

import okhttp3.ResponseBody;

public class ImageDisplayActivity extends BaseActivity implements View.OnLongClickListener, SelectItemClickListener, DownloadView, ServiceView, ViewPager.OnPageChangeListener, OnImageLongClickListener {
    List<SelectItem> itemList;
    SelectDialog selectDialog;
    @BindView(R.id.imageView_displayBigImage)
    ImageView imageView_displayBigImage;
    @BindView(R.id.viewpager_images)
    ViewPager viewpager_images;
    @BindView(R.id.textView_pageIndex)
    TextView textView_pageIndex;
    private String imageUrl;
    private int selectPosition;
    private int index;
    private ImagePagerAdapter imagePagerAdapter;
    private List<String> urls;
    @Inject
    ClientPresenter clientPresenter;

    /**
     * index is 0-based; it selects the first page shown, and initView displays it as index + 1.
     */
    public static void start(Context context, ArrayList<String> images, int index) {
        Intent intent = new Intent(context, ImageDisplayActivity.class);
        intent.putStringArrayListExtra("images", images);
        intent.putExtra("index", index);
        context.startActivity(intent);
    }

    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected void initView() {

        setTitleLayout(getString(R.string.pic));

        itemList = new ArrayList<>();

        initDialogData();

        urls = getIntent().getStringArrayListExtra("images");
        index = getIntent().getIntExtra("index", 0);
        // This long click opens the dialog without setting imageUrl, so selectItemClick acts only
        // after a pager image long click has recorded a URL.
        imageView_displayBigImage.setOnLongClickListener(this);
        // With a null or empty list the pager gets no adapter and the counter is not set. With
        // index 2 and five URLs the counter reads "3/5".
        if (urls != null && urls.size() > 0) {
            textView_pageIndex.setText(index + 1 + "/" + urls.size());
            initViewPager();
        }


    }

    private void initViewPager() {
        imagePagerAdapter = new ImagePagerAdapter(urls, ImageDisplayActivity.this);
        imagePagerAdapter.setOnImageLongClickListener(this);
        viewpager_images.setAdapter(imagePagerAdapter);
        viewpager_images.addOnPageChangeListener(this);
        viewpager_images.setCurrentItem(index);
    }

    private void initDialogData() {
        // The ids 1 (scan QR code) and 2 (save image) are the values that selectItemClick and
        // downloadPicSuc branch on.
        itemList.add(new SelectItem("识别图中二维码", 1));
        itemList.add(new SelectItem("保存图片", 2));

    }

    @Override
    protected int setMainLayout() {
        return R.layout.activity_display_image;
    }

    /**
     * The dialog is built and styled once, on the first call, and later calls only show it again.
     * notifyDataChanged runs on every call, so the items passed in always replace the ones shown.
     */
    private void showSelectDialog(String orderId, String typeName, List<SelectItem> itemList) {
        if (selectDialog == null) {
            selectDialog = new SelectDialog(ImageDisplayActivity.this);
            selectDialog.setCanceledOnTouchOutside(true);
            selectDialog.setCancelable(true);
            selectDialog.addSelectItemClickListener(this);
            selectDialog.show();
            Window window = selectDialog.getWindow();
            //显示在底部
            window.setGravity(Gravity.BOTTOM);
            //保证对话框可以水平满屏
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setBackgroundDrawable(new BitmapDrawable());
        } else {
            selectDialog.show();
        }
        selectDialog.notifyDataChanged(orderId, typeName, itemList);
    }

    @Override
    public boolean onLongClick(View v) {

        showSelectDialog("", "选择", itemList);

        // Returning false reports the long click as not consumed.
        return false;
    }

    @Override
    public void selectItemClick(String typeName, SelectItem item) {
        // The choice is stored before the null check because downloadPicSuc later reads it to
        // decide between scanning and reporting the save.
        selectPosition = item.getId();
        if (imageUrl == null) {
            return;
        }
        // 1：识别图中二维码，2：保存图片
        if (item.getId() == 1) {

            LogUtil.LogDebug("imageUrl=" + imageUrl);
            // The "http" prefix also matches https URLs; anything else is treated as a local or
            // content URI string.
            if (imageUrl.startsWith("http")) {
                UploadUtil.downloadPic(imageUrl, this);
            } else {
                String localPath = getRealFilePath(imageUrl);
                LogUtil.LogDebug("localPath=" + localPath);
                Result result = parseQRcodeBitmap(localPath);
                if (result != null) {
                    String strResult = result.getText();
                    if (!TextUtil.isEmptyString(strResult)) {
                        startService(strResult);
                    }
                } else {
                    Toasty.error(ImageDisplayActivity.this, "图片中不包含二维码").show();
                }
            }

        } else if (item.getId() == 2) {
            if (imageUrl.startsWith("http")) {
                UploadUtil.downloadPic(imageUrl, this);
            } else {
                // A local image is already on the device, so saving only shows a confirmation and
                // writes nothing.
                Toasty.success(ImageDisplayActivity.this, "图片已经保存到手机").show();
            }
        }
    }

    /**
     * Returns the decoded QR result, or null if none is found. A bounds-only pass reads the
     * height, and inSampleSize = outHeight / 400 shrinks the bitmap. A 1700-pixel-high image gets
     * 4 and decodes at about 425 pixels. Images under 400 high give 0, which is raised to 1.
     */
    private Result parseQRcodeBitmap(String bitmapPath){
        //解析二维码
        Result result =null;
        Hashtable hst = new Hashtable<>();
        hst.put(DecodeHintType.CHARACTER_SET,"utf-8");
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(bitmapPath, options);
        options.inSampleSize = options.outHeight/400;
        if(options.inSampleSize<=0){
            options.inSampleSize = 1;
        }
        options.inJustDecodeBounds = false;
        Bitmap bm = BitmapFactory.decodeFile(bitmapPath,options);
        RGBLuminanceSource rgb = new RGBLuminanceSource(bm);
        BinaryBitmap bw1 =  new BinaryBitmap(new HybridBinarizer(rgb));

        //扫描部分开始
        QRCodeReader reader = new QRCodeReader();

        try {
            // Any failure to find or read a code lands in the catch, so the method returns null
            // instead of throwing.
            result = reader.decode(bw1, hst);
        } catch (Exception E) {
            // 未识别到二维码时返回null
        }

        return result;
    }

    /**
     * A URI with no scheme or a file scheme yields its path. A content URI yields the DATA column
     * of the first row of a MediaStore query. Any other scheme, or an empty query, gives null.
     */
    public String getRealFilePath( final String uriString ) {
        Uri uri = Uri.parse(uriString);
        if ( null == uri ) return null ;
        final String scheme = uri.getScheme() ;
        String data = null ;
        if ( scheme == null ) data = uri.getPath() ;
        else if ( ContentResolver.SCHEME_FILE.equals( scheme ) ) {
            data = uri.getPath() ;
        } else if ( ContentResolver.SCHEME_CONTENT.equals( scheme ) ) {
            Cursor cursor = getContentResolver().query( uri, new String[] { MediaStore.Images.ImageColumns.DATA }, null, null, null ) ;
            if ( null != cursor ) {
                if ( cursor.moveToFirst() ) {
                    int index = cursor.getColumnIndex( MediaStore.Images.ImageColumns.DATA ) ;
                    if ( index > -1 ) {
                        data = cursor.getString( index ) ;
                    }
                }
                // The cursor is closed whether or not a row was read.
                cursor.close() ;
            }
        }
        return data ;
    }

    @Override
    public void downloadPicSuc(ResponseBody response) {
        LogUtil.LogDebug("downloadPicSuc response=" + response.toString());
        if (writeResponseBodyToDisk(response)) {
            // This path must match the one writeResponseBodyToDisk writes to, or the exists check
            // below fails.
            String filePath = getExternalFilesDir(null) + File.separator + "qrcode.png";
            LogUtil.LogDebug("downloadPicSuc filePath=" + filePath);
            if (filePath != null) {
                File f = new File(filePath);
                if (f.exists()) {
                    LogUtil.LogDebug("filePath exists");
                    // selectPosition is whatever selectItemClick stored when the download began. A
                    // value other than 1 or 2 leaves the file in place with no message.
                    if (selectPosition == 1) {
                        Result result = parseQRcodeBitmap(filePath);
                        if (result != null) {
                            String strResult = result.getText();
                            if (!TextUtil.isEmptyString(strResult)) {
                                startService(strResult);
                            }
                        } else {
                            Toasty.error(ImageDisplayActivity.this, "图片中不包含二维码").show();
                        }
                    } else if (selectPosition == 2) {
                        Toasty.success(ImageDisplayActivity.this, "图片已经保存到" + filePath).show();
                    }

                }
            }
        }
    }

    @Override
    public void downloadPicFail(String errorMsg) {
        LogUtil.LogDebug("downloadPicFail errorMsg=" + errorMsg);
    }

    /**
     * Copies the body in 4 KB chunks into qrcode.png, overwriting the previous download, and
     * returns true once it is flushed. A read or write error returns false. An exception thrown
     * while closing the streams in finally replaces the return value and is caught by the outer
     * catch, which also gives false.
     */
    private boolean writeResponseBodyToDisk(ResponseBody body) {
        try {
            File futureStudioIconFile = new File(getExternalFilesDir(null) + File.separator + "qrcode.png");

            InputStream inputStream = null;
            OutputStream outputStream = null;

            try {
                byte[] fileReader = new byte[4096];

                body.contentLength();

                inputStream = body.byteStream();
                outputStream = new FileOutputStream(futureStudioIconFile);

                while (true) {
                    int read = inputStream.read(fileReader);

                    if (read == -1) {
                        break;
                    }

                    outputStream.write(fileReader, 0, read);
                }

                outputStream.flush();

                return true;
            } catch (IOException e) {
                return false;
            } finally {
                if (inputStream != null) {
                    inputStream.close();
                }

                if (outputStream != null) {
                    outputStream.close();
                }
            }
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * Expects at least four comma-separated fields: the marker "dajiantype", the type "1", the
     * other user's id, then the order id; further fields are ignored. "dajiantype,1,42,9001" leads
     * to startService("9001", "42"). Any other shape is dropped silently.
     */
    private void startService(String content) {
        LogUtil.LogDebug(content);
        //content format="dajiantype,1,<otherUid>,<orderId>"
        String[] result = content.split(",");
        if (result != null && result.length > 3) {
            String vendorQrcode = result[0];
            if (vendorQrcode != null && vendorQrcode.equals("dajiantype")) {
                String qrcodeType = result[1];
                if (!TextUtil.isEmptyString(qrcodeType) && qrcodeType.equals("1")) {
                    String userId = result[2];
                    String orderId = result[3];
                    LogUtil.LogDebug("otherUid=" + userId + ",orderId=" + orderId);
                    startService(orderId, userId);
                }
            }
        }
    }

    private void startService(String orderId, String otherUid) {
        // The timestamp is in seconds. It is sent as text alongside the MD5 of orderId, timestamp,
        // otherUid and a fixed key, joined in that order, so the same inputs must be used to check
        // the signature.
        long timestamp = System.currentTimeMillis() / 1000;
        String needMd5 = orderId + timestamp + otherUid + "YOUR_SIGN_KEY";
        String strMd5 = MD5Utils.getMd5Value(needMd5);
        clientPresenter.startService(MyApplication.getInstance().getToken(),orderId, otherUid, timestamp + "", strMd5, this);
    }

    @Override
    public void startServiceSuc() {
        Toasty.success(ImageDisplayActivity.this, "约见已开始").show();
    }

    @Override
    public void startServiceFail(String errorMsg) {

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // position is 0-based. This listener is only added by initViewPager, which runs only when
        // urls is non-empty.
        textView_pageIndex.setText(position + 1 + "/" + urls.size());
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onImageLongClick(String url, int index) {
        // Keeps the pressed page's URL so that selectItemClick knows which image to scan or save.
        imageUrl = url;
        showSelectDialog("", "选择", itemList);
    }
}

/*
 * Lets the logged-in user edit their profile. initViews fills the form from ThisApp.userInfo and a
 * saved phone number, loads the avatar with Picasso, and attaches listener objects for the head
 * tap, sex change, signature typing and save. A picked image returns through onActivityResult,
 * which derives an extension and a time-based file name, decodes the image into avatar and shows
 * it. uploadHeader and updateUserInfo post "LoadUserHeader" and "UpdateCrmUser" requests, and
 * their callbacks handle the replies. The listeners and callbacks each get this activity, so
 * fileExtension, fileName, imagePath, sex and avatar are package-visible state they can read.
 */
package com.elsaria.yitengyunfu.view.activity;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v7.widget.Toolbar;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.jiongbull.jlog.JLog;
import com.squareup.picasso.Picasso;
import com.elsaria.yitengyunfu.R;
import com.elsaria.yitengyunfu.app.ThisApp;
import com.elsaria.yitengyunfu.logic.api.RequestBase;
import com.elsaria.yitengyunfu.logic.model.UserInfo;
import com.elsaria.yitengyunfu.logic.utils.BitmapUtils;
import com.elsaria.yitengyunfu.logic.utils.DensityUtils;
import com.elsaria.yitengyunfu.logic.utils.PrefsManager;
import com.elsaria.yitengyunfu.logic.utils.ProgressDialogUtils;
import com.elsaria.yitengyunfu.logic.utils.StringUtils;
import com.elsaria.yitengyunfu.view.ui.circleimageview.CircleImageView;
import com.elsaria.yitengyunfu.view.ui.swipebacklayout.SwipeBackActivity;
import com.zhy.http.okhttp.OkHttpUtils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class UserDatumActivity extends SwipeBackActivity {

    @Bind(R.id.toolbar_user_datum)
    Toolbar toolbarUserDatum;
    @Bind(R.id.layout_head)
    LinearLayout layoutHead;
    @Bind(R.id.bu_head)
    CircleImageView buHead;
    @Bind(R.id.edit_name)
    EditText editName;
    @Bind(R.id.edit_num)
    EditText editNum;
    @Bind(R.id.edit_sign)
    EditText editSign;
    @Bind(R.id.bu_save)
    Button buSave;
    @Bind(R.id.radio_group_sex)
    RadioGroup radioGroupSex;
    @Bind(R.id.radio_btn_boy)
    RadioButton radioBtnBoy;
    @Bind(R.id.radio_btn_girl)
    RadioButton radioBtnGirl;

    UserInfo user;
    Activity activity;

    /**
     * All four strings start as "" in initData rather than null.
     */
    String fileExtension;
    String fileName;
    String imagePath;
    String sex;
    Bitmap avatar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.acty_user_datum);
        ButterKnife.bind(this);
        initData();
        initViews();
        // activity is set only after initViews. Code running during initViews must not use it;
        // onActivityResult reads it later.
        activity = this;
    }

    private void initData() {
        // initViews calls methods on user without a null check, so ThisApp.userInfo must be set
        // before this screen opens.
        user = ThisApp.userInfo;
        fileExtension = "";
        fileName = "";
        imagePath = "";
        sex = "";
    }

    private void initViews() {
        toolbarUserDatum.setNavigationIcon(R.drawable.ic_back);
        toolbarUserDatum.setNavigationOnClickListener(new UserDatumBackClickListener(this));
        JLog.d("用户头像地址：" + user.getUserUrl());
        // When the URL is empty, a null path is passed, and Picasso then shows the placeholder
        // without making a request. Loaded images are resized to a 40dp square.
        Picasso.with(this)
                .load(StringUtils.isEmpty(user.getUserUrl()) ? null : user.getUserUrl())
                .placeholder(R.mipmap.head_portrait).error(R.mipmap.head_portrait)
                .tag(this).resize(DensityUtils.dipToPx(this, 40.0F), DensityUtils.dipToPx(this, 40.0F))
                .into(buHead);
        if (!StringUtils.isEmpty(user.getUserNikeName())) {
            editName.setText(user.getUserNikeName());
            editName.setSelection(user.getUserNikeName().length());
        }
        // The default is null, and a TextView shows null as empty text.
        editNum.setText(PrefsManager.getInstance()
                .getString("phone", null));
        // Any non-empty value other than "1" is treated as "2". An empty value leaves sex as ""
        // and neither button checked.
        if (!StringUtils.isEmpty(user.getUserSex())) {
            if ("1".equals(user.getUserSex())) {
                this.sex = "1";
                radioBtnBoy.setChecked(true);
            } else {
                this.sex = "2";
                radioBtnGirl.setChecked(true);
            }
        }
        if (!StringUtils.isEmpty(user.getUserSign())) {
            editSign.setText(user.getUserSign());
        }
        layoutHead.setOnClickListener(new UserDatumHeadClickListener(this));
        radioGroupSex.setOnCheckedChangeListener(new UserDatumGenderListener(this));
        editSign.addTextChangedListener(new SignInputWatcher(this));
        buSave.setOnClickListener(new ProfileSaveClickListener(this));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        JLog.e("--->>onActivityResult");
        // Only the result code is checked, so any returning activity with RESULT_OK is treated as
        // an image pick.
        if (resultCode == activity.RESULT_OK) {
            Uri image = data.getData();
            ContentResolver resolver = activity.getContentResolver();
            Bitmap tem;
            try {
                // A null path makes substring throw. The catch below turns that into a failure
                // toast.
                String path = UserDatumActivity.getPathFromUri(activity, image);
                // A path without '.' gives lastIndexOf -1, so the whole path becomes the
                // extension.
                fileExtension = path.substring(path.lastIndexOf(".") + 1, path.length());
                this.fileName = StringUtils.formatDate(new Date(), "yyyy-MM-dd-HH-mm-ss", "TODAY", 0) + "." + fileExtension;
                // PNG files are decoded with default options, and every other format uses the
                // options from BitmapUtils.
                if ("png".equals(fileExtension.toLowerCase())) {
                    tem = BitmapFactory.decodeStream(resolver.openInputStream(image));
                } else {
                    tem = BitmapFactory.decodeStream(resolver.openInputStream(image), null, BitmapUtils.createDecodeOptions());
                }
                buHead.setImageBitmap(tem);
                avatar = tem;
            } catch (Exception e) {
                JLog.e(e.getMessage());
                Toast.makeText(activity, "选择图片失败!", Toast.LENGTH_SHORT).show();
            }
        }
        JLog.e("--->>onActivityResult结束");
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Re-encodes as JPEG until the size, in whole KiB by integer division, is at most 100, so up
     * to 103423 bytes passes, or the quality reaches 0. Each further pass lowers the quality by
     * 10, starting from 100.
     */
    final Bitmap compressBitmap(Bitmap bitmap) {
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
        int options = 100;
        while (outputStream.toByteArray().length / 1024 > 100 && options > 0) {
            outputStream.reset();
            options -= 10;
            bitmap.compress(Bitmap.CompressFormat.JPEG, options, outputStream);
        }
        // The result is decoded from the re-encoded JPEG bytes, so it has no alpha channel. The
        // input bitmap is left as it was.
        ByteArrayInputStream i = new ByteArrayInputStream(outputStream.toByteArray());
        return BitmapFactory.decodeStream(i, null, null);
    }

    /**
     * 多媒体URI转化成路径
     */
    public static String getPathFromUri(Context context, Uri uri) {
        String path = null;
        if (uri != null) {
            String scheme = uri.getScheme();
            // A URI with no scheme, or with the file scheme, is taken as a direct path.
            if (scheme == null)
                path = uri.getPath();
            else if (ContentResolver.SCHEME_FILE.equals(scheme))
                path = uri.getPath();
            else if (ContentResolver.SCHEME_CONTENT.equals(scheme)) {
                // For content URIs the media DATA column is read from the first row. An absent
                // cursor, an empty cursor or a missing column all leave the path null.
                String[] proj = new String[]{MediaStore.Images.Media.DATA};
                Cursor cursor = context.getContentResolver().query(uri, proj, null, null, null);
                if (cursor != null) {
                    if (cursor.moveToFirst()) {
                        int columnIndex = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
                        if (columnIndex < 0)
                            columnIndex = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
                        if (columnIndex > -1)
                            path = cursor.getString(columnIndex);
                    }
                    cursor.close();
                }
            }
        }
        // Any other scheme, or a null uri, returns null.
        return path;
    }

    public void uploadHeader(String imagePath, String fileName) {
        Map<String, Object> params = new HashMap<>();
        // ThisApp.userInfo must not be null here.
        params.put("UserId", ThisApp.userInfo.getUserId());
        params.put("LoadImg", imagePath);
        params.put("FileName", fileName);
        RequestBase request = ThisApp.createRequest("LoadUserHeader", params);
        ProgressDialogUtils.show(this, R.string.loading);
        OkHttpUtils.post().url(ThisApp.serverUrl)
                .addParams("requestData", request.toString())
                .build()
                .execute(new UserUrlCallback(this));
    }

    /**
     * The callback receives the same three values that were sent in the request.
     */
    public void updateUserInfo(String nickName, String sign, String sex) {
        Map<String, Object> params = new HashMap<>();
        params.put("UserId", ThisApp.userInfo.getUserId());
        params.put("NickName", nickName);
        params.put("Sign", sign);
        params.put("Sex", sex);
        RequestBase request = ThisApp.createRequest("UpdateCrmUser", params);
        ProgressDialogUtils.show(this, R.string.loading);
        OkHttpUtils.post().url(ThisApp.serverUrl)
                .addParams("requestData", request.toString())
                .build()
                .execute(new ProfileUpdateCallback(this, nickName, sign, sex));
    }

}

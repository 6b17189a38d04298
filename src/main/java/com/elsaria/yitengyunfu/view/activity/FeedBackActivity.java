/*
 * Collects a feedback text plus picked images and posts them for the logged-in user. Picking
 * returns to onActivityResult, which stores the chosen Uris and paths and redraws the thumbnail
 * grid. submitFeedback later has buildImageList turn the stored paths into compressed Base64
 * entries and sends them with the text. selectedPaths is the state shared between those two steps,
 * and submitting before any pick sends an empty image list.
 */
package com.elsaria.yitengyunfu.view.activity;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.GridLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.jiongbull.jlog.JLog;
import com.squareup.picasso.Picasso;
import com.elsaria.yitengyunfu.R;
import com.elsaria.yitengyunfu.app.ThisApp;
import com.elsaria.yitengyunfu.logic.api.RequestBase;
import com.elsaria.yitengyunfu.logic.model.Image;
import com.elsaria.yitengyunfu.logic.utils.BitmapUtils;
import com.elsaria.yitengyunfu.logic.utils.DensityUtils;
import com.elsaria.yitengyunfu.logic.utils.ProgressDialogUtils;
import com.elsaria.yitengyunfu.view.ui.swipebacklayout.SwipeBackActivity;
import com.zhy.http.okhttp.OkHttpUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 意见反馈Activity
 */
public class FeedBackActivity extends SwipeBackActivity {

    @Bind(R.id.toolbar_feedBack)
    Toolbar toolbarFeedBack;
    @Bind(R.id.textContext)
    EditText textContext;
    @Bind(R.id.imgAdd)
    ImageView imgAdd;
    @Bind(R.id.layout_image)
    GridLayout layoutImage;
    @Bind(R.id.btn_submit)
    ImageButton btnSubmit;

    /**
     * Only results carrying this code (1) are handled in onActivityResult, so the picker has to be
     * started with the same value.
     */
    int pickRequestCode = 1;//选择图片请求代码
    int maxImages = 8;//选择图片最大数量
    /**
     * Never reset, so ids keep rising across redraws. A first pick of 3 images consumes 0 to 3,
     * and the next redraw starts at 4. Only thumbnails receive these ids; the add tile just
     * advances the count.
     */
    private int viewIdCounter = 0;//View集合计数器
    /**
     * Replaced wholesale, never appended to, on each successful pick.
     */
    List<Uri> selectedUris = new ArrayList<>();//选择图片路径Uri集合
    private ArrayList<String> selectedPaths = new ArrayList<>();//选择图片路径字符串集合
    /**
     * Created in initData and refilled by buildImageList right before each submit.
     */
    private List<Image> images;//图片列表


    /**
     * initData has to run before any submit, since buildImageList calls clear on images.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback);
        ButterKnife.bind(this);
        initData();
        initListeners();
    }

    /**
     * 初始化数据
     */
    public void initData() {
        images = new ArrayList<>();

    }

    /**
     * 初始化控件监听器
     */
    public void initListeners() {
        toolbarFeedBack.setNavigationIcon(R.mipmap.back);
        toolbarFeedBack.setNavigationOnClickListener(new FeedBackBackClickListener(this));
        btnSubmit.setOnClickListener(new FeedBackSubmitClickListener(this));
        imgAdd.setOnClickListener(new FeedBackPickImageClickListener(this));

    }

    /**
     * 显示已选图片
     *
     * @param paths 选择的图片路径集合
     */
    private void showImages(List<String> paths) {
        // imgAdd shows only while nothing is selected; once images exist it is hidden, and the
        // grid's own add tile is the way to pick again.
        imgAdd.setVisibility(paths.size() == 0 ? View.VISIBLE : View.GONE);
        // Clearing first makes each call replace the grid rather than append to it.
        layoutImage.removeAllViews();
        //根据图片数量，生成相应数量的缩略图
        for (int i = 0; i < paths.size() + 1; i++) {

            // The loop runs once more than there are paths. For example, 3 paths give 4 tiles:
            // indices 0 to 2 are thumbnails and index 3 is the add tile.
            View frameBuid = LayoutInflater.from(FeedBackActivity.this).inflate(R.layout.grid_item_buildcircle, null);
            ImageView imageSelected = (ImageView) frameBuid.findViewById(R.id.imageSelected);
            // Each image is 90dp square with a 10dp top margin and a 20dp right margin, converted
            // to pixels for this screen.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(DensityUtils.dipToPx(FeedBackActivity.this, 90.0F), DensityUtils.dipToPx(FeedBackActivity.this, 90.0F));
            params.topMargin = DensityUtils.dipToPx(FeedBackActivity.this, 10.0F);
            params.rightMargin = DensityUtils.dipToPx(FeedBackActivity.this, 20.0F);
            imageSelected.setLayoutParams(params);
            imageSelected.setScaleType(ImageView.ScaleType.CENTER_CROP);
            //已选图片，显示缩略图
            if (i < paths.size()) {

                imageSelected.setId(viewIdCounter);
                // The load is tagged with this activity so tag-based pausing or cancelling can
                // find it; a failed load shows the default_error image.
                Picasso.with(this).load(new File(paths.get(i))).placeholder(R.mipmap.default_error).error(R.mipmap.default_error).tag(this).into(imageSelected);

                //最后一个为添加按钮
            } else {

                imageSelected.setImageResource(R.mipmap.addphoto);
                imageSelected.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                imageSelected.setBackgroundDrawable(getResources().getDrawable(R.drawable.selector_shapedash));
                // Only the add tile gets a click listener; tapping a thumbnail does nothing.
                frameBuid.setOnClickListener(new PickImageClickListener(this));

            }
            layoutImage.addView(frameBuid);
            viewIdCounter++;
        }

    }



    /**
     * 构建图片列表
     *
     */
    public void buildImageList() {

        // Rebuilt on every submit, so a retry sends each picked image once.
        images.clear();
        for (int i = 0; i < selectedPaths.size(); i++) {
            Image image = new Image();
            // Keeps the text after the last slash, so "/sdcard/DCIM/a.jpg" gives "a.jpg". A path
            // with no slash is kept whole, because lastIndexOf returns -1.
            String fileName = selectedPaths.get(i).substring(selectedPaths.get(i).lastIndexOf("/") + 1);
            // Each file is compressed and encoded inside this call, before the request is built.
            image.setLoadImg(BitmapUtils.compressFileToBase64(selectedPaths.get(i)));
            image.setFileName(fileName);
            images.add(image);

        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled picks and other request codes leave the previous selection and grid untouched.
        if (requestCode == pickRequestCode && resultCode == Activity.RESULT_OK) {

            final ContentResolver resolver = getContentResolver();
            selectedUris = io.valuesfeng.picker.d.i.a(data);
            List<String> paths = io.valuesfeng.picker.d.i.a(resolver, data);
            showImages(paths);
            // selectedPaths is emptied and refilled so it holds only the latest pick, which is
            // what buildImageList will upload.
            selectedPaths.clear();
            selectedPaths.addAll(paths);

        }

    }

    /**
     * 提交反馈
     *
     * @param context 提交内容
     */
    public void submitFeedback(String context) {

        // buildImageList runs first so the upload reflects the current selectedPaths.
        buildImageList();
        Map<String, Object> parameters = new HashMap<>();
        parameters.put("UserId", ThisApp.userInfo.getUserId());
        parameters.put("Content", context);
        parameters.put("List", (images.size() == 0 ? new ArrayList<String>() : images));

        RequestBase requestBase = ThisApp.createRequest("CrmUserFeedBack", parameters);
        JLog.d(requestBase.toString());
        // The loading dialog is opened before the post is queued, and the reply goes to
        // FeedbackCallback with this activity.
        ProgressDialogUtils.show(FeedBackActivity.this, R.string.loading);

        OkHttpUtils
                .post()
                .url(ThisApp.serverUrl)
                .addParams("requestData", requestBase.toString())
                .build()
                .execute(new FeedbackCallback(this));

    }
}

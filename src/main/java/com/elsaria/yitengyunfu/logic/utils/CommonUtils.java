/*
 * Static helpers for Android UI work: a network check, a toast, trimmed text reads, cursor
 * placement, and bitmap building with ZXing. For QR codes, createQrCode builds the code bitmap and
 * the app logo is decoded. mergeBitmaps then paints the logo at the centre, scaled to a fifth of
 * the code's width, and showQrCodeDialog shows the result. For barcodes, createCode128Bitmap draws
 * the bars; when text is wanted, createTextBitmap renders the content through a laid-out TextView
 * and appendBitmap stacks the two. No state is kept, and every call builds fresh bitmaps.
 */
package com.elsaria.yitengyunfu.logic.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PointF;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.support.v7.app.AlertDialog;
import android.text.Editable;
import android.text.Selection;
import android.text.Spannable;
import android.view.Gravity;
import android.view.View.MeasureSpec;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout.LayoutParams;
import android.widget.TextView;
import android.widget.Toast;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;
import com.elsaria.yitengyunfu.R;

import java.util.Hashtable;

public class CommonUtils {
	
	/**
	 * Returns false for a null context or when there is no active network; otherwise returns what
	 * the active network's isAvailable reports.
	 */
	public static boolean isNetworkAvailable(Context context){
		if(context==null)return  false;
	    ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
	 
	    NetworkInfo networkInfo=cm.getActiveNetworkInfo();
	    if(networkInfo!=null)
	    {
	        return networkInfo.isAvailable();
	    }
	 
	    return false;
	}

	public static void showToast(Context context, CharSequence msg){
		Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
	}
	
	//获得EditText的文本，且已经trim()过
	public static String getEditTextString(EditText editText) {
		// Starts as the empty string, so a null view or a null Editable gives "" rather than null
		// and callers can test isEmpty without a null check.
		String result = "";
		if (editText != null) {
			Editable edit = editText.getText();
			if (edit != null) result = edit.toString().trim();
		}
		return result;
	}
	//获得TextView的文本，且已经trim()过
	public static String getTextViewString(TextView textView) {
		String result = "";
		if (textView != null) {
			CharSequence cs = textView.getText();
			if (cs != null) {
				String temp = cs.toString();
				result = temp == null ? "" : temp;
				result = result.trim();
			}
		}
		return result;
	}

	//显示二维码，中间有图标的
	public static void showQrCodeDialog(Context context, String content){
		// The size is in dp and is converted to pixels before encoding, so the code has the same
		// on-screen size across densities and is built at that pixel size rather than scaled
		// afterward.
		int nDPI = 200;//200*200
		Bitmap qrBitmap = createQrCode(content, DensityUtils.dipToPx(context, nDPI), DensityUtils.dipToPx(context, nDPI));
		ImageView qrView = new ImageView(context);
		Bitmap mBmpLogo = BitmapFactory.decodeResource(context.getResources(), R.drawable.icon_logo);
		qrView.setImageBitmap(mergeBitmaps(qrBitmap, mBmpLogo));
		qrView.setPadding(0, 0, 0, DensityUtils.dipToPx(context, 50));
		new AlertDialog.Builder(context).setTitle("二维码").setView(qrView).show();
	}
	//生成二维码,参数是宽高,成功则返回位图，失败则返回空
	public static Bitmap createQrCode(String string, int QR_WIDTH,int QR_HEIGHT) {
		Bitmap bitmap = null;
		try {
			// Null or empty content returns null without calling the encoder; showQrCodeDialog
			// then passes that null to mergeBitmaps, which also returns null.
			if (string == null || "".equals(string) || string.length() < 1) {
				return null;
			}
			// 生成二维矩阵,编码时指定大小,不要生成了图片以后再进行缩放,以防模糊导致识别失败
			Hashtable<EncodeHintType, Object> hst = new Hashtable<EncodeHintType, Object>();
			hst.put(EncodeHintType.CHARACTER_SET, "utf-8");
			// Level H error correction keeps the code readable with part of it covered, which the
			// centred logo relies on: at a fifth of the width and height, the logo covers about 4%
			// of the area.
			hst.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
			com.google.zxing.common.BitMatrix matrix = new com.google.zxing.qrcode.QRCodeWriter().encode(string, BarcodeFormat.QR_CODE, QR_WIDTH, QR_HEIGHT, hst);

			// 二维矩阵转为一维像素数组,也就是一直横着排了
			int[] pixels = new int[QR_WIDTH * QR_HEIGHT];

			// Row-major flattening: module (x, y) goes to index y * QR_WIDTH + x, so in a 400-wide
			// image (3, 2) lands at 803; set modules become opaque black and the rest opaque
			// white.
			for (int y = 0; y < QR_HEIGHT; y++) {
				for (int x = 0; x < QR_WIDTH; x++) {
					if (matrix.get(x, y)) {
						pixels[y * QR_WIDTH + x] = 0xff000000;
					}else{
						pixels[y * QR_WIDTH + x] = 0xffffffff;
					}
				}
			}
			bitmap = Bitmap.createBitmap(QR_WIDTH, QR_HEIGHT,Bitmap.Config.ARGB_8888);
			// The stride equals QR_WIDTH because each run of QR_WIDTH entries in pixels is exactly
			// one bitmap row.
			bitmap.setPixels(pixels, 0, QR_WIDTH, 0, 0, QR_WIDTH, QR_HEIGHT);
		} catch (WriterException e) {
			// Encoder failures return null instead of propagating to the caller.
			bitmap = null;
			e.printStackTrace();
		}
		return bitmap;
	}

	//合并两个位图
	public static Bitmap mergeBitmaps(Bitmap topBitmap, Bitmap bottomBitmap){
		// Returns null when topBitmap is null or has zero width or height, and returns topBitmap
		// itself when the logo is null or empty; otherwise it returns a new ARGB_8888 bitmap the
		// size of topBitmap.
		Bitmap bmpFinal = null;//合成后的位图
		if (null != topBitmap) {
			if (null == bottomBitmap) {
				bmpFinal = topBitmap;
			} else {
				int width = topBitmap.getWidth();
				int height = topBitmap.getHeight();
				//logo位图
				int widthLogo = bottomBitmap.getWidth();
				int heightLogo = bottomBitmap.getHeight();
				if (0 != width && 0 != height) {
					if (0 != widthLogo && 0 != heightLogo) {
						//调整图标的缩放大小
						float scaleWidth = ((float) width*1.0f)/5.0f / widthLogo;
						float scaleHeight = scaleWidth;
						bmpFinal = Bitmap.createBitmap(width, height,Bitmap.Config.ARGB_8888);
						//把两个位图绘制到bmpFinal中
						try {
							Canvas cv = new Canvas(bmpFinal);
							//做画布缩放
							cv.drawBitmap(topBitmap, 0, 0, null);
							// The base is drawn before scaling so it stays full size. Scaling
							// pivots on the canvas centre, so the logo, placed at its centred
							// unscaled position, stays centred; in the example its 150..250 span
							// becomes 160..240.
							cv.scale(scaleWidth, scaleHeight, width / 2, height / 2);
							cv.drawBitmap(bottomBitmap, (width - widthLogo) / 2,(height - heightLogo) / 2, null);
							cv.save(Canvas.ALL_SAVE_FLAG);
							cv.restore();
						}catch (Exception exp){
							// Any drawing failure returns null rather than a partly drawn bitmap.
							bmpFinal = null;
							exp.getStackTrace();
						}
					} else {
						bmpFinal = topBitmap;
					}
				}
			}
		}

		return bmpFinal;
	}

	//code128类型条形码,可在下方显示内容文本
	public static Bitmap createBarcode(Context context, String content, int width, int height, boolean isDisplayContent){
		Bitmap bmBarCode = createCode128Bitmap(content, BarcodeFormat.CODE_128, width, height);

		// With isDisplayContent, the text bitmap is 40 px wider than the barcode, and appendBitmap
		// shifts the barcode 20 px right, so both share a centre line. For example, a 300-wide
		// barcode spans 20..320 and the 340-wide text spans 0..340, both centred on 170. The text
		// starts at y = height, directly under the barcode.
		return isDisplayContent ? appendBitmap(bmBarCode, createTextBitmap(content, width + 40, height, context), new PointF(0, height)) : bmBarCode;
	}

	/**
	 * The bitmap size follows the matrix's own width and height rather than img_width and
	 * img_height, and null hints leave the encoder at its defaults.
	 */
	protected static Bitmap createCode128Bitmap(String contents, BarcodeFormat format, int img_width, int img_height){

		MultiFormatWriter writer = new MultiFormatWriter();

		com.google.zxing.common.BitMatrix matrix = null;

		try {

			matrix = writer.encode(contents, format, img_width, img_height, null);

		} catch (WriterException e) {

			e.printStackTrace();

		}

		int width = matrix.getWidth();

		int height = matrix.getHeight();

		int[] pixels = new int[width * height];

		for (int y = 0; y < height; y++) {

			// offset is where row y starts in the flat array; for example, row 2 of a 300-wide
			// matrix starts at 600.
			int offset = y * width;

			for (int x = 0; x < width; x++) {

				pixels[offset + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;

			}

		}

		Bitmap bitmap = Bitmap.createBitmap(width, height,Bitmap.Config.ARGB_8888);

		bitmap.setPixels(pixels, 0, width, 0, 0, width, height);

		return bitmap;

	}

	/**
	 * 动态生成文本bitmap*
	 * @param text     要生成bitmap的文本
	 * @param width    要生成的bitmap宽度
	 * @param height   要生成的bitmap高度
	 * @param context  上下文对象
	 * @return         转换后的bitmap图片
	 */
	protected static Bitmap createTextBitmap(String text, int width, int height, Context context) {
		TextView resultTv = new TextView(context);
		resultTv.setLayoutParams(new LayoutParams(LayoutParams.FILL_PARENT,LayoutParams.WRAP_CONTENT));
		//设置文本内容
		resultTv.setText(text);
		//设置文本的高
		resultTv.setHeight(height);
		//设置文本为居中对齐
		resultTv.setGravity(Gravity.CENTER_HORIZONTAL);
		//设置文本的宽
		resultTv.setWidth(width);
		// The drawing cache must be enabled before buildDrawingCache so that getDrawingCache
		// returns the rendered bitmap.
		resultTv.setDrawingCacheEnabled(true);
		//设置文本颜色
		resultTv.setTextColor(Color.BLACK);
		//设置用于测量TextView的规格
		resultTv.measure(MeasureSpec.makeMeasureSpec(0,MeasureSpec.UNSPECIFIED),MeasureSpec.makeMeasureSpec(0,MeasureSpec.UNSPECIFIED));
		//指定此视图(视图本身及所有的子视图)的大小和位置
		resultTv.layout(0, 0, resultTv.getMeasuredWidth(),resultTv.getMeasuredHeight());
		resultTv.buildDrawingCache();
		//返回此视图中的位图缓存
		return resultTv.getDrawingCache();
	}

	/**
	 *
	 * @param bmp1  合成的位图
	 * @param bmp2  将要合成的位图
	 * @param offset  bmp2在合成位图中的绘制位置
	 * @return  合成后的位图，任一参数为null时返回null
	 */
	protected static Bitmap appendBitmap(Bitmap bmp1, Bitmap bmp2, PointF offset) {
		Bitmap ret = null;
		// This 20 px left margin pairs with the 40 px wider text bitmap from createBarcode to keep
		// the two bitmaps centred on each other.
		int leftHonMarginOffset = 20;
		if(bmp1 != null && bmp2 != null && offset != null){
			// The width covers both the shifted bmp1 and bmp2 at offset.x, and the height is the
			// sum of both heights, for bmp2 sitting right below bmp1. Areas neither bitmap covers
			// stay transparent in the new ARGB_4444 bitmap.
			ret = Bitmap.createBitmap(Math.max(bmp1.getWidth() + leftHonMarginOffset, (int) offset.x + bmp2.getWidth()),bmp1.getHeight() + bmp2.getHeight(), Bitmap.Config.ARGB_4444);
			Canvas canvas = new Canvas(ret);
			canvas.drawBitmap(bmp1, leftHonMarginOffset, 0, null);
			canvas.drawBitmap(bmp2, offset.x, offset.y, null);
			canvas.save(Canvas.ALL_SAVE_FLAG);
			canvas.restore();
		}
		return ret;
	}

	//光标移动到最后一个字符
	public static void moveCursorToEnd(EditText editText) {
		CharSequence text = editText.getText();
		// Only Spannable text can hold a selection. An EditText's Editable is Spannable, so the
		// cursor goes after the last character, for example index 5 for "hello".
		if (text instanceof Spannable) {
			Spannable spanText = (Spannable)text;
			Selection.setSelection(spanText, text.length());
		}
	}
	
}

/*
 * Save button handler on the profile screen. It compares the edited nickname and signature, and
 * the activity's sex field, with the stored user. Any difference is sent through updateUserInfo.
 * When nothing differs, it either reports success or uploads only the newly chosen avatar.
 */
package com.elsaria.yitengyunfu.view.activity;

import android.view.View;

import com.jiongbull.jlog.JLog;
import com.elsaria.yitengyunfu.logic.utils.BitmapUtils;
import com.elsaria.yitengyunfu.logic.utils.CommonUtils;
import com.elsaria.yitengyunfu.logic.utils.StringUtils;

class ProfileSaveClickListener implements View.OnClickListener {
    final UserDatumActivity activity;

    ProfileSaveClickListener(UserDatumActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        String inputNikeName = CommonUtils.getEditTextString(this.activity.editName);
        String inputSign = CommonUtils.getEditTextString(this.activity.editSign);
        if(!inputNikeName.equals(this.activity.user.getUserNikeName()) || !inputSign.equals(this.activity.user.getUserSign()) || !this.activity.sex.equals(this.activity.user.getUserSex())) {
            this.activity.updateUserInfo(inputNikeName, inputSign, this.activity.sex);
        } else {
            // An empty avatar file name means nothing changed at all, yet the user still sees the
            // success toast, and the screen stays open.
            if(StringUtils.isEmpty(this.activity.fileName)) {
                CommonUtils.showToast(this.activity, "资料修改成功");
            } else {
                try {
                    // The avatar is compressed and stored back on the activity, then
                    // Base64-encoded with its file extension and uploaded under its file name.
                    this.activity.avatar = this.activity.compressBitmap(this.activity.avatar);
                    this.activity.imagePath = BitmapUtils.encodeToBase64(this.activity.avatar, this.activity.fileExtension);
                    this.activity.uploadHeader(this.activity.imagePath, this.activity.fileName);
                } catch (Exception e) {
                    JLog.d(e.toString());
                    CommonUtils.showToast(this.activity, e.toString());
                }
            }
        }

    }
}

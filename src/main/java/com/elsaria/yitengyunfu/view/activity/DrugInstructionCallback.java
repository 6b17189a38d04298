/*
 * Fills the drug instruction screen from the server's instruction reply. The progress dialog is
 * dismissed, and the reply string is logged and parsed with Gson into ResponseDrugInstructionApi.
 * On code 1 each text view on the activity is set from the matching DrugInstruction getter. A
 * non-success code toasts the busy text with the server message. A transport error, or any
 * exception while parsing or filling, toasts the service error text.
 */
package com.elsaria.yitengyunfu.view.activity;

import com.google.gson.Gson;
import com.jiongbull.jlog.JLog;
import com.elsaria.yitengyunfu.R;
import com.elsaria.yitengyunfu.logic.api.ResponseDrugInstructionApi;
import com.elsaria.yitengyunfu.logic.callback.DecryptingStringCallback;
import com.elsaria.yitengyunfu.logic.model.DrugInstruction;
import com.elsaria.yitengyunfu.logic.utils.CommonUtils;
import com.elsaria.yitengyunfu.logic.utils.ProgressDialogUtils;

import okhttp3.Call;

class DrugInstructionCallback extends DecryptingStringCallback {
    final DrugInstructionsActivity activity;

    DrugInstructionCallback(DrugInstructionsActivity drugInstructionsActivity) {
        this.activity=drugInstructionsActivity;
    }

    @Override
    public void onResponse(Object response) {
        this.handleResponse((String) response);
    }

    @Override
    public void onError(Call call, Exception e) {
        ProgressDialogUtils.dismiss();
        CommonUtils.showToast(activity, activity.getString(R.string.service_error));
    }


    public void handleResponse(String str){
        // Dismissing before parsing closes the dialog even when parsing throws, because the catch
        // does not dismiss it.
        ProgressDialogUtils.dismiss();
        JLog.e(str);
        try {
            ResponseDrugInstructionApi response = new Gson().fromJson(str, ResponseDrugInstructionApi.class);

            // Only code 1 is success. getData is read only inside this branch, so a failure reply
            // without data never reaches the setters.
            if(response.getCode() == 1) {

                    // If getData returns null, the first setter throws and the catch shows the
                    // service error with no view filled.
                    final DrugInstruction drugInfo = response.getData();
                    activity.textDrugName.setText(drugInfo.getDrugName());
                    activity.textDrugKind.setText(drugInfo.getDrugKind());
                    activity.textDrugMakerName.setText(drugInfo.getDrugMakerName());
                    // The action view shows the indication field and the use-dosage view shows the
                    // usage field, so the field names and view names differ here.
                    activity.textDrugAction.setText(drugInfo.getDrugIndication());
                    activity.textDrugSpecil.setText(drugInfo.getDrugSpecil());
                    activity.textDrugUseDos.setText(drugInfo.getDrugUsage());
                    activity.textDrugDoseName.setText(drugInfo.getDrugDoseName());
                    activity.textDrugSucessNo.setText(drugInfo.getDrugSucessNo());
                    activity.textDrugUnit.setText(drugInfo.getDrugUnit());

                    activity.textDrugNamePy.setText(drugInfo.getDrugNamePy());
                    activity.textDrugNameEnglish.setText(drugInfo.getDrugNameEnglish());
                    activity.textDrugIngredients.setText(drugInfo.getDrugIngredients());
                    activity.textDrugCharacter.setText(drugInfo.getDrugCharacter());
                    activity.textDrugReaction.setText(drugInfo.getDrugReaction());
                    activity.textContraindications.setText(drugInfo.getContraindications());
                    activity.textAttention.setText(drugInfo.getAttention());
                    activity.textInteractions.setText(drugInfo.getInteractions());
                    activity.textPharmacology.setText(drugInfo.getPharmacology());
                    activity.textPharmacokinetics.setText(drugInfo.getPharmacokinetics());
                    activity.textWomenDrug.setText(drugInfo.getWomenDrug());
                    activity.textChildrenDrug.setText(drugInfo.getChildrenDrug());
                    activity.textDrugOverdose.setText(drugInfo.getDrugOverdose());
                    activity.textDrugStorage.setText(drugInfo.getDrugStorage());
                    activity.textDrugPacking.setText(drugInfo.getDrugPacking());
                    activity.textEffectiveDate.setText(drugInfo.getEffectiveDate());

            } else {
                CommonUtils.showToast(activity,activity.getString(R.string.service_busy)+response.getMsg());
            }
        } catch (Exception e) {
            CommonUtils.showToast(activity,activity.getString(R.string.service_error));
        }
    }
}
